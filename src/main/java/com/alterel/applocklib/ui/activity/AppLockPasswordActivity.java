/*
 * Runs the app-lock screen, which either checks the stored pattern or passcode (with a fingerprint
 * prompt when one is available) or walks the user through choosing a new one: first entry,
 * confirmation, then a done screen. Intent extras read in initData pick the starting STATE and
 * PasswordType. onResume re-reads preferences and calls updateUIState, which with togglePasswordUI
 * inflates either the LockPatternView or the keypad on first use and sets the titles for each
 * state. Pattern, keypad and fingerprint events go to listener objects built with this activity,
 * while its package-visible methods switch layouts and hints. A lockout countdown survives pauses:
 * onPause stores the remaining time and the leave time in AppLockPref, and checkLockLayoutState
 * recomputes them. Saving a new secret may first request GET_ACCOUNTS or open the safe-question
 * screen before onPermissionRequested stores it and relocks all apps.
 */
package com.alterel.applocklib.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alterel.applock.fingerprint.FingerprintAnimations;
import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applock.lockpattern.LockPatternView.Cell;
import com.alterel.applock.lockpattern.LockPatternView.DisplayMode;
import com.alterel.applock.lockpattern.PatternListener;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.util.DeviceInfo;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.report.NewUserReport;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.AppLockKeypadController;
import com.alterel.applocklib.ui.AppLockKeypadController.Style;
import com.alterel.applocklib.ui.KeypadListener;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockVerifier;
import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.GoogleAccountUtil;
import com.alterel.applocklib.utils.DebugLog;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.bellefen.encryptmanager.service.EncryptManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.alterel.applock.lockpattern.TutorialLockScreenLayout;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import java.util.ArrayList;

/**
 * It is passed as the OAuthFlowListener to AppLockOAuthActivity.startOAuthOrFallback when the
 * forgot-password button is tapped, and onStartGoogleOAuthFlow then chooses which reset screen to
 * open.
 */
public class AppLockPasswordActivity extends FragmentActivity implements View.OnClickListener, OAuthFlowListener {
    /**
     * Subtitle colour for plain hints; SUBTITLE_COLOR_ERROR below is used for failed tries,
     * too-short patterns and wrong patterns.
     */
    private static final int SUBTITLE_COLOR_NORMAL = Color.parseColor("#58595b");
    private static final int SUBTITLE_COLOR_ERROR = Color.parseColor("#f96e79");
    public static final String EXTRA_SAVE_CANCELED = "canceled";
    public static final String EXTRA_FIRST_LOCKED_APP = "extra_first_locked_app";
    public static final String EXTRA_INTENT = "extra_intent";
    public static final String EXTRA_BACK_TO_MAIN = "extra_back_to_main";
    public static final String EXTRA_IS_PROMPT_RESULT = "prompt_result";
    /**
     * The extra key is "launch_mode", but initData reads it as a boolean: true starts the screen
     * in RESET_PASSWORD instead of CHECK_PASSWORD.
     */
    public static final String EXTRA_MODE_RESET_PASSWORD = "launch_mode";
    /**
     * Only has an effect together with EXTRA_MODE_RESET_PASSWORD. initData then turns the start
     * state back to CHECK_PASSWORD and takes the type from EncryptManager's retry count.
     */
    public static final String EXTRA_MODE_TINNO_PASSWORD  = "tinno_mode";
    /**
     * true selects PATTERN and false selects PASSCODE in initData. The first onResume then
     * replaces mPasswordType with the type stored in AppLockPref.
     */
    public static final String EXTRA_MODE_RESET_PASSWORD_PATTARN_TYPE = "is_pattarn";
    /**
     * Request codes. CODE_AUTH is used for the reset screen opened by onStartGoogleOAuthFlow,
     * CODE_INIT_SAFE_QUESTION for first-time question setup, CODE_REQUEST_PERMISSION for the
     * GET_ACCOUNTS request, and CODE_SAFE_QUESTION for startActivityWithoutCheck.
     */
    private static final int CODE_AUTH = 0;
    private static final int CODE_INIT_SAFE_QUESTION = 1;
    private static final int CODE_REQUEST_PERMISSION = 2;
    private static final int CODE_SAFE_QUESTION = 3;
    public static final String EXTRA_LAUNCH_FROM_INTRUDER_SELFIE_SETTING = "launch_from_intruder_selfie_setting";
    public static final String EXTRA_LAUNCH_FROM_RECOMMEND_ACTIVITY = "launch_from_recommend_activity";
    /**
     * When this extra is true, mUnlockSecuredSession becomes false. The pattern-verified flag is
     * then never set here, and onPause does not drop a reset flow back to CHECK_PASSWORD.
     */
    public static final String EXTRA_MODE_DONOT_UNLOCK_SECURED_SESSION = "do_not_unlock_secured_session";

    public static final int MIN_PATTERN_NUMBER = 4;

    /**
     * Modes for checkState: STATE_CHECK_LOCK_PATTERN shows the input layout, and STATE_COUNT_DOWN
     * shows the deny-access layout and starts the lockout timer.
     */
    private static final int STATE_CHECK_LOCK_PATTERN = 0;
    private static final int STATE_COUNT_DOWN = 1;
    /**
     * Arguments to passwordState: SAFE restores the normal subtitle, and RISK shows the
     * remaining-tries warning in the error colour.
     */
    private static final int PASSWORD_STATE_SAFE = 1;
    private static final int PASSWORD_STATE_RISK = 2;
    public static final String EXTRA_HEADER_ICON_PKG = "icon_package";

    /**
     * stateType values for updateLockPatternViewAndHint, one for each stage of drawing a pattern.
     */
    private static final int TYPE_PATTERN_MAIN = 0;
    private static final int TYPE_PATTERN_START = 1;
    private static final int TYPE_PATTERN_LESS_MIN = 2;
    private static final int TYPE_PATTERN_WRONG_PATTERN = 3;
    private static final int TYPE_PATTERN_CORRECT_PATTERN = 4;

    /**
     * Message codes for mHandler. onPause removes MSG_CLEAN_PATTERN and
     * MSG_TYPE_START_DISABLE_BUTTON so that they cannot run against a paused screen.
     */
    private static final int MSG_TYPE_START_DISABLE_BUTTON = 1;
    private static final int MSG_TYPE_END_DISABLE_BUTTON = 2;
    private static final int MSG_CLEAN_PATTERN = 256;

    /**
     * Lockout length in milliseconds (10 000), used when checkState gets -1 instead of a remaining
     * time.
     */
    private static final int INPUT_PROHIBITED_INTERVAL = 10 * 1000;
    /**
     * ensureLimitedTries keeps the stored try count within 1..INIT_LOCK_INPUT_TIMES and resets it
     * to this value otherwise.
     */
    public static final int INIT_LOCK_INPUT_TIMES = 3;
    private static final int SECONDS = 1000;
    /**
     * Delay in milliseconds between marking a pattern wrong and posting MSG_CLEAN_PATTERN.
     */
    private static final int CLEAN_PATTERN_TIME = 1 * 1000;
    private static final String FACEBOOK_PKGNAME = "com.facebook.katana";
    /**
     * Makes initFingerprint run only on the first authenticateFingerprint call that gets past the
     * availability check.
     */
    private boolean mFingerInited;

    /**
     * true: after a new secret is saved, the done layout with a finish button is shown. false:
     * launchLockedActivityOrFinish runs at once. startActivityWithoutCheck clears it before
     * waiting for a result.
     */
    private boolean mPromptResult = true;
    /**
     * Current step. initData sets it from the extras, onResume and onActivityResult may move it,
     * and onPause can put it back to CHECK_PASSWORD.
     */
    AppLockPasswordActivity.STATE mState = AppLockPasswordActivity.STATE.CHECK_PASSWORD;

    /**
     * Decides whether success calls setPatternVerified(true) and whether onPause forces a later
     * return to CHECK_PASSWORD.
     */
    private boolean mUnlockSecuredSession = true;
    /**
     * Set only in onNewIntent. When the screen finishes on pause after a reset, this flag makes it
     * finish the whole task affinity instead of just this activity.
     */
    private boolean mIsLaunchFromSelfFieSetting = false;
    /**
     * When true, the confirm and save steps send NewUserReport events carrying mNewUserChannel and
     * mShowType.
     */
    boolean mIsLaunchFromRecommend = false;
    /**
     * Read unconditionally in initData. The value 2 makes the RESET_PASSWORD pattern screen show
     * the recommend subtitle instead of an empty one.
     */
    private int mRecommendDisplayMode = 0;
    LockPatternView mLockPatternView = null;
    private View mBottomHalf;
    private TextView mTitleText;

