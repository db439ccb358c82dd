/*
 * Wraps the Samsung Pass fingerprint SDK for lock-screen identification. initSpass creates the
 * SpassFingerprint object only when the SDK initialises and reports the feature enabled.
 * startAuthentication picks plain identify or dialog identify, depending on the global failure
 * count. The identifying flag blocks a second start until cancelIdentify, a start failure or the
 * listener's onFinished clears it. failCount caps failures per session: once it reaches 2, a start
 * reports onIdentifyUnavailable instead. hidden, set by startEnrollment, stops the listener from
 * restarting identification.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applock.fingerprint.StartFingerPrintSettingsActivity;
import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

import java.lang.ref.WeakReference;

public class SpassFingerprintManager {

	private Context context;
	private Spass spass;
	private boolean fingerprintSupported = false;
	SpassFingerprint spassFingerprint;
	/**
	 * Held weakly, so a collected callback silently drops every notification.
	 */
	WeakReference<FingerprintCallback> callbackRef;
	/**
	 * Set just before an SDK identify call and cleared on cancel, on start exceptions and in
	 * onFinished.
	 */
	boolean identifying = false;
	private boolean registering = false;
	/**
	 * Set by startEnrollment and cleared by startAuthentication. SpassIdentifyListener reads it
	 * before reporting or restarting.
	 */
	boolean hidden = false;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the manager must be
	 * built on a thread that has one.
	 */
	private Handler handler = new SpassHandler(this);
	/**
	 * Reset to 0 by each startAuthentication and raised by non-timeout failures in
	 * SpassIdentifyListener.
	 */
	int failCount = 0;
	static final boolean debug = DebugLogBridge.debugEnabled;

	public SpassFingerprintManager(Context context, FingerprintCallback callback) {
		this.context = context;
		this.callbackRef = new WeakReference<>(callback);
		initSpass();
	}

	/**
	 * Any exception leaves fingerprintSupported false, so spassFingerprint stays null and
	 * hasRegisteredFingerprint returns false.
	 */
	private void initSpass() {
		try {
			this.spass = new Spass();
			if (this.spass != null) {
				this.spass.initialize(this.context);
				this.fingerprintSupported = this.spass.isFeatureEnabled(0);
			}
		} catch (SsdkUnsupportedException e1) {
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("SpassFingerLogic", " init SsdkUnsupportedException: "
						+ Log.getStackTraceString(e1));
			}
		} catch (UnsupportedOperationException e1) {
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("SpassFingerLogic", " init Fingerprint Service is not supported in the device, e:"
						+ Log.getStackTraceString(e1));
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("SpassFingerLogic", " init Exception :" + Log.getStackTraceString(e1));
			}
		}

		if (this.fingerprintSupported) {
			try {
				this.spassFingerprint = new SpassFingerprint(this.context);
			} catch (Exception e1) {
				e1.printStackTrace();
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("SpassFingerLogic", " init_Exception " + Log.getStackTraceString(e1));
				}
			}
			if (debug) {
				DebugLogBridge.log("SpassFingerLogic", "Fingerprint Service is supported in the device.");
			}

			if ((debug) && (this.spass != null)) {
				DebugLogBridge.log("SpassFingerLogic", "SDK version : " + this.spass.getVersionName());
			}
		} else if (debug) {
			DebugLogBridge.log("SpassFingerLogic", "Fingerprint Service is not supported in the device.");
		}
	}

	/**
	 * Returns false when the SDK object is missing or the query throws.
	 */
	public boolean hasRegisteredFingerprint() {
		boolean fingerPrint = false;
		if (this.spassFingerprint != null) {
			try {
				fingerPrint = this.spassFingerprint.hasRegisteredFinger();
			} catch (Exception e1) {
				e1.printStackTrace();
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("SpassFingerLogic", " hasRegistered Exception " + Log.getStackTraceString(e1));
				}
			}
		}

		return fingerPrint;
	}

	/**
	 * Setting hidden before cancelling keeps a late onFinished from restarting identification
	 * during enrollment.
	 */
	public void startEnrollment() {
		FingerprintUnlockManager.getInstance().resetCounters();
		this.hidden = true;
		cancelIdentify();
	}

	/**
	 * Cancelling first clears identifying, so startIdentify's guard does not reject the new start.
	 * With any failures already recorded globally, the session goes straight to dialog identify;
	 * for example, after one earlier failure it never tries plain identify.
	 */
	public void startAuthentication(boolean fingerReady) {
		if (debug)
			DebugLogBridge.log("SpassFingerLogic", "authenticate");
		this.hidden = false;
		this.failCount = 0;
		cancelIdentify();

		if (FingerprintUnlockManager.getInstance().getFailureCount() <= 0)
			startIdentify(fingerReady);
		else
			startIdentifyWithDialog();
	}

	/**
	 * Refuses while identification is running or a registration is in progress; otherwise it
	 * launches the settings activity through CommonsBridge.
	 */
	public void openEnrollScreen() {
		try {
			if (this.identifying) {
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please cancel Identify first");
				return;
			}
			if (this.registering) {
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please wait and try to register again");
				return;
			}
			Intent intent = new Intent(this.context, StartFingerPrintSettingsActivity.class);
			intent.setFlags(268435456);
			CommonsBridge.startActivity(this.context, intent);
			if (debug) {
				DebugLogBridge.log("SpassFingerLogic", "Jump to the Enroll screen");
			}
		} catch (Exception e1) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("SpassFingerLogic",
						" registerFingerPrint Fingerprint Service is not supported in the device, e"
								+ Log.getStackTraceString(e1));
		}
	}

	/**
	 * Checks run in order: ready flag, running identification, then the session retry cap. Only
	 * the cap case notifies the callback.
	 */
	public void startIdentify(boolean fingerReady) {
		try {
			if (!fingerReady) {
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please register finger first");
				return;
			}
			if (this.identifying) {
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please cancel Identify first");
				return;
			}
			if (hasExceededRetries()) {
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("SpassFingerLogic", " Failed to start identify due to exceed retry times.");
				}

				if ((this.callbackRef == null) || (this.callbackRef.get() == null))
					return;
				this.callbackRef.get().onIdentifyUnavailable();
				return;
			}

			try {
				// Set before the SDK call so that a re-entrant start is rejected, and reset in
				// both catch branches.
				this.identifying = true;
				this.spassFingerprint.startIdentify(this.identifyListener);
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please identify finger to verify you");
			} catch (SpassInvalidStateException ise) {
				this.identifying = false;
				if (ise.getType() == 1) {
					if (DebugLogBridge.debugEnabled) {
						DebugLogBridge.log("SpassFingerLogic", " SpassInvalidStateException.STATUS_OPERATION_DENIED:"
								+ Log.getStackTraceString(ise));
					}

					if ((this.callbackRef == null) || (this.callbackRef.get() == null))
						return;
					this.callbackRef.get().onIdentifyUnavailable();
					return;
				}
				// Other invalid-state types fall back to dialog identify. identifying was already
				// reset, so its guard passes.
				startIdentifyWithDialog();
			} catch (IllegalStateException ie) {
				this.identifying = false;
				if (DebugLogBridge.debugEnabled)
					DebugLogBridge.log("SpassFingerLogic", " Exception: " + Log.getStackTraceString(ie));
			}
		} catch (Exception e1) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("SpassFingerLogic",
						" Fingerprint Service is not supported in the device, e:"
								+ Log.getStackTraceString(e1));
		}
	}

	/**
	 * Checks enrollment through the SDK directly instead of taking a ready flag, then applies the
	 * same running and retry-cap guards as startIdentify.
	 */
	public void startIdentifyWithDialog() {
		try {
			if (!this.spassFingerprint.hasRegisteredFinger()) {
				if (debug) {
					DebugLogBridge.log("SpassFingerLogic", "Please register finger first");
				}
				return;
			} else if (this.identifying) {
				if (debug) {
					DebugLogBridge.log("SpassFingerLogic", "Please cancel Identify first");
				}
				return;
			} else if (hasExceededRetries()) {
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("SpassFingerLogic", " Failed to start identify due to exceed retry times.");
				}

				if ((this.callbackRef == null) || (this.callbackRef.get() == null))
					return;
				this.callbackRef.get().onIdentifyUnavailable();
				return;
			}
			this.identifying = true;
			// The dialog title and transparency are set only when this SDK feature is enabled. A
			// failure here is logged and does not stop identification.
			if (this.spass.isFeatureEnabled(2)) {
				try {
					this.spassFingerprint.setDialogTitle(this.context
							.getString(R.string.applock_fingerprint_failed_title), 0);
					this.spassFingerprint.setDialogBgTransparency(0);
				} catch (IllegalStateException e1) {
					if (DebugLogBridge.debugEnabled) {
						DebugLogBridge.log("SpassFingerLogic", " startIdentifyWithDialog exception:"
								+ Log.getStackTraceString(e1));
					}
				}
			}
			try {
				this.spassFingerprint.startIdentifyWithDialog(this.context, this.identifyListener, false);
				if (debug) {
					DebugLogBridge.log("SpassFingerLogic", "Please identify fingerprint to verify you");
				}
			} catch (IllegalStateException e1) {
				this.identifying = false;
				if (DebugLogBridge.debugEnabled)
					DebugLogBridge.log("SpassFingerLogic", " startIdentifyWithDialog exception:"
							+ Log.getStackTraceString(e1));
			}
		} catch (Exception e1) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("SpassFingerLogic",
						" Fingerprint Service is not supported in the device, e:"
								+ Log.getStackTraceString(e1));
		}
	}

	/**
	 * Does nothing unless identification is running.
	 */
	public void cancelIdentify() {
		try {
			if (this.identifying) {
				try {
					this.spassFingerprint.cancelIdentify();
					if (debug) {
						DebugLogBridge.log("SpassFingerLogic", "cancelIdentify is called");
					}
				} catch (IllegalStateException e1) {
					if (DebugLogBridge.debugEnabled)
						DebugLogBridge.log("SpassFingerLogic", " cancelIdentify exception:"
								+ Log.getStackTraceString(e1));
				}
				// Cleared even when the SDK cancel threw, so later starts are not blocked.
				this.identifying = false;
			} else {
				if (debug)
					DebugLogBridge.log("SpassFingerLogic", "Please request Identify first");
			}
		} catch (Exception e1) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("SpassFingerLogic",
						" Fingerprint Service is not supported in the device, e:"
								+ Log.getStackTraceString(e1));
		}
	}

	private SpassFingerprint.IdentifyListener identifyListener = new SpassIdentifyListener(this);

	/**
	 * Cancels, then retries after 300 ms on the handler. The retry passes ready as true, but the
	 * running and retry-cap checks still apply.
	 */
	final void restartIdentify() {
		cancelIdentify();
		this.handler.postDelayed(new RetryRunnable(this), 300L);
	}

	/**
	 * Example: after two counted failures in a session, failCount is 2, so the next start reports
	 * onIdentifyUnavailable.
	 */
	private boolean hasExceededRetries() {
		return this.failCount >= 2;
	}

	/**
	 * Used only in debug logs. The listed failure codes and any unknown code fall through to the
	 * shared failed text, and default sitting mid-switch does not change matching.
	 */
	static String statusToString(int status) {
		String result = "";
		switch (status) {
		case 0:
			result = "STATUS_AUTHENTIFICATION_SUCCESS";
			break;
		case 100:
			result = "STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS";
			break;
		case 2:
		case 3:
		case 5:
		case 6:
		case 9:
		case 10:
		case 11:
		default:
			result = "STATUS_AUTHENTIFICATION_FAILED";
			break;
		case 4:
			result = "STATUS_TIMEOUT";
			break;
		case 7:
			result = "STATUS_SENSOR_ERROR";
			break;
		case 8:
			result = "STATUS_USER_CANCELLED";
			break;
		case 13:
			result = "STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE";
			break;
		case 12:
			result = "STATUS_QUALITY_FAILED";
		}

		return result;
	}
}
