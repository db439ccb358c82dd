/*
 * Decides whether Samsung Pass fingerprint unlock can be offered and whether guide dialogs should
 * appear. isSupported() detects six Galaxy models once, initializes Spass only for them, then on
 * every call applies per-model cloud switches that FingerprintUnlockManager adoption overrides.
 * The model flags it sets are also read by isFingerUnlockEnabled(), so shouldShowGuideDialog()
 * depends on isSupported() having run first. getInstance() returns the instance held by
 * SamsungFingerprintFactory.
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.common.util.DeviceInfo;
import com.alterel.applocklib.utils.SingletonHolder;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;

public class SamsungFingerprintManager {

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	private static SingletonHolder<SamsungFingerprintManager> INSTANCE_FACTORY = new SamsungFingerprintFactory();
	
	/**
	 * Set before detection runs, so model checks and Spass setup happen on the first isSupported()
	 * call only, and a failed Spass setup is not retried.
	 */
	private boolean initialized = false;
	private boolean isG900 = false;
	private boolean isG920 = false;
	private boolean isG925 = false;
	private boolean isN920 = false;
	private boolean isG928 = false;
	private boolean isA800 = false;

	private boolean isSpassReady = false;
	private Spass spass;
	
	public static SamsungFingerprintManager getInstance() {
		return INSTANCE_FACTORY.get();
	}

	SamsungFingerprintManager () {
	}
	
	public boolean isSupported() {
		if (!initialized) {
			initialized = true;
			isG900 = DeviceInfo.isGalaxyS5();
			isG920 = DeviceInfo.isGalaxyS6();
			isG925 = DeviceInfo.isGalaxyS6Edge();
			isN920 = DeviceInfo.isGalaxyNote5();
			isG928 = DeviceInfo.isGalaxyS6EdgePlus();
			isA800 = DeviceInfo.isGalaxyA8();
			
					
			// Only the six listed models create Spass; SsdkUnsupportedException and
			// UnsupportedOperationException are silently ignored, leaving isSpassReady false.
			if ((isG900 || isG920 || isG925 || isN920 || isG928 || isA800) && spass == null) {
				try {
					spass = new Spass();
					spass.initialize(AppLockLib.getContext());
		            isSpassReady = spass.isFeatureEnabled(0);

				} catch (SsdkUnsupportedException e) {

				} catch (UnsupportedOperationException e) {

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		//switch for  G900
		if(isG900) {
			// A model's cloud switch can veto support only while FingerprintUnlockManager reports
			// not adopted; the G900 switch defaults to false, so without adoption or a cloud value
			// that model is unsupported, while the other five default to true.
			if(!FingerprintUnlockManager.getInstance().isAdopted() &&
					!CloudConfigBridge.getBoolean("applock", "enable_sm_g900", false)) {
				return false;
			}
		}
		if(isG920) {
			if(!FingerprintUnlockManager.getInstance().isAdopted()  && 
					!CloudConfigBridge.getBoolean("applock", "enable_sm_g920", true)) {
				return false;
			}
		}
		
		if(isG925) {
			if(!FingerprintUnlockManager.getInstance().isAdopted()  && 
					!CloudConfigBridge.getBoolean("applock", "enable_sm_g925", true)) {
				return false;
			}
		}

		if(isN920) {
			if(!FingerprintUnlockManager.getInstance().isAdopted()  && 
					!CloudConfigBridge.getBoolean("applock", "enable_sm_n920", true)) {
				return false;
			}
		}
		
		if(isG928) {
			if(!FingerprintUnlockManager.getInstance().isAdopted()  && 
					!CloudConfigBridge.getBoolean("applock", "enable_sm_g928", true)) {
				return false;
			}
		}
		
		if(isA800) {
			if(!FingerprintUnlockManager.getInstance().isAdopted()  && 
					!CloudConfigBridge.getBoolean("applock", "enable_sm_a800", true)) {
				return false;
			}
		}

		// Samsung fingerprint is only supported for the models checked above
		if(isG900 || isG920 || isG925 || isN920 || isG928 || isA800) {
			return isSpassReady;
		}
		
		return false;
	}

	public void setUserConfirmed(boolean flag) {
		AppLockPref.getIns().setUserConfirmSetFinger(flag);
	}
	
	public boolean isUserConfirmed() {
		return AppLockPref.getIns().isUserConfirmSetFinger();
	}

	/**
	 * Needs the per-model cloud bit, the probability gate and the stored show-guide flag all true;
	 * shouldShowGuideWithoutFinger() drops the model bit.
	 */
	public boolean shouldShowGuideDialog() {
		return isFingerUnlockEnabled() && isProbEnabled("show_guide_dialog_prob")
				&& AppLockPref.getIns().getShouldShowGuide();
	}

	public boolean shouldShowGuideWithoutFinger() {
		return isProbEnabled("show_guide_without_finger_registered_dialog_prob")
				&& AppLockPref.getIns().getShouldShowGuide();
	}

	public boolean isFingerprintAllowed() {
		return true;
	}
	
	/**
	 * A missing config yields 100, which returns true without calling CommonsBridge.isWithinRatio;
	 * any other value is passed to it unchanged.
	 */
	public boolean isProbEnabled(String probName) {
	    int prob = CloudConfigBridge.getInt ("applock", probName, 100);
	    return ((100 == prob) ? true : CommonsBridge.isWithinRatio(prob));
	}

	
	private boolean isFingerUnlockEnabled() {
        // Each model owns one hex digit, G900 lowest to A800 highest; for example 0x000110 enables
        // only G920 and G925. The else-if chain uses the first model flag set, and with no flag
        // set only the all-on value returns true.
        int value = CloudConfigBridge.getInt ("applock", "enable_finger_unlock", 0x111111);
        if (value == 0x111111) {  // 全开
            return true;
        }
        if (isG900) {
            return (value & 0x1) == 0x1;
        } else if (isG920) {
            return (value & 0x10) != 0;
        } else if (isG925) {
            return (value & 0x100) != 0;
        } else if (isN920) {
            return (value & 0x1000) != 0;
        } else if (isG928) {
            return (value & 0x10000) != 0;
        } else if (isA800) {
            return (value & 0x100000) != 0;
        }
        return false;
    }

}