    private TextView mSubtitleText;
    private TextView mSwitchOrResetHint;
    private TextView mActionBtn;
    private View mKeypad;
    private View mSetDoneLayout;
    /**
     * The activity started after a successful check or save. When it targets AppLockActivity,
     * onCreate also starts the app-list preload.
     */
    private Intent mNextIntent = null;
    /**
     * Header package from EXTRA_HEADER_ICON_PKG. When it is non-empty, showTutorial can turn on
     * the tutorial header, and the title is hidden while checking a pattern.
     */
    private String mIconPkg;

    private String mTitle = null;
    private String mDefaultTitle = null;
    private String mDefaultSubtitle = null;
    private boolean mBackToMain = false;
    /**
     * From the "finish_on_pause" extra, re-read on each onResume while no permission request is
     * pending. When true, onPause always finishes.
     */
    private boolean mFinishOnPause = false;
    /**
     * Set after a successful CODE_AUTH result. It hides the forgot-password button on the
     * EncryptManager channel and makes onPause finish the screen.
     */
    private boolean mResetPassWordFinishOnPause = false;
    private View mPasswordHostLayout;
    private View mDenyAccessLayout;
    TextView mAllowInputTimer;
    /**
     * Tries left before lockout. It is loaded and kept within range by ensureLimitedTries.
     */
    int mRemainingTries = INIT_LOCK_INPUT_TIMES;
    /**
     * Milliseconds of lockout still to run. A value above 0 is saved by onPause; zero or less
     * clears the stored countdown to -1.
     */
    int mTimeToAllowInput = 0;
    /**
     * Formats milliseconds as two-digit minutes and seconds in the default locale.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    private View mFingerPrintHintText;
    private View mFingerPrintHintArrow;
    private ViewStub mRecommendViewStub;
    private TextView mCustomTitle;
    private int mCustomTitleNormalColor;
    private PopupWindow mMenuPop = null;
    private View forgotPasswordBtn = null;
    /**
     * A ViewStub can be inflated only once, since inflate removes the stub from its parent. These
     * flags stop togglePasswordUI from inflating the pattern view or keypad a second time.
     */
    private boolean mLockPatternViewInflated = false;
    private boolean mNumPadViewInfalated = false;
    private AppLockKeypadController mKeypadController;
    /**
     * Defaults to PATTERN. initData may change it, and onResume replaces it from AppLockPref.
     */
    private AppLockPasswordActivity.PasswordType mPasswordType = AppLockPasswordActivity.PasswordType.PATTERN;
    private View mSafeQuestion = null;
    /**
     * Source code passed to NewUserReport and to the safe-question screen. The default is 5 unless
     * the "newuser_channel" extra is given.
     */
    private int mNewUserChannel = 5;
    private int mShowType = 0;
    boolean mDidReportPatternTouch = false;
    private AppIconLoader mIconLoader;

    /**
     * Created lazily by initFingerprint with mFingerprintVerifyListener as its callback. It stays
     * null while fingerprint is unavailable or not adopted.
     */
    private UnlockVerifier mFingerprintAgent;
    private UnlockCallback mFingerprintVerifyListener = new LockScreenStateListener(this);
    private PatternListener mLockPatternViewListener = new LockPatternListener(this);
    /**
     * First passcode entry, captured when the state moves to CONFIRM_PASSWORD and saved by
     * onPermissionRequested.
     */
    String mFirstPassword;

    private KeypadListener mNumberInputListener = new PasswordStateListener(this);
    Handler mHandler = new PasswordHandler(this);

    /**
     * Set when GET_ACCOUNTS is requested. From then on, onResume skips its whole refresh, so
     * returning from the permission dialog does not reset mState or mPasswordType in the middle of
     * a save.
     */
    private boolean mHasRequestPermission;

    /**
     * setIntent is not called here, so getIntent() keeps returning the launching intent, and only
     * the selfie-setting flag is taken from the new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mIsLaunchFromSelfFieSetting = intent.getBooleanExtra(EXTRA_LAUNCH_FROM_INTRUDER_SELFIE_SETTING,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because initView picks the default title from mState.
        // ensureLimitedTries runs last, because passwordState writes to mSubtitleText, which
        // initView looks up.
        super.onCreate(savedInstanceState);
        mTitle = ChannelUtils.getTitleName(getApplicationContext());
        setContentView(ResourceUtils.getLayoutRes(this, "applock_activity_layout_password"));
        initData();

        try {
            // A malformed next intent must not stop the screen from opening, so any exception
            // raised while inspecting it is ignored.
            if (mNextIntent != null) {
                ComponentName component = mNextIntent.getComponent();
                if(component != null) {
                    if(component.getClassName().contains(AppLockActivity.class.getName())) {
                        // 针对来自主界面，预载入主界面所用的数据进缓存
                        asyncPreLoadAppList();
                    }
                }
            }
        } catch (Exception e) {
        }

        initView();
        ensureLimitedTries();
    }


    /**
     * Restores a lockout that was running when the screen was paused. Example: a stored countdown
     * of 10 000 ms left 4 000 ms ago gives STATE_COUNT_DOWN with 6 000 ms; if 12 000 ms have
     * passed, input is shown again.
     */
    private void checkLockLayoutState(){
        long countDownTime = AppLockPref.getIns().getCountDownTime();
        if(countDownTime > 0){
            long leaveTime = AppLockPref.getIns().getLeaveTime();
            long now = System.currentTimeMillis();
            // abs keeps the elapsed distance positive even if the clock now reads earlier than the
            // stored leave time.
            long timeDis = Math.abs(now - leaveTime);
            if(countDownTime > timeDis){
                int countDown = (int)(countDownTime - timeDis);
                checkState(STATE_COUNT_DOWN, countDown);
            }
            else{
                checkState(STATE_CHECK_LOCK_PATTERN, -1);
            }
        }
        else{
            checkState(STATE_CHECK_LOCK_PATTERN, -1);
        }
    }
    /**
     * Creates the fingerprint verifier once, routing its results to mFingerprintVerifyListener.
     */
    private void initFingerprint() {
        if (mFingerprintAgent == null) {
            mFingerprintAgent = FingerprintUnlockManager.getInstance().createUnlockProvider(mFingerprintVerifyListener);
        }
    }

    /**
     * Shows the fingerprint hint and starts listening only when fingerprint is available, adopted
     * and not disabled by the agent; in every other case it hides the hint.
     */
    private void authenticateFingerprint() {
        if(!FingerprintUnlockManager.getInstance().isFingerprintAvailable() || !FingerprintUnlockManager.getInstance().isAdopted()){
            setFingerHint(false);
            return;
        }

        if (!mFingerInited) {
            mFingerInited = true;
            initFingerprint();
        }
        if (!mFingerprintAgent.disableFingerprint()) {
            setFingerHint(true);
            if (mFingerprintAgent != null) {
                // Passes the agent's own registration state into startFingerprint.
                mFingerprintAgent.startFingerprint(mFingerprintAgent.isRegistered());
            }
        } else {
            setFingerHint(false);
        }
    }

