/*
 * Runs the app lock screen and switches it between a passcode keypad and a pattern view. The lock
 * mode comes from the stored preference. init finds the content view and builds the keypad unless
 * the primary ad is in use. It then wires the pattern view and its handler, and creates the
 * fingerprint verifier when fingerprint support was passed in. refreshLockMode and resetLockMode
 * inflate or remove the keypad and set the bottom padding to match the mode. Fingerprint work goes
 * through the verifier: onResume starts recognition, while onPause and hideLockScreen stop it.
 * init must run before the lock-mode and hide methods, since they use patternView, contentView and
 * handler.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applock.fingerprint.SamsungFingerprintManager;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.AppLockKeypadController;
import com.alterel.applocklib.ui.KeypadListener;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockVerifier;
import com.alterel.applocklib.ui.lockscreen.ui.AppLockScreenView;
import com.alterel.applocklib.utils.ResourceUtils;

public class LockScreenLogic {

    private View contentView;
    /**
     * Stays null until init runs with fingerprint support on. resumeFingerprint, pauseFingerprint,
     * stopFingerprint and hasFingerprintTemplate check fingerprintEnabled first, so they skip it
     * when support is off.
     */
    private UnlockVerifier fingerprintVerifier;// 指纹解锁辅助类
    private int keypadTheme;
    /**
     * Cached result of isRegistered. It is set in init and in hasFingerprintTemplate, and read by
     * refreshFingerprintState and resumeFingerprint.
     */
    private boolean fingerprintReady;
    /**
     * Built in a field initializer, so it already exists when init hands it to
     * createUnlockProvider.
     */
    private UnlockCallback callback = new FingerprintResultDispatcher(this);

    AppLockScreenView screenView = null;
    LockStateListener listener;
    /**
     * Each constructor sets only one of listener and compactListener; the other stays null.
     */
    ExtendedLockStateListener compactListener = null;
    /**
     * Read once at construction so that init's initKeypad knows whether to inflate.
     * refreshLockMode and resetLockMode read it again.
     */
    private boolean usePasscode = AppLockPref.getIns().getUsePasscode();
    boolean hidden = false;
    boolean fingerprintEnabled = false;

    public LockScreenLogic(AppLockScreenView view, boolean support, LockStateListener listener) {
        this.screenView = view;
        this.listener = listener;
        // Field initializers, including compact = false, run before this body, so this assignment
        // wins. The three-argument form therefore always uses the compact layout.
        compact = true;
        fingerprintEnabled = support;
    }

    public LockScreenLogic(AppLockScreenView view, boolean support,
            ExtendedLockStateListener listener, boolean compact) {
        this.screenView = view;
        this.compactListener = listener;
        this.compact = compact;
        fingerprintEnabled = support;
    }

    private ViewGroup keypadHost = null;
    private View keypadView = null;
    AppLockKeypadController keypadController = null;
    /**
     * Copied from the preferences each time passcode mode is shown, then handed to the keypad
     * controller.
     */
    private String passcode = "";
    /**
     * Chooses the compact or full keypad layout in initKeypad, and zero or password padding in
     * refreshLockMode.
     */
    private boolean compact = false;

    LockPatternView patternView = null;
    Handler handler = null;

    public void init() {
        contentView = screenView.findViewById(ResourceUtils.getViewIdFor(AppLockLib.getContext(),
                "applock_main_layout"));
        // When the primary ad is used, no keypad is built here. refreshLockMode or resetLockMode
        // inflate it later, when passcode mode is shown.
        if (!NativeAdController.shouldUsePrimaryAd()) {
            initKeypad();
        }
        initPatternView();

        if (fingerprintEnabled) {
            // The verifier is created only once, so a second init call keeps the existing verifier
            // and its callback.
            if (fingerprintVerifier == null) {
                fingerprintVerifier = FingerprintUnlockManager.getInstance()
                        .createUnlockProvider(callback);
            }

            fingerprintReady = fingerprintVerifier.isRegistered();// 判断指纹是否有效
        }
    }

    /**
     * Re-reads the passcode preference and shows one input. In passcode mode the keypad is
     * inflated if needed, made visible, cleared and loaded with the stored passcode. In pattern
     * mode the keypad is removed and the pattern reset. Bottom padding is zero for compact
     * passcode, the password dimension for full passcode, and the pattern dimension otherwise.
     */
    public void refreshLockMode() {
        usePasscode = AppLockPref.getIns().getUsePasscode();
        if (usePasscode) {
            // initKeypad leaves keypadHost set for the next line. It does nothing when a keypad is
            // already inflated.
            initKeypad();
            keypadHost.setVisibility(View.VISIBLE);
            patternView.setVisibility(View.GONE);
            keypadController.clearInput();
            passcode = AppLockPref.getIns().getPasscode();
            keypadController.setPassword(passcode);
            if (compact) {
                contentView.setPadding(0, 0, 0, 0);
            } else {
                contentView.setPadding(0, 0, 0, (int) AppLockLib.getContext().getResources()
                    .getDimension(ResourceUtils.getDimenIdFor(AppLockLib.getContext(),
                        "intl_applock_lockscreen_bottom_padding_bottom_with_password")));
            }
        } else {
            // removeKeypad nulls keypadView, so switching back to passcode later inflates a fresh
            // keypad.
            removeKeypad();
            patternView.resetPattern();
            patternView.setVisibility(View.VISIBLE);
            if (keypadHost != null) {
                keypadHost.setVisibility(View.GONE);
            }
            if (patternView != null) {
                patternView.setInStealthMode(AppLockPref.getIns().getAppLockInVisiablePatternPath());
            }
            contentView.setPadding(0, 0, 0,
                    (int) AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimenId("applock_lockscreen_view_bottom_padding_bottom")));
        }
    }

    /**
     * Performs the same switch as refreshLockMode, except that the passcode branch always uses the
     * password bottom padding whatever compact is.
     */
    public void resetLockMode() {
        usePasscode = AppLockPref.getIns().getUsePasscode();
        if (usePasscode) {
            initKeypad();
            keypadHost.setVisibility(View.VISIBLE);
            patternView.setVisibility(View.GONE);
            keypadController.clearInput();
            passcode = AppLockPref.getIns().getPasscode();
            keypadController.setPassword(passcode);
            contentView.setPadding(0, 0, 0, (int) AppLockLib.getContext().getResources()
                    .getDimension(ResourceUtils.getDimenIdFor(AppLockLib.getContext(),
                            "intl_applock_lockscreen_bottom_padding_bottom_with_password")));
        } else {
            removeKeypad();
            patternView.resetPattern();
            patternView.setVisibility(View.VISIBLE);
            if (patternView != null) {
                patternView.setInStealthMode(AppLockPref.getIns().getAppLockInVisiablePatternPath());
            }
            if (keypadHost != null) {
                keypadHost.setVisibility(View.GONE);
            }
            contentView.setPadding(0, 0, 0, (int) AppLockLib.getContext().getResources()
                    .getDimension(ResourceUtils.getDimenId("applock_lockscreen_view_bottom_padding_bottom")));
        }
    }

    /**
     * Recognition starts only if support is on, fingerprint is adopted, and the verifier does not
     * report it disabled. The checks short-circuit in that order, so disableFingerprint, which in
     * FingerprintUnlockVerifier can clear adoption, runs only while adopted.
     */
    public void resumeFingerprint() {
        if (fingerprintEnabled &&
                FingerprintUnlockManager.getInstance().isAdopted() &&
                !fingerprintVerifier.disableFingerprint()) {
            fingerprintVerifier.startFingerprint(fingerprintReady);
        }
    }

    /**
     * Despite the name, this calls registerFingerprint. In FingerprintUnlockVerifier that shows a
     * toast and opens the security settings.
     */
    public void pauseFingerprint() {
        if (fingerprintEnabled) {
            fingerprintVerifier.registerFingerprint();// 注册指纹
        }
    }

    /**
     * Queries the verifier again and refreshes the cached fingerprintReady. When support is off it
     * returns false and leaves the cache untouched.
     */
    public boolean hasFingerprintTemplate() {
        boolean fingerReady = false;
        if (fingerprintEnabled) {
            fingerprintReady = fingerprintVerifier.isRegistered();
            fingerReady = fingerprintReady;
        }

        return fingerReady;
    }

    /**
     * Calls retry, which in FingerprintUnlockVerifier disables authentication. onPause,
     * hideLockScreen and setFingerprintDisabled use it.
     */
    public void stopFingerprint() {
        if (fingerprintEnabled) {
            fingerprintVerifier.retry();
        }
    }

    /**
     * Consumes the confirmation left pending by refreshFingerprintState. The flag is cleared, so
     * adoption happens once per confirmation.
     */
    public boolean enableFingerprintIfPending(boolean resetLock) {
        // All three conditions must hold. With resetLock false the confirmation stays pending for
        // a later call.
        if (fingerprintEnabled
                && SamsungFingerprintManager.getInstance().isUserConfirmed()
                && resetLock) {
            FingerprintUnlockManager.getInstance().setAdopted(true);
            SamsungFingerprintManager.getInstance().setUserConfirmed(false);
            return true;
        }
        return false;
    }

    /**
     * Uses the cached fingerprintReady, so a fresh value needs hasFingerprintTemplate first.
     * Without enrolled fingerprints it opens enrollment and leaves a confirmation pending, which
     * enableFingerprintIfPending later consumes.
     */
    public void refreshFingerprintState() {
        if (fingerprintReady) {
            FingerprintUnlockManager.getInstance().setAdoptTime(System.currentTimeMillis());
            // Adoption must be set before resumeFingerprint runs, because its guard checks
            // isAdopted.
            FingerprintUnlockManager.getInstance().setAdopted(true);
            resumeFingerprint();// 启动指纹识别
        } else {
            pauseFingerprint();// 注册指纹
            SamsungFingerprintManager.getInstance().setUserConfirmed(true);
        }
    }

    /**
     * Adoption is cleared whether or not fingerprint was disabled. Recognition is stopped only
     * when it was.
     */
    public void setFingerprintDisabled(boolean disabled) {
        if (disabled) {
            stopFingerprint();
        }

        FingerprintUnlockManager.getInstance().setAdopted(false);
    }

    public void onPause() {
        // 暂停指纹识别
        stopFingerprint();
    }

    public void onResume() {
        // 启动指纹识别
        resumeFingerprint();
    }

    public boolean isFingerprintAvailable() {
        // Compares the verifier's type code with 2. FingerprintUnlockVerifier reports 1, so it
        // counts as available.
        return 2 != fingerprintVerifier.getType();
    }

    /**
     * INVISIBLE keeps the keypad's layout space. The method also drops queued handler messages
     * with what 1, and handler exists only after init.
     */
    public void hideLockScreen() {
        if (usePasscode && keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }
        hidden = false;
        stopFingerprint();
        cancelToast();

        handler.removeMessages(1);
    }

    Toast toast;

    /**
     * Nulling the field after cancel makes a second call a no-op.
     */
    final void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Inflates into keypad_layout_host only when no keypad exists and passcode mode is on. The
     * compact layout gets height 0 and a weight from the pattern layout weight resource, so
     * LinearLayout sizes it by weight. The full layout wraps its content with weight 0. Only the
     * compact branch applies keypadTheme at inflation.
     */
    private void initKeypad() {
        if (keypadView == null && usePasscode) {
            keypadHost = (ViewGroup) screenView.findViewById(ResourceUtils.getViewId("keypad_layout_host"));

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) keypadHost.getLayoutParams();
            if (compact) {
                lp.height = 0;
                lp.weight = screenView.getResources()
                        .getInteger(ResourceUtils.getIntegerId("applock_pattern_layout_weight"));

                keypadHost.setLayoutParams(lp);
                keypadView = View.inflate(screenView.getContext(),
                        ResourceUtils.getLayoutId("applock_password_keypad_compact"), keypadHost);

                keypadController = new AppLockKeypadController(keypadView,
                        AppLockKeypadController.Style.Compact);
                keypadController.setPressColor(keypadTheme);

                // 绑定键盘事件
                keypadController.setListener(keypadListener);
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
                keypadHost.setLayoutParams(lp);
                keypadView = View.inflate(screenView.getContext(),
                        ResourceUtils.getLayoutId("applock_layout_password_keypad"), keypadHost);
                keypadController = new AppLockKeypadController(keypadView,
                        AppLockKeypadController.Style.LockScreen);
                keypadController.setListener(keypadListener);
            }
        }
    }

    /**
     * keypadHost itself is kept; only its children go. keypadView is nulled so the next initKeypad
     * inflates again.
     */
    private void removeKeypad() {
        if (keypadView != null) {
            keypadHost.removeAllViews();
            keypadView = null;
        }
    }

    private void initPatternView() {
        patternView =
                (LockPatternView) screenView.findViewById(ResourceUtils.getViewId("applock_pattern_layout"));
        patternView.setOnPatternListener(patternListener);
        patternView.setInArrowMode(false);
        // The handler is created only here, which is why hideLockScreen depends on init having
        // run.
        handler = new LockScreenHandler(this);
    }

    /**
     * Stores the colour for later compact inflation and applies it at once to any live controller.
     */
    public void setKeypadTheme(int color) {
        this.keypadTheme = color;
        if (keypadController != null) {
            keypadController.setPressColor(keypadTheme);
        }
    }

    /**
     * Fully qualified because the simple name UnlockCallback is taken by the single-type import of
     * the fingerprint interface, which shadows this package's class.
     */
    private final KeypadListener keypadListener =
            new com.alterel.applocklib.ui.lockscreen.logic.UnlockCallback(this);

    /**
     * Both PatternListener types are written out in full, since the two share a simple name.
     */
    private final com.alterel.applock.lockpattern.PatternListener patternListener =
            new com.alterel.applocklib.ui.lockscreen.logic.PatternListener(this);
}
