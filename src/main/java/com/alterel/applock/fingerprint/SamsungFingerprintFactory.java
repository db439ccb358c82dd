/*
 * SingletonHolder for SamsungFingerprintManager whose create() delegates to newInstance(), which
 * builds a manager with the package-private constructor.
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.utils.SingletonHolder;

final class SamsungFingerprintFactory extends
		SingletonHolder<SamsungFingerprintManager> {

	@Override
	protected SamsungFingerprintManager create() {
		return newInstance();
	}

	protected SamsungFingerprintManager newInstance() {
		return new SamsungFingerprintManager();
	}

}