    /**
     * On the isHtcOneA9 device and on the EncryptManager channel, the arrow is always hidden and
     * the text switches to the alternate hint string. Elsewhere the arrow follows show and gets
     * the hint animation. Whenever show is true, the text blinks.
     */
    final void setFingerHint(boolean show){
        if(!DeviceInfo.isHtcOneA9()){
            if(ChannelUtils.isEncryptManagerChannel(this)){
                mFingerPrintHintArrow.setVisibility(View.GONE);
            }else{
                mFingerPrintHintArrow.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }else{
            mFingerPrintHintArrow.setVisibility(View.GONE);
        }
        mFingerPrintHintText.setVisibility(show ? View.VISIBLE : View.GONE);

        if(show){
            if(!DeviceInfo.isHtcOneA9()){
                if(ChannelUtils.isEncryptManagerChannel(this)){
                    ((TextView) mFingerPrintHintText).setText(R.string.applock_fingerprint_bottom_hint_android_m_ver);
                }else{
                    mFingerPrintHintArrow.startAnimation(FingerprintAnimations.createHintArrowAnimation());
                }
            }else{
                ((TextView) mFingerPrintHintText).setText(R.string.applock_fingerprint_bottom_hint_android_m_ver);
            }
            mFingerPrintHintText.startAnimation(FingerprintAnimations.createBlinkAnimation());
        }
    }

    @Override
    protected void onResume() {
        // Any toast left from the permission request is dismissed first, because the user is back
        // on this screen.
        super.onResume();
        PermissionGuardUtil.dismissCustomToast();
        // Forgot-password visibility. On the EncryptManager channel the button shows only while it
        // reports locked and no post-auth reset is running. Elsewhere it shows when either a
        // passcode or an encoded pattern is stored, for example passcode "" with a pattern stored
        // makes t true.
        if (forgotPasswordBtn != null) {
            if(ChannelUtils.isEncryptManagerChannel(getApplicationContext())){
                boolean t = EncryptManager.getInstance().isLocked();
                if (!t || mResetPassWordFinishOnPause) {
                    forgotPasswordBtn.setVisibility(View.GONE);
                }
                else{
                    forgotPasswordBtn.setVisibility(View.VISIBLE);
                }
            }else{
                String passcode = AppLockPref.getIns().getPasscode();
                String encodedPassword = AppLockPref.getIns().getEncodedPatternPassword();
                boolean t = !(TextUtils.isEmpty(passcode) && TextUtils.isEmpty(encodedPassword));
                forgotPasswordBtn.setVisibility(t ? View.VISIBLE : View.GONE);
            }
        }

        // The whole refresh runs only while no GET_ACCOUNTS request is pending; see
        // mHasRequestPermission.
        if (!mHasRequestPermission) {
            if(getIntent() != null){
                mFinishOnPause = getIntent().getBooleanExtra("finish_on_pause", false);
            }
            mPasswordType = AppLockPref.getIns().getUsePasscode() ? AppLockPasswordActivity.PasswordType.PASSCODE : AppLockPasswordActivity.PasswordType.PATTERN;
            if(mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD){
                // On the EncryptManager channel an unlocked manager means there is nothing to
                // check, so the screen goes straight to creating a new secret.
                if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
                    boolean t = EncryptManager.getInstance().isLocked();
                    if (!t) {
                        mState = AppLockPasswordActivity.STATE.RESET_PASSWORD;
                    }
                }
            }
            if (mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD) {
                mPasswordType = AppLockPref.getIns().getUsePasscode() ? AppLockPasswordActivity.PasswordType.PASSCODE : AppLockPasswordActivity.PasswordType.PATTERN;
                authenticateFingerprint();
                // A check screen with no activated lock has nothing to verify and closes. On the
                // EncryptManager channel it stays open while the manager is still locked.
                if (!AppLockPref.getIns().isActivated()) {
                    if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
                        boolean t = EncryptManager.getInstance().isLocked();
                        if (!t) {
                            finish();
                        }
                    }else{
                        finish();
                    }
                }
            } else if(mState != AppLockPasswordActivity.STATE.RESET_PASSWORD){
                if (AppLockPref.getIns().isActivated()) {
                    mPasswordType = AppLockPref.getIns().getUsePasscode() ? AppLockPasswordActivity.PasswordType.PASSCODE : AppLockPasswordActivity.PasswordType.PATTERN;
                } else {
                    mPasswordType = AppLockPasswordActivity.PasswordType.PATTERN;
                }
            }
            
            // Order matters: updateUIState inflates the input views and sets texts, then
            // checkLockLayoutState may hide them behind the lockout layout.
            checkSafeQuestionSetting();
            updateUIState();
            checkLockLayoutState();
        }
    }
    
    @Override
    protected void onPause() {
        // Pending clean and countdown messages are dropped so that they cannot touch the views
        // while the screen is away.
        mHandler.removeMessages(MSG_CLEAN_PATTERN);
        mHandler.removeMessages(MSG_TYPE_START_DISABLE_BUTTON);
        // The lockout is saved with the pause time so that checkLockLayoutState can subtract the
        // time spent away on the next resume.
        if(mTimeToAllowInput > 0){
            AppLockPref.getIns().setCountDownTime(mTimeToAllowInput);
            AppLockPref.getIns().setLeaveTime(System.currentTimeMillis());
        }
        else{
            AppLockPref.getIns().setCountDownTime(-1);
            AppLockPref.getIns().setLeaveTime(-1);
        }
        if (mFinishOnPause) {
            finish();
        } else if (mResetPassWordFinishOnPause) {
            if(!mIsLaunchFromSelfFieSetting){
                finish();
            }else{
                ActivityCompat.finishAffinity(this);
            }
        } else if(mUnlockSecuredSession && mState != AppLockPasswordActivity.STATE.CHECK_PASSWORD && AppLockPref.getIns().isActivated()){
            mState = AppLockPasswordActivity.STATE.CHECK_PASSWORD;
        }
        resetFingerprint();
        super.onPause();
    }

    /**
     * Calls retry() on an existing fingerprint agent and clears the hint and its animations, so
     * that the next onResume can start authentication again.
     */
    private void resetFingerprint(){
        if (mFingerprintAgent != null) {
            mFingerprintAgent.retry();
            setFingerHint(false);
            mFingerPrintHintArrow.clearAnimation();
            mFingerPrintHintText.clearAnimation();
        }
    }

    /**
     * The preload runs on a plain background thread while the main screen is being prepared.
     */
    private void asyncPreLoadAppList() {
        Thread thread = new Thread(new PreLoadAppListTask(this));
        thread.start();
    }

    private void initView() {
        ((TextView)findViewById(ResourceUtils.getViewId(this, "custom_title_label"))).setText(mTitle);
        mTitleText = (TextView) findViewById(ResourceUtils.getViewId(this, "lockpattern_title"));
        mSubtitleText = (TextView) findViewById(ResourceUtils.getViewId(this, "lockpattern_subtitle"));
        findViewById(ResourceUtils.getIdRes("custom_title_layout_left")).setOnClickListener(this);
        ((TextView)findViewById(ResourceUtils.getViewId(this, "custom_title_label1"))).setText(mTitle);
        findViewById(ResourceUtils.getViewId(this, "lock_bottom_text")).setOnClickListener(this);

        mPasswordHostLayout = findViewById(ResourceUtils.getViewId(this, "password_host_layout"));
        mDenyAccessLayout = findViewById(ResourceUtils.getViewId(this, "deny_access_layout"));
        mAllowInputTimer = (TextView) findViewById(ResourceUtils.getViewId(this, "lock_count_time_text_tip1"));
        // The default title depends on mState: the unlock prompt when checking, the create prompt
        // otherwise. The EncryptManager channel replaces both with its confirm text, and with a
        // different string when the manager reports a fingerprint.
        if (mDefaultTitle == null) {
            mDefaultTitle = mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD ?
                    getString(ResourceUtils.getStringRes("al_lockpattern_draw_unlock_pattern")) :
                    getString(ResourceUtils.getStringRes("al_lockpattern_create_unlock_pattern"));
            if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())){
                mDefaultTitle = ResourceUtils.getStringByName("applock_tinno_password_confirm_no_finger");
                // 有指纹
                boolean hasFingerprint = EncryptManager.getInstance().isAuthenticated();
                if (hasFingerprint) {
                    mDefaultTitle = ResourceUtils.getStringByName("applock_tinno_password_confirm");
                }
            }
        }
        if (mDefaultSubtitle == null) {
            mDefaultSubtitle = getString(ResourceUtils.getStringRes("al_lockpattern_unlock_to_continue"));
        }
        mTitleText.setText(mDefaultTitle);
        mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
        mSubtitleText.setText(mDefaultSubtitle);
        mSubtitleText.setVisibility(View.VISIBLE);
        mSwitchOrResetHint = (TextView) findViewById(ResourceUtils.getViewId(AppLockLib.getContext(), "lockpattern_switch_method"));
        //九宫格 重置按钮
        mSwitchOrResetHint.setOnClickListener(this);

        forgotPasswordBtn = findViewById(ResourceUtils.getViewId(this, "main_title_btn_right"));
        forgotPasswordBtn.setOnClickListener(this);

        mActionBtn = (TextView) findViewById(ResourceUtils.getViewId(AppLockLib.getContext(), "lockpattern_btn_finish"));
        mActionBtn.setOnClickListener(this);
        mSetDoneLayout = findViewById(ResourceUtils.getIdRes("set_done_layout"));
        mBottomHalf = findViewById(ResourceUtils.getIdRes("bottom_half"));
        mSafeQuestion = findViewById(ResourceUtils.getIdRes("safe_question_layout"));
        checkSafeQuestionSetting();

        // This runs after checkSafeQuestionSetting, so here the Google account decides the
        // safe-question button. onResume later calls checkSafeQuestionSetting again, and there the
        // stored question flag decides.
        String ownerGmail = GoogleAccountUtil.getGoogleAccountName(this);
        if (!TextUtils.isEmpty(ownerGmail)) {
            //有gmail的情況下, 本地問題按鈕隱藏
            if(mSafeQuestion != null){
                mSafeQuestion.setVisibility(View.GONE);
                mSafeQuestion.setOnClickListener(null);
            }
        } else {
            if(mSafeQuestion != null){
                mSafeQuestion.setVisibility(View.VISIBLE);
                mSafeQuestion.setOnClickListener(this);
            }
        }

        mFingerPrintHintText = findViewById(R.id.check_fingerprint_hint_text);
        mFingerPrintHintArrow = findViewById(R.id.check_fingerprint_hint_arrow);
    }


    /**
     * Shows the safe-question entry and makes it clickable only when a question has been stored;
     * otherwise it is hidden and its click listener removed.
     */
    private void checkSafeQuestionSetting() {
        boolean questionSet = AppLockPref.getIns().isSafeQuestionSet();
        if (!questionSet) {
            if(mSafeQuestion != null){
                mSafeQuestion.setVisibility(View.GONE);
                mSafeQuestion.setOnClickListener(null);
            }
        }else{
            if(mSafeQuestion != null){
                mSafeQuestion.setVisibility(View.VISIBLE);
                mSafeQuestion.setOnClickListener(this);
            }
        }
    }

    /**
     * Each extra is read only when present, so missing extras keep the field defaults, for example
     * mPromptResult true and mUnlockSecuredSession true.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_IS_PROMPT_RESULT)) {
                mPromptResult = intent.getBooleanExtra(EXTRA_IS_PROMPT_RESULT, true);
            }

            if (intent.hasExtra(EXTRA_HEADER_ICON_PKG)) {
                mIconPkg = intent.getStringExtra(EXTRA_HEADER_ICON_PKG);
            }
            if (intent.hasExtra(EXTRA_MODE_DONOT_UNLOCK_SECURED_SESSION)) {
                mUnlockSecuredSession = !intent.getBooleanExtra(EXTRA_MODE_DONOT_UNLOCK_SECURED_SESSION, false);
            }
            if (intent.hasExtra(EXTRA_INTENT)) {
                mNextIntent = intent.getParcelableExtra(EXTRA_INTENT);
            } else {
                mNextIntent = null;
            }
            if (intent.hasExtra(EXTRA_BACK_TO_MAIN)) {
                if (intent.getBooleanExtra(EXTRA_BACK_TO_MAIN, false)) {
                    mBackToMain = true;
                }
            }

            if (intent.hasExtra(EXTRA_MODE_RESET_PASSWORD)) {
                if (intent.getBooleanExtra(EXTRA_MODE_RESET_PASSWORD, false)) {
                    mState = AppLockPasswordActivity.STATE.RESET_PASSWORD;
                }
            }
            // The EncryptManager passcode path: a retry count of 0 selects PASSCODE and sets mode
            // 2, and any other count selects PATTERN.
            if(intent.hasExtra(EXTRA_MODE_TINNO_PASSWORD)){
                if (intent.getBooleanExtra(EXTRA_MODE_TINNO_PASSWORD, false)) {
                    if(mState == AppLockPasswordActivity.STATE.RESET_PASSWORD){
                        mState = AppLockPasswordActivity.STATE.CHECK_PASSWORD;
                        mPasswordType = EncryptManager.getInstance().getRetryCount() == 0 ? AppLockPasswordActivity.PasswordType.PASSCODE : AppLockPasswordActivity.PasswordType.PATTERN;
                        if(mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE){
                            EncryptManager.getInstance().setMode(2);
                        }
                    }
                }
            }
            if(intent.hasExtra("newuser_channel")) {
            	mNewUserChannel = intent.getIntExtra("newuser_channel", 5);
            }
            if(intent.hasExtra("show_type")) {
            	mShowType = intent.getIntExtra("show_type", 0);
            }
            if(intent.hasExtra(EXTRA_LAUNCH_FROM_RECOMMEND_ACTIVITY)) {
                mIsLaunchFromRecommend = intent.getBooleanExtra(EXTRA_LAUNCH_FROM_RECOMMEND_ACTIVITY, false);
            }
            if(intent.hasExtra(EXTRA_MODE_RESET_PASSWORD_PATTARN_TYPE)){
                mPasswordType = intent.getBooleanExtra(EXTRA_MODE_RESET_PASSWORD_PATTARN_TYPE, true) ? AppLockPasswordActivity.PasswordType.PATTERN : AppLockPasswordActivity.PasswordType.PASSCODE;
            }
            mRecommendDisplayMode = this.getIntent().getIntExtra("extra_recommend_display_mode", 0);

        }
    }

    /**
     * Example: a stored count of 0 or 7 is reset to 3 and written back. A stored 2 keeps 2 and
     * shows the risk subtitle, so a previous failure stays visible.
     */
    private void ensureLimitedTries() {
        mRemainingTries = AppLockPref.getIns().getLockPatternErrorTime(INIT_LOCK_INPUT_TIMES);
        if(mRemainingTries <= 0 || mRemainingTries > INIT_LOCK_INPUT_TIMES){
            mRemainingTries = INIT_LOCK_INPUT_TIMES;
            AppLockPref.getIns().setLockPatternErrorTime(INIT_LOCK_INPUT_TIMES);
        }
        if(mRemainingTries < INIT_LOCK_INPUT_TIMES){
            passwordState(PASSWORD_STATE_RISK);
        }
    }

    /**
     * SAFE also reopens the input layout with checkState. RISK fills al_lockpattern_error with
     * mRemainingTries, for example 2, in the error colour. Exceptions from view or resource access
     * are printed and do not crash the screen.
     */
    final void passwordState(int type) {
        try {
            switch (type) {
                case PASSWORD_STATE_SAFE:
                        checkState(STATE_CHECK_LOCK_PATTERN, -1);
                        if (mDefaultSubtitle == null) {
                            mSubtitleText.setVisibility(View.INVISIBLE);
                        } else {
                            mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
                            mSubtitleText.setText(mDefaultSubtitle);
                            mSubtitleText.setVisibility(View.VISIBLE);
                        }
                    break;
                case PASSWORD_STATE_RISK:
                    mSubtitleText.setText(getString(ResourceUtils.getStringRes("al_lockpattern_error"), mRemainingTries));
                    mSubtitleText.setVisibility(View.VISIBLE);
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_ERROR);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In count-down mode, a timeToAllowInput of -1 means a fresh lockout of
     * INPUT_PROHIBITED_INTERVAL, and any value of 0 or more resumes a saved remainder. The
     * countdown message is then posted to mHandler.
     */
    final void checkState(int checkCountDown, int timeToAllowInput) {
        switch (checkCountDown) {
            case STATE_CHECK_LOCK_PATTERN:
                mDenyAccessLayout.setVisibility(View.GONE);
                mPasswordHostLayout.setVisibility(View.VISIBLE);
                break;
            case STATE_COUNT_DOWN:
                mDenyAccessLayout.setVisibility(View.VISIBLE);
                mPasswordHostLayout.setVisibility(View.GONE);
                if(timeToAllowInput > -1){
                    mTimeToAllowInput = timeToAllowInput;
                }else{
                    mTimeToAllowInput = INPUT_PROHIBITED_INTERVAL;
                }
                mHandler.sendEmptyMessage(MSG_TYPE_START_DISABLE_BUTTON);
                break;
        }

    }

    /**
     * Comparison of the drawn cells is left entirely to LockPatternUtils.checkPattern.
     */
    final boolean isPatternCorrect(List<LockPatternView.Cell> pattern) {
        return LockPatternUtils.checkPattern(pattern);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_AUTH) {
            if (resultCode == RESULT_OK) {
                mState = AppLockPasswordActivity.STATE.RESET_PASSWORD;
                mResetPassWordFinishOnPause = true;
                updateUIState();
            }
        } else if(requestCode == CODE_INIT_SAFE_QUESTION){
            if (resultCode == RESULT_OK) {
                onNewPasswordSet(mPasswordType);
            } else {
                finish();
            }
        }
    }

    /**
     * Marks the session verified when allowed, then either starts the pending next intent or
     * returns RESULT_OK to the caller before finishing.
     */
    final void launchLockedActivityOrFinish() {
        if (mUnlockSecuredSession) {
            AppLockPref.getIns().setPatternVerified(true);
        }
        if (mNextIntent != null) {
            startActivity(mNextIntent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Ids are resolved by name on each click. The reset button switches the pattern/passcode type
     * while entering a new secret, and from the confirm step it goes back to the first entry.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getViewId(this, "custom_title_layout_left") ||
                id == ResourceUtils.getViewId(this, "custom_title_layout_left1")) {
            if(mBackToMain){
                broadCastCloseAppIntent();
            }
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == ResourceUtils.getViewId(this, "main_title_btn_right")) {
            AppLockOAuthActivity.startOAuthOrFallback(this);
        } else if (id == ResourceUtils.getViewId(this, "lockpattern_switch_method")) {
            if (mState == AppLockPasswordActivity.STATE.RESET_PASSWORD) {
                mPasswordType = mPasswordType.toggle();
            }else if(mState == AppLockPasswordActivity.STATE.CONFIRM_PASSWORD){
                mState = mState.reset();
            }
            updateUIState();
        } else if (id == ResourceUtils.getViewId(this, "lockpattern_btn_finish")) {
            if (mState == AppLockPasswordActivity.STATE.PASSWORD_SET_DONE) {
                launchLockedActivityOrFinish();
            } else if (mState == AppLockPasswordActivity.STATE.RESET_PASSWORD) {
                mState = mState.next();
                updateUIState();
            }
            else if(mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD &&
                    mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE && ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())){
                boolean t = EncryptManager.getInstance().isLocked();
                if(t){
                    mKeypadController.verifyInput();
                }
            }
        } else if (id == ResourceUtils.getViewId(this, "safe_question_layout")) {
            mResetPassWordFinishOnPause = false;
            launchSafeQuestionActivity();
        }
    }
    /**
     * The safe-question screen is opened through startActivityWithoutCheck, so the session is
     * marked verified first.
     */
    private void launchSafeQuestionActivity() {
        Intent intent = new Intent(getContext(), AppLockSafeQuestionActivity.class);
        startActivityWithoutCheck(intent);
    }
    /**
     * Without a next intent, this screen hands over and finishes. With one, it waits for the
     * result and clears mPromptResult, so a later save skips the done layout.
     */
    private void startActivityWithoutCheck(Intent intent) {
        if (mUnlockSecuredSession) {
            AppLockPref.getIns().setPatternVerified(true);
        }
        if(mNextIntent == null){
            getContext().startActivity(intent);
            finish();
        }
        else {
            mPromptResult = false;
            startActivityForResult(intent, CODE_SAFE_QUESTION);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mBackToMain){
                broadCastCloseAppIntent();
            }
            finish();
            result = true;
        }else{
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    /**
     * Sent through LocalBroadcastManager, so it stays inside this app, tagged with this activity's
     * task id.
     */
    private void broadCastCloseAppIntent(){
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent("com.alterel.applocklib.intent.action.CLOSE_APPLICATION");
        intent.putExtra("extra_activity_task_id", getTaskId());
        broadcastManager.sendBroadcast(intent);
    }

    private void backToMain(){
        startActivity(AppLockLib.getIns().getCommons().getBackToMainIntent(this));
        finish();
    }

    @Override
    public void onStartGoogleOAuthFlow() {
        Intent intent = null;
        if (AppLockPref.getIns().isSafeQuestionSet()) {
            intent = new Intent(this, AppLockSafeQuestionActivity.class);
            intent.putExtra("password_reset",true);
            intent.putExtra("start_for_result", true);
        } else if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())){
            intent = new Intent(this, AppLockSafeQuestionActivity.class);
            intent.putExtra("password_reset",true);
            intent.putExtra("start_for_result", true);
        } else {
            intent = new Intent(this, AppLockOAuthActivity.class);
            intent.putExtra("start_for_result", true);
        }
        startActivityForResult(intent, CODE_AUTH);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * togglePasswordUI runs first so that mLockPatternView or mKeypadController exists before the
     * switch uses it. defaultMode becomes false when the EncryptManager channel has already set
     * its own check title.
     */
    final void updateUIState() {
        boolean defaultMode = true;
        togglePasswordUI();
        toggleUIVisibility();
        switch (mState) {
            case RESET_PASSWORD:
                mSwitchOrResetHint.setText(mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN
                        ? ResourceUtils.getStringRes("al_use_passcode") : ResourceUtils.getStringRes("al_use_unlock_pattern"));
                mSwitchOrResetHint.setTextColor(getResources().getColor(ResourceUtils.getColorRes(AppLockLib.getContext(),"applock_change_password_mode_text_color")));
                if (mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN) {
                    updateLockPatternViewAndHint(TYPE_PATTERN_MAIN);
                } else if (mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE) {
                    // The passcode controller gets a null expected password, so the first entry is
                    // free input, and EncryptManager is put in mode 0 for it.
                    EncryptManager.getInstance().setMode(0);
                    mKeypadController.setPassword((String) null);
                    mKeypadController.clearInput();
                    if(mIconPkg == null){
                        mTitleText.setText(ResourceUtils.getStringRes("al_lockpattern_create_new_password"));
                    }
                    mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_create_new_password_subtitle"));
                }
                break;
            case CONFIRM_PASSWORD:
                if (mIsLaunchFromRecommend) {
                    new NewUserReport().setAction((byte) 3)
                            .setSource((byte) mNewUserChannel)
                            .setShowType((byte) mShowType)
                            .setLockType(mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN ?
                                    (byte) 1 :
                                    (byte) 2)
                            .setAppName(mIconPkg)
                            .setComeCount(NewUserReport.getComeCount(getApplicationContext()))
                            .send();
                }
                mSwitchOrResetHint.setText(ResourceUtils.getStringRes("al_btn_reset"));
                mSwitchOrResetHint.setTextColor(getResources().getColor(ResourceUtils.getColorRes(AppLockLib.getContext(),"applock_antiharass_item_color_gray")));
                // Order matters: the first entry must be read with getInput before clearInput, and
                // is then set as the value the second entry has to match. Pattern confirmation is
                // handled by updateLockPatternViewAndHint instead.
                if (mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE) {
                    EncryptManager.getInstance().setMode(1);
                    mFirstPassword = mKeypadController.getInput();
                    mKeypadController.setPassword(mFirstPassword);
                    mKeypadController.clearInput();
                    mTitleText.setText(ResourceUtils.getStringRes("al_lockpattern_confirm_password"));
                    mSubtitleText.setText(ResourceUtils.getStringRes("al_change_enter_again"));
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
                }
                break;
            case CHECK_PASSWORD:
                // While the EncryptManager is locked, its confirm titles replace the default ones
                // and the subtitle is emptied.
                if(ChannelUtils.isEncryptManagerChannel(getApplicationContext())){
                    boolean t = EncryptManager.getInstance().isLocked();
                    if(t) {
                        mTitleText.setText(ResourceUtils.getStringByName("applock_tinno_password_confirm_no_finger"));
                        // 有指纹
                        boolean hasFingerprint = EncryptManager.getInstance().isAuthenticated();
                        if (hasFingerprint) {
                            mTitleText.setText(ResourceUtils.getStringByName("applock_tinno_password_confirm"));
                        }
                        mSubtitleText.setText("");
                        defaultMode = false;
                    }
                }
                if (mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE) {
                    // In check mode the keypad is given the stored passcode to compare against,
                    // while the pattern view is only cleared, since its check goes through
                    // isPatternCorrect.
                    mKeypadController.setPassword(AppLockPref.getIns().getPasscode());
                    if(defaultMode){
                        mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_unlock_to_continue"));
                        mTitleText.setText(ResourceUtils.getStringRes("al_enter_passcode"));
                    }
                } else {
                    mLockPatternView.clearPattern();
                    if(defaultMode){
                        mTitleText.setText(getString(ResourceUtils.getStringRes("al_lockpattern_draw_unlock_pattern")));
                        mSubtitleText.setText("");
                    }
                }
                break;
            case PASSWORD_SET_DONE:
                break;
            default:
                break;
        }
        DebugLog.logCaller("mState = " + mState);
    }

    /**
     * The bottom layout weight grows as the screen gets shorter, giving the pattern more room.
     * Example: height 480 gives weight 4, 720 gives 3 and 1280 gives 2. The passcode branch
     * collapses the bottom half and gives the keypad weight 2.
     */
    private void togglePasswordUI() {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mBottomHalf.getLayoutParams();
        if (mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN) {
            mActionBtn.setVisibility(View.GONE);
            if (mKeypad != null) {
                mKeypad.setVisibility(View.GONE);
            }
            if(DisplayUtils.getScreenHeight(this) <= 480){
                param.weight = 4;
            }
            else if(DisplayUtils.getScreenHeight(this) <= 800){
                param.weight = 3;
            }
            else{
                param.weight = 2;
            }
            mBottomHalf.setLayoutParams(param);
            mBottomHalf.setVisibility(View.VISIBLE);
            if (!mLockPatternViewInflated) {
                ViewStub viewStub = (ViewStub) findViewById(ResourceUtils.getViewId(this, "lockpattern_holder"));
                viewStub.inflate();
                mLockPatternView = (LockPatternView) findViewById(ResourceUtils.getViewId(this, "lockpattern_pattern_layout"));
                mLockPatternView.setOnPatternListener(mLockPatternViewListener);
                mLockPatternViewInflated = true;
            }
            mLockPatternView.setVisibility(View.VISIBLE);
            // Outside check mode, when showTutorial holds, the tutorial header replaces the plain
            // title and subtitle.
            if(AppLockPasswordActivity.STATE.CHECK_PASSWORD != mState && showTutorial()){
                initDescription();
                mTitleText.setVisibility(View.GONE);
                mSubtitleText.setVisibility(View.GONE);
            }
            if(mRecommendViewStub != null){
                mRecommendViewStub.setVisibility(View.VISIBLE);
            }
        } else {
            // Only touched when the pattern view was inflated earlier, that is when switching from
            // pattern to passcode.
            if(mLockPatternView != null){
                if(mRecommendViewStub != null){
                    mRecommendViewStub.setVisibility(View.GONE);
                }
                mTitleText.setVisibility(View.VISIBLE);
                mLockPatternView.setVisibility(View.GONE);
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams)findViewById(ResourceUtils.getIdRes("lockpattern_title_container")).getLayoutParams();
                para.weight = 1.0F;
            }
            mSubtitleText.setVisibility(View.GONE);
            param.weight = 1f;
            mBottomHalf.setLayoutParams(param);
            mBottomHalf.setVisibility(View.GONE);
            if (!mNumPadViewInfalated) {
                ViewStub viewStub = (ViewStub) findViewById(ResourceUtils.getIdRes("keyboard_viewstub"));
                viewStub.inflate();
                mKeypad = findViewById(ResourceUtils.getIdRes("keypad"));
                mNumPadViewInfalated = true;
                mKeypadController = new AppLockKeypadController(mKeypad, AppLockKeypadController.Style.Setting);
                mKeypadController.setListener(mNumberInputListener);
            }
            param.weight = 2f;
            mKeypad.setLayoutParams(param);
            mKeypad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (String permission : permissions) {
            if (Manifest.permission.GET_ACCOUNTS.equals(permission)) {
                boolean denied = grantResults[0] == PackageManager.PERMISSION_DENIED;
                byte grantResult = (byte) (denied ? 3 : 2);
                new PermissionReport().setFromWhere((byte) 5).setPermission(Manifest.permission.GET_ACCOUNTS).setAction(grantResult).send();
                onPermissionRequested();
            }
        }
    }

    /**
     * A first-time lock with no safe question and no Google account must set a question before
     * saving. Otherwise the state advances from CONFIRM_PASSWORD to PASSWORD_SET_DONE and the
     * secret is stored.
     */
    private void onPermissionRequested() {
        if (!AppLockPref.getIns().isActivated() && !AppLockPref.getIns().isSafeQuestionSet() && GoogleAccountUtil.hasNoGoogleAccount(AppLockLib.getContext())) {
            Intent intent = new Intent(AppLockPasswordActivity.this, AppLockSafeQuestionActivity.class);
            intent.putExtra("page_from", true);
            intent.putExtra("newuser_channel", mNewUserChannel);
            intent.putExtra("show_type", mShowType);
            intent.putExtra("lock_type",
                    mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN
                            ? (byte) 1
                            : (byte) 2);
            startActivityForResult(intent, CODE_INIT_SAFE_QUESTION);
        } else {
            mState = mState.next();
            if (mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN) {
                // Saving a pattern empties the stored passcode, so that onResume's forgot-button
                // check and the passcode flag agree on which secret is in use.
                LockPatternUtils.savePattern(mLockPatternView.getPattern());
                AppLockPref.getIns().setPasscode("");
                mLockPatternView.setVisibility(View.INVISIBLE);
            } else {
                AppLockPref.getIns().setPasscode(mFirstPassword);
                // On the EncryptManager channel, the question index is set and the passcode is
                // also saved with the manager's result code and key.
                if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())){
                    LockPatternUtils.safeQuestionIndex(AppLockPref.getIns().getSafeQuestionId());
                    EncryptManager.getInstance().saveSecret(mFirstPassword, EncryptManager.getInstance().getResultCode(), EncryptManager.getInstance().getKey());
                }
                mKeypad.setVisibility(View.INVISIBLE);
            }
            // 来自推荐页面，上报
            if (mIsLaunchFromRecommend) {
                new NewUserReport()
                        .setLockType(mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN ?
                                (byte) 1 :
                                (byte) 2)
                        .setSource((byte) mNewUserChannel)
                        .setShowType((byte) mShowType)
                        .setAction((byte) 4)
                        .setComeCount(NewUserReport.getComeCount(getApplicationContext()))
                        .send();
            }

            // Records the chosen type, relocks all apps, and marks the session verified so that
            // the new secret takes effect at once.
            AppLockPref.getIns().setUsePasscode(mPasswordType == AppLockPasswordActivity.PasswordType.PASSCODE);
            AppLockServiceClient.relockAllApps();
            if (mUnlockSecuredSession) {
                AppLockPref.getIns().setPatternVerified(true);
            }

            // With mPromptResult true, the done layout and a finish button appear, and the finish
            // button later calls launchLockedActivityOrFinish. Otherwise it is called here
            // directly.
            if (mPromptResult) {
                mSwitchOrResetHint.setVisibility(View.GONE);
                mActionBtn.setText(ResourceUtils.getStringRes("al_btn_finish"));
                mActionBtn.setVisibility(View.VISIBLE);
                mActionBtn.setBackgroundResource(ResourceUtils.getDrawableRes(AppLockLib.getContext(), "applock_pop_dialog_right_btn_selector"));
                mTitleText.setVisibility(View.GONE);
                mSubtitleText.setVisibility(View.INVISIBLE);
                mSetDoneLayout.setVisibility(View.VISIBLE);
            } else {
                launchLockedActivityOrFinish();
            }
        }
    }

    /**
     * GET_ACCOUNTS is checked only before the lock is first activated, and requested at most once
     * for each screen instance. The 5 000 ms toast explains the request while the dialog is shown.
     * In every other case the save goes ahead through onPermissionRequested.
     */
    final void onNewPasswordSet(AppLockPasswordActivity.PasswordType passwordType) {
        mPasswordType = passwordType;
        boolean passVERIFY_PASSWORD = true;
        if (!AppLockPref.getIns().isActivated()) {
            passVERIFY_PASSWORD = PermissionGuardUtil.hasAccountsPermission(this);
        }
        if (!passVERIFY_PASSWORD && !mHasRequestPermission) {
            mHasRequestPermission = true;
            new PermissionReport().setFromWhere((byte) 5).setPermission(Manifest.permission.GET_ACCOUNTS).setAction((byte) 1).send();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, CODE_REQUEST_PERMISSION);
            String accountsPermissionToast = getString(ResourceUtils.getStringRes("applock_permission_contacts_toast"));
            PermissionGuardUtil.showCustomToast(accountsPermissionToast, 5000);
        } else {
            onPermissionRequested();
        }
    }

    /**
     * Each stage updates the pattern view and two text areas. The tutorial header text changes
     * when showTutorial holds, and the plain title or subtitle changes when checking or when no
     * tutorial is shown.
     */
    final void updateLockPatternViewAndHint(int stateType) {
        switch (stateType) {
            case TYPE_PATTERN_MAIN:
                mLockPatternView.resetDisplay();
                // Back to the empty first-entry screen: pattern cleared, default title, subtitle
                // hidden unless mRecommendDisplayMode is 2, and the tutorial header set to the
                // create text or to the EncryptManager confirm text.
                if (mState == AppLockPasswordActivity.STATE.RESET_PASSWORD) {
                    mActionBtn.setVisibility(View.GONE);
                    mSwitchOrResetHint.setVisibility(View.VISIBLE);
                    mLockPatternView.clearPattern();
                    mTitleText.setText(mDefaultTitle);
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
                    if(2 != mRecommendDisplayMode){
                        mSubtitleText.setText("");
                        mSubtitleText.setVisibility(View.GONE);
                    } else {
                        mSubtitleText.setText(ResourceUtils.getStringRes("al_recommend_page_set_pattern_subtitle"));
                    }
                    if(showTutorial()){
                        mCustomTitle.setTextColor(mCustomTitleNormalColor);
                        mCustomTitle.setText(ResourceUtils.getStringRes("al_lockpattern_create_unlock_pattern"));
                        if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())){
                            mCustomTitle.setText(ResourceUtils.getStringByName("applock_tinno_password_confirm_no_finger"));
                            // 有指纹
                            boolean hasFingerprint = EncryptManager.getInstance().isAuthenticated();
                            if (hasFingerprint) {
                                mCustomTitle.setText(ResourceUtils.getStringByName("applock_tinno_password_confirm"));
                            }
                        }
                    }

                } else if (mState == AppLockPasswordActivity.STATE.CONFIRM_PASSWORD) {
                    if(showTutorial()){
                        mCustomTitle.setTextColor(mCustomTitleNormalColor);
                        mCustomTitle.setText(ResourceUtils.getStringRes("al_lockpattern_confirm_unlock_pattern"));
                    }

                    if(AppLockPasswordActivity.STATE.CHECK_PASSWORD == mState || !showTutorial()){
                        mTitleText.setText(ResourceUtils.getStringRes("al_lockpattern_confirm_unlock_pattern"));
                        mTitleText.setSingleLine(true);
                        mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_confirm_unlock_pattern_hint"));
                        mSubtitleText.setVisibility(View.VISIBLE);
                        mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
                        mSwitchOrResetHint.setText(ResourceUtils.getStringRes("al_btn_reset"));
                    }
                }
                break;
            case TYPE_PATTERN_START:
                if(showTutorial()){
                    mCustomTitle.setTextColor(mCustomTitleNormalColor);
                    mCustomTitle.setText(ResourceUtils.getStringRes("al_lockpattern_release_hint"));
                }
                if(AppLockPasswordActivity.STATE.CHECK_PASSWORD == mState || !showTutorial()){
                    mSubtitleText.setVisibility(View.VISIBLE);
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
                    mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_release_hint"));
                }
                break;
            case TYPE_PATTERN_LESS_MIN:
                // Too-short and wrong patterns are both drawn in Wrong mode and cleared after
                // CLEAN_PATTERN_TIME by MSG_CLEAN_PATTERN, which onPause cancels.
                mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                mHandler.sendEmptyMessageDelayed(MSG_CLEAN_PATTERN, CLEAN_PATTERN_TIME);
                if(showTutorial()){
                    mCustomTitle.setTextColor(SUBTITLE_COLOR_ERROR);
                    mCustomTitle.setText(ResourceUtils.getStringRes("al_lockpattern_number_no_correct"));
                }
                if(AppLockPasswordActivity.STATE.CHECK_PASSWORD == mState || !showTutorial()){
                    mSubtitleText.setVisibility(View.VISIBLE);
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_ERROR);
                    mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_number_no_correct"));
                }
                break;
            case TYPE_PATTERN_WRONG_PATTERN:
                mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                mHandler.sendEmptyMessageDelayed(MSG_CLEAN_PATTERN, CLEAN_PATTERN_TIME);
                if(showTutorial()){
                    mCustomTitle.setTextColor(SUBTITLE_COLOR_ERROR);
                    mCustomTitle.setText(ResourceUtils.getStringRes("al_lockpattern_try_again"));
                }
                if(AppLockPasswordActivity.STATE.CHECK_PASSWORD == mState || !showTutorial()){
                    mSubtitleText.setVisibility(View.VISIBLE);
                    mSubtitleText.setTextColor(SUBTITLE_COLOR_ERROR);
                    mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_try_again"));
                    mSwitchOrResetHint.setText(ResourceUtils.getStringRes("al_btn_reset"));
                }
                break;
            case TYPE_PATTERN_CORRECT_PATTERN:
                // A correct pattern freezes input so that no further drawing can start while the
                // next step runs.
                mLockPatternView.disableInput();
                mSwitchOrResetHint.setText(ResourceUtils.getStringRes("al_btn_reset"));
                mActionBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Enabled: the reset hint is replaced by a white "next" button that leads to confirmation.
     * Disabled: the button is removed and the reset hint comes back.
     */
    final void setButtonEnabled(boolean enable) {
        if (enable) {
            mActionBtn.setText(ResourceUtils.getStringRes("al_btn_next"));
            mActionBtn.setVisibility(View.VISIBLE);
            mActionBtn.setBackgroundResource(ResourceUtils.getDrawableRes(AppLockLib.getContext(), "applock_btn_submit_bg"));
            mActionBtn.setTextColor(Color.WHITE);
            mActionBtn.setClickable(true);
            mSubtitleText.setTextColor(SUBTITLE_COLOR_NORMAL);
            mSubtitleText.setText(ResourceUtils.getStringRes("al_lockpattern_create_new_password_subtitle"));
            mSwitchOrResetHint.setVisibility(View.GONE);
        } else {
            mActionBtn.setVisibility(View.GONE);
            mSwitchOrResetHint.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows a passcode warning in its own colour resource rather than in the subtitle colour
     * constants.
     */
    final void setWarning(int strId) {
        mSubtitleText.setText(strId);
        mSubtitleText.setTextColor(getResources().getColor(ResourceUtils.getColorRes(AppLockLib.getContext(),"applock_passcode_warning_text_color")));
    }

    /**
     * Called before the state switch in updateUIState. In check mode the title is hidden for a
     * pattern with a header package. The reset hint appears only in the reset and confirm states,
     * and the action button always starts hidden.
     */
    private void toggleUIVisibility() {
        if(AppLockPasswordActivity.STATE.CHECK_PASSWORD == mState){
            mTitleText.setVisibility(mState == AppLockPasswordActivity.STATE.PASSWORD_SET_DONE ? View.GONE : (!TextUtils.isEmpty(mIconPkg) && mPasswordType == AppLockPasswordActivity.PasswordType.PATTERN) ? View.GONE : View.VISIBLE);
            mSubtitleText.setVisibility(mState == AppLockPasswordActivity.STATE.PASSWORD_SET_DONE ? View.INVISIBLE : View.VISIBLE);
        }
        mSwitchOrResetHint.setVisibility(mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD || mState == AppLockPasswordActivity.STATE.PASSWORD_SET_DONE ? View.GONE : View.VISIBLE);
        mSetDoneLayout.setVisibility(mState == AppLockPasswordActivity.STATE.PASSWORD_SET_DONE ? View.VISIBLE : View.INVISIBLE);
        mActionBtn.setVisibility(View.GONE);
    }

    /**
     * Builds the tutorial header. Making the stub visible inflates applock_lock_screen_layout. An
     * async task then finds the app to show, preferring mIconPkg and falling back to
     * EXTRA_FIRST_LOCKED_APP, and binds it into the pattern view's root view.
     */
    private void initDescription() {
        View dummyView = null;
        if(mLockPatternView!= null){
            dummyView = mLockPatternView.getRootView();
        }
        if(dummyView != null){
            if(mRecommendViewStub == null){
                mRecommendViewStub = (ViewStub)findViewById(ResourceUtils.getIdRes("custom_lockpattern_title_layout"));
                // Without the stub there is no header to build, so the plain title stays as it is.
                if(mRecommendViewStub == null){
                    return;
                }
            }
            mIconLoader = new AppIconLoader(this);
            mTitleText.setVisibility(View.GONE);
            mSubtitleText.setVisibility(View.GONE);
            mRecommendViewStub.setLayoutResource(ResourceUtils.getLayoutRes("applock_lock_screen_layout"));
            mRecommendViewStub.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            AppLockPasswordActivity.LockedAppDataLoadingTask loadLockedApps = new AppLockPasswordActivity.LockedAppDataLoadingTask();
            loadLockedApps.rootView = dummyView;
            loadLockedApps.displayMode = 4;
            loadLockedApps.iconLoader = mIconLoader;
            loadLockedApps.packageName = TextUtils.isEmpty(mIconPkg) ? intent.getStringExtra(EXTRA_FIRST_LOCKED_APP) : mIconPkg;
            loadLockedApps.execute();
            LinearLayout.LayoutParams para = (LinearLayout.LayoutParams)findViewById(ResourceUtils.getIdRes("lockpattern_title_container")).getLayoutParams();
            para.weight = 1.6F;
            setPatternLayoutCustomTitle();
            findViewById(ResourceUtils.getIdRes("lockpattern_subtitle")).setVisibility(View.INVISIBLE);
            updateLockPatternTitle();
        }
    }

    private void updateLockPatternTitle() {
        TextView titleView = ((TextView)findViewById(ResourceUtils.getIdRes("lockpattern_title")));
        float fontSize = getResources().getDimension(ResourceUtils.getDimenRes("al_lockpattern_recommend_title_text_size"));
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }
    
    private void setPatternLayoutCustomTitle() {
        mCustomTitle = (TextView)findViewById(ResourceUtils.getIdRes("lockpattern_desc"));
        mCustomTitleNormalColor = getResources().getColor(ResourceUtils.getColorRes(AppLockLib.getContext(),"applock_gen_dulanblue"));
    }

    /**
     * The tutorial header requires both AppUtils2.isAdQuotaReached() and a non-empty header
     * package.
     */
    private boolean showTutorial() {
        return AppUtils2.isAdQuotaReached() && !TextUtils.isEmpty(mIconPkg);
    }

    /**
     * Where the screen is: checking the password, or setting a new one (first entry, confirm
     * entry, done).
     */
    enum STATE {
        CHECK_PASSWORD,
        RESET_PASSWORD,
        CONFIRM_PASSWORD,
        PASSWORD_SET_DONE;

        /**
         * Example: CHECK_PASSWORD gives RESET_PASSWORD, RESET_PASSWORD gives CONFIRM_PASSWORD,
         * CONFIRM_PASSWORD gives PASSWORD_SET_DONE, and PASSWORD_SET_DONE stays where it is, so
         * the array index never overflows.
         */
        STATE next() {
            return this == PASSWORD_SET_DONE ? this : values()[ordinal() + 1];
        }

        /** Back to the first entry of a new password. */
        STATE reset() {
            return RESET_PASSWORD;
        }
    }

    enum PasswordType {
        PATTERN,
        PASSCODE;

        /**
         * Flips between the two input types for the reset hint button in RESET_PASSWORD.
         */
        PasswordType toggle() {
            return this == PATTERN ? PASSCODE : PATTERN;
        }
    }

    /**
     * Looks up one locked app off the main thread and binds its label and icon into the tutorial
     * header. rootView, iconLoader and packageName must be set before execute().
     */
    public static class LockedAppDataLoadingTask extends AsyncTask<Void, Void, ArrayList<AppInfoBase>>
    {
      public View rootView;
      public int displayMode;
      public AppIconLoader iconLoader;
      public String packageName = "";
      /**
       * When set, this list replaces the comma-separated list from AppLockPref. onPostExecute
       * resets it to null.
       */
      public String[] packageNames = null;
      /**
       * Filled only for a messaging app, from the icon's theme colour, and used as the fake title
       * background.
       */
      public int backgroundColor;

      protected ArrayList<AppInfoBase> doInBackground(Void[] params) {
        return loadLockedApps(params);
      }

      protected void onPostExecute(ArrayList<AppInfoBase> result) {
        showLockedApp(result);
      }

      /**
       * The returned list always holds exactly one entry, which may be null. For example, a stored
       * "a,b" is split into ["a","b"] before the search.
       */
      protected ArrayList<AppInfoBase> loadLockedApps(Void[] params) {
        ArrayList<AppInfoBase> list = new ArrayList<AppInfoBase>();
        String[] appList = this.packageNames != null ? this.packageNames : AppLockPref.getIns().getAppsToBeLocked().split(",");
        AppInfoBase app = findFirstLockedApp(appList);
        list.add(app);
        return list;
      }

      /**
       * After binding, rootView is dropped so that the finished task holds no view reference.
       */
      protected void showLockedApp(ArrayList<AppInfoBase> list) {
        if (list != null) {
          AppInfoBase app = list.size() > 0 ? list.get(0) : null;
          if (app != null) {
            bindAppHeader(app, this.rootView);
          }
        }
        this.rootView = null;
        this.packageNames = null;
      }

      /**
       * If the hard-coded package appears anywhere in the list, it wins at once. Otherwise only
       * packageName is looked up, and the list plays no further part. An empty packageName gives
       * null.
       */
      private AppInfoBase findFirstLockedApp(String[] appList) {
        AppInfoBase firstLockedApp = null;
        if (appList != null) {
          for (String pkgName : appList) {
            if ("com.facebook.katana".equals(pkgName)) {
              return findAppByPackage("com.facebook.katana");
            }
          }
          if (!TextUtils.isEmpty(this.packageName)) {
            firstLockedApp = findAppByPackage(this.packageName);
            if (firstLockedApp != null && AppUtils2.isMessagingApp(firstLockedApp.getPackage())) {
              this.backgroundColor = AppLockItemFactory.getThemeColor(firstLockedApp.getPackage(), firstLockedApp.getIcon(AppLockLib.getContext().getPackageManager()));
              this.backgroundColor = AppLockItemFactory.getThemeColor(this.backgroundColor);
              return firstLockedApp;
            }
          }
          return firstLockedApp;
        }
        return firstLockedApp;
      }

      /**
       * getLaunchIntentForPackage returns null for a package with no launcher activity, and such a
       * package gives no app. Otherwise the label comes from the resolved activity.
       */
      private AppInfoBase findAppByPackage(String pkgName) {
        AppInfoBase app = null;
        PackageManager packageManager = AppLockLib.getContext().getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(pkgName);
        if (launchIntent == null) {
          return null;
        }
        ResolveInfo resolveInfo = packageManager.resolveActivity(launchIntent, 0);
        app = AppInfoItem.createAppItem(true, PackageInfoBridge.getInstance().getResolveLabel(resolveInfo), launchIntent.getComponent());
        return app;
      }

      /**
       * 8 and 0 are View.GONE and View.VISIBLE. With no app, icon fonts replace both images. The
       * hard-coded package gets its own content image and a left margin passed to the container.
       * Messaging apps get the themed fake title.
       */
      private void bindAppHeader(AppInfoBase app, View rootView) {
        if ((rootView instanceof ViewGroup)) {
          ImageView appIconView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("applock_app_icon"));
          ImageView titleIconView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("fake_title_icon"));
          if (app != null) {
            View fakeTitle = rootView.findViewById(ResourceUtils.getIdRes("fake_title"));
            String pkgName = app.getPackage();
            if ("com.facebook.katana".equals(pkgName)) {
              bindAppIcon(app, appIconView, null);
              fakeTitle.setVisibility(8);
              titleIconView.setVisibility(8);
              ImageView contentView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("mobile_content"));
              contentView.setImageResource(ResourceUtils.getDrawableRes("applock_fb_content"));
              contentView.getLayoutParams().width = DisplayUtils.dpToPx(AppLockLib.getContext(), 25);
              View lockScreenView = rootView.findViewById(ResourceUtils.getIdRes("lock_screen_view_layout"));
              ViewGroup.LayoutParams layoutParams = lockScreenView.getLayoutParams();
              ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = AppLockLib.getContext().getResources().getDimensionPixelOffset(ResourceUtils.getDimenRes("applock_lockpattern_fb_screen_layout_margin_left"));
              TutorialLockScreenLayout containerLayout = (TutorialLockScreenLayout)rootView.findViewById(ResourceUtils.getIdRes("lock_screen_container"));
              containerLayout.setLockScreenMarginLeft(((ViewGroup.MarginLayoutParams)layoutParams).leftMargin);
            } else if (AppUtils2.isMessagingApp(pkgName)) {
              ImageView contentView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("mobile_content"));
              fakeTitle.setBackgroundColor(this.backgroundColor);
              contentView.setImageResource(ResourceUtils.getDrawableRes("applock_msg_content"));
              bindAppIcon(app, appIconView, titleIconView);
            } else {
              bindAppIcon(app, appIconView, titleIconView);
            }
          } else {
            rootView.findViewById(ResourceUtils.getIdRes("fake_title_iconfont")).setVisibility(0);
            titleIconView.setVisibility(8);
            rootView.findViewById(ResourceUtils.getIdRes("applock_app_iconfont")).setVisibility(0);
            appIconView.setVisibility(8);
          }
        }
      }

      /**
       * Both images are tagged with the label. A cached icon is shown at once; otherwise the
       * system default icon stands in while iconLoader loads the real one and hands it to the
       * callback.
       */
      private void bindAppIcon(AppInfoBase app, ImageView appIconView, ImageView titleIconView) {
        if ((app != null) && (appIconView != null)) {
          appIconView.setTag(app.getLabel());
          if (titleIconView != null) {
            titleIconView.setTag(app.getLabel());
          }
          Drawable cachedIcon = this.iconLoader.getCachedIcon(app.getKey());
          if (cachedIcon != null) {
            appIconView.setImageDrawable(cachedIcon);
            if (titleIconView != null)
              titleIconView.setImageDrawable(cachedIcon);
          }
          else {
            appIconView.setImageResource(android.R.drawable.sym_def_app_icon);
            AppIconLoadCallback callback = new AppIconLoadCallback(this, appIconView, titleIconView);
            this.iconLoader.loadIcon(app, app.getKey(), callback);
          }
        }
      }
    }
}
