/*
 * Lets the user either set a security question and answer or answer the stored question to reset
 * the lock password, chosen by the password_reset extra. onCreate reads the launch extras and may
 * record a question straight from EncryptManager and finish. initViews then builds the screen: the
 * question field, a popup list of questions from initMenu, and, for the birthday question, a
 * month/day picker inflated from a stub. The finish button runs onClick, which turns the picker
 * into a "month/day" answer and then checks it in reset mode, or in setup mode saves the question
 * id, the question text and the MD5 of the answer to AppLockPref and sends a NewUserReport.
 * selectedMonth and selectedDay are shared by the picker code, the validators and onClick.
 */
package com.alterel.applocklib.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.report.NewUserReport;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.HashUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.bellefen.encryptmanager.service.EncryptManager;

import java.lang.reflect.Field;

/**
 * The activity is its own click listener for the title back area, the finish button and the
 * question menu button, and its own touch listener for the date widgets.
 */
public class AppLockSafeQuestionActivity extends Activity implements
        View.OnClickListener, View.OnTouchListener {

    /**
     * Title from the launch extras; both the setup and the reset branch of initViews replace the
     * label text right after it is set.
     */
    private String title = null;
    /**
     * True means verify the stored answer and go on to resetting the password; false means choose
     * and save a new question and answer.
     */
    private boolean passwordReset;
    /**
     * When true, a successful save returns RESULT_OK instead of starting pendingIntent, the
     * EncryptManager shortcut in onCreate can run, and the birthday picker starts five days after
     * the default day.
     */
    private boolean pageFrom =false;
    /**
     * Started after a successful save when pageFrom is false; when it is null the activity returns
     * RESULT_OK and finishes instead.
     */
    private Intent pendingIntent;
    public PopupWindow menuWindow = null;
    /**
     * In reset mode a correct answer returns RESULT_OK when this is true; otherwise it opens
     * AppLockPasswordActivity.
     */
    private boolean startForResult = false;
    /**
     * When true the answer is entered as a month and day and stored as text such as "6/15";
     * initViews turns it off on the EncryptManager channel and reloads it from AppLockPref in
     * reset mode.
     */
    boolean useBirthdayQuestion = true;
    private LinearLayout showQuestionLayout;
    private TextView finishButton;
    EditText questionInput;
    EditText answerInput;
    /**
     * Set to false when setup mode is left by the title button, the back key or a save; reset mode
     * leaves it true.
     */
    private boolean clearVerifiedOnExit = true;
    private boolean touched = false;
    boolean dirty = false;
    /**
     * String resource key of the chosen question; it is saved as the question id and, through
     * questionIndex, passed to EncryptManager. initViews changes it to the "one" key on the
     * EncryptManager channel.
     */
    String questionKey = "app_lock_safe_question_zero";
    // values sent with the report when a question is set
    private byte showType = 2;
    private byte newUserChannel = 5;
    private byte lockType = 1;
    /**
     * True exactly on the EncryptManager channel; this turns off the birthday question and selects
     * the five-question mapping in getQuestionKey.
     */
    boolean isSafeQuestionEnabled(){
        return  ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext());
    }

    /* date picker */
    View datePickerView;
    /**
     * The NumberPicker layout is used on API 11 through 21; older and newer releases get text
     * fields with plus and minus buttons.
     */
    private boolean useNumberPicker() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    // useNumberPicker
    NumberPicker monthPicker;
    NumberPicker dayPicker;
    // useTextView
    View addMonthButton, subMonthButton, addDayButton, subDayButton;
    EditText monthInput, dayInput;

    /**
     * Indexed by month minus one; February allows 29 so a leap-day birthday can be chosen. A month
     * outside 1..12 throws ArrayIndexOutOfBoundsException wherever this is read.
     */
    static int[] daysInMonth = new int[] {
            31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    /**
     * Starting picker date, June 15, unless a parsed "month/day" answer replaces it in
     * initDatePicker.
     */
    int defaultMonth = 6;
    int defaultDay = 15;
    /**
     * The date that onClick formats into the answer; in NumberPicker mode onClick first reads
     * these back from the pickers.
     */
    int selectedMonth = defaultMonth;
    int selectedDay = defaultDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The soft input mode is set before the layout is inflated, so the window opens with the
        // keyboard hidden and resizes when it appears.
        adjustSoftInputMode();
        setContentView(ResourceUtils.getLayoutId("applock_activity_layout_safe_question"));

        Intent intent = this.getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            passwordReset = intent.getBooleanExtra("password_reset", false);
            pageFrom = intent.getBooleanExtra("page_from", false);
            startForResult = intent.getBooleanExtra("start_for_result", false);
            if(intent.hasExtra("intent")){
                pendingIntent = intent.getParcelableExtra("intent");
            } else {
                pendingIntent = null;
            }
            // Report values keep their defaults unless the extra is present; newuser_channel and
            // show_type are read as ints and narrowed to byte, while lock_type is read as a byte
            // extra.
            if (intent.hasExtra("newuser_channel")) {
                newUserChannel = (byte) intent.getIntExtra("newuser_channel", 5);
            }

            if (intent.hasExtra("show_type")) {
                showType = (byte) intent.getIntExtra("show_type", 2);
            }
            if (intent.hasExtra("lock_type")) {
                lockType = intent.getByteExtra("lock_type", (byte) 1);

            }
        }
        // On the channel with pageFrom set, a locked EncryptManager whose attempt count is not -1
        // picks the question itself: the count selects the key through getQuestionKey and the text
        // from getSecurityQuestions, so it must be a valid index into that array. For example a
        // count of 2 records "app_lock_safe_question_three" and qInfo[2]. The answer is stored
        // empty and the set flag raised before RESULT_OK.
        if(ChannelUtils.isEncryptManagerChannel(getApplicationContext()) && pageFrom){
            if (EncryptManager.getInstance().isLocked() && EncryptManager.getInstance().getAttemptCount() != -1) {
                int count = EncryptManager.getInstance().getAttemptCount();
                String[] qInfo = EncryptManager.getInstance().getSecurityQuestions();
                AppLockPref.getIns().setSafeQuestionId(getQuestionKey(count));
                AppLockPref.getIns().setSafeQuestion(qInfo[count]);
                AppLockPref.getIns().setSafeQuestionAnswer("");
                AppLockPref.getIns().setSafeQuestionSet(true);
                setResult(RESULT_OK);
                // finish() does not end onCreate, so initViews still runs after this branch.
                finish();
            }
        }
        initViews();
    }

    private void adjustSoftInputMode() {
        float density = getResources().getDisplayMetrics().density;
        // Only displays with density above 0.75 get this mode; at 0.75 or below the window keeps
        // its default soft input behaviour.
        if (density > 0.75f) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void initViews() {
        // On the EncryptManager channel the birthday question is turned off both here and in
        // AppLockPref, and the default key becomes the first of the five channel questions.
        if (isSafeQuestionEnabled()) {
            AppLockPref.getIns().setUsingBDayQuestion(false);
            useBirthdayQuestion = false;
            questionKey = "app_lock_safe_question_one";
        }
        findViewById(ResourceUtils.getViewId("custom_title_layout")).setBackgroundColor(this.getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        findViewById(ResourceUtils.getViewId("custom_title_layout_left")).setOnClickListener(this);
        TextView titleTextView = (TextView) findViewById(ResourceUtils.getViewId("custom_title_label"));
        titleTextView.setText(title);
        finishButton = (TextView) findViewById(ResourceUtils.getViewId("btn_finish"));
        showQuestionLayout = (LinearLayout) findViewById(ResourceUtils.getViewId("btn_show_question"));
        finishButton.setOnClickListener(this);
        questionInput = (EditText) findViewById(ResourceUtils.getViewId("et_question"));
        answerInput = (EditText) findViewById(ResourceUtils.getViewId("et_answer"));
        // The question field is never typed into; in setup mode a click on it goes to
        // QuestionInputClickListener and the question comes from the popup list.
        questionInput.setFocusable(false);
        if (!passwordReset) {
            if (isSafeQuestionEnabled()) {
                // Setup mode shows the default question, but on a locked EncryptManager a
                // non-empty stored id, such as the one onCreate records, takes its place.
                questionInput.setText(ResourceUtils.getStringId("app_lock_safe_question_one"));
                if(EncryptManager.getInstance().isLocked()){
                    String qId = AppLockPref.getIns().getSafeQuestionId();
                    if(!TextUtils.isEmpty(qId)){
                        questionInput.setText(ResourceUtils.getStringId(qId));
                    }
                }
            } else {
                questionInput.setText(ResourceUtils.getStringId("app_lock_safe_question_zero"));
            }
            answerInput.requestFocus();
            showQuestionLayout.setOnClickListener(this);
            titleTextView.setText(ResourceUtils.getString("app_lock_verifier_tile"));
        }
        if (passwordReset) {
            questionInput.setFocusable(false);
            questionInput.setFocusableInTouchMode(false);
            // Reset mode shows the stored question: first from the saved resource key, then the
            // channel default, and otherwise the plain text saved with the answer.
            String qId = AppLockPref.getIns().getSafeQuestionId();
            if (!TextUtils.isEmpty(qId)) {
                questionInput.setText(ResourceUtils.getString(qId));
            } else {
                if (isSafeQuestionEnabled()) {
                    questionInput.setText(ResourceUtils.getString("app_lock_safe_question_one"));
                } else {
                    questionInput.setText(AppLockPref.getIns().getSafeQuestion());
                }
            }
            answerInput.setHint(this.getString(ResourceUtils.getStringId("app_lock_safe_answer_reset_hint")));
            // The answer format in reset mode follows what was saved, so a birthday answer is
            // checked as "month/day" text.
            useBirthdayQuestion = AppLockPref.getIns().isUsingBDayQuestion();
            // Hiding the menu button keeps the question fixed while the answer is being verified.
            showQuestionLayout.setVisibility(View.GONE);
            titleTextView.setText(ResourceUtils.getString("app_lock_reset_password"));
        }

        if (useBirthdayQuestion) {
            ViewStub dateStub = (ViewStub) findViewById(ResourceUtils.getViewId("month_day_picker_stub"));
            dateStub.setLayoutResource(useNumberPicker() ? ResourceUtils.getLayoutId("applock_widget_daypicker_new")
                    : ResourceUtils.getLayoutId("applock_widget_daypicker"));
            // The stub is inflated once here; initDatePicker then looks up the month and day
            // widgets inside the inflated layout.
            datePickerView = dateStub.inflate();
            answerInput.setVisibility(View.GONE);
            // An existing "month/day" answer seeds the picker, so "2/29" gives month 2 and day 29.
            // Text that is empty, does not split into exactly two parts or is not numeric leaves
            // both at -1, and initDatePicker keeps its defaults.
            String defaultAnswer = answerInput.getText().toString();
            int month = -1, day = -1;
            if (!TextUtils.isEmpty(defaultAnswer)) {
                String[] parts = defaultAnswer.split("/");
                if (parts.length == 2) {
                    try {
                        month = Integer.valueOf(parts[0]);
                        day = Integer.valueOf(parts[1]);
                    } catch (NumberFormatException e) {
                    }
                }
            }
            initDatePicker(month, day);
        }

        if (!passwordReset) {
            questionInput.setOnClickListener(new QuestionInputClickListener(this));
        }

        // The popup is built up front so toggleMenu only has to show or dismiss it.
        initMenu();
    }



    /**
     * On the EncryptManager channel the plain answer goes to EncryptManager.checkPassword;
     * otherwise its MD5 hash is compared with the hash that onClick saved in setup mode, so both
     * sides use the same trimmed text.
     */
    @SuppressWarnings("deprecation")
    private boolean checkAnswer(String answer) {
            if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
                return EncryptManager.getInstance().checkPassword(answer);
        } else {
            String answerKey = HashUtil.md5(answer);
                if (AppLockPref.getIns().getSafeQuestionAnswer().equals(answerKey)) {
                return true;
            } else {
                    return false;
                }
            }
        }


    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == ResourceUtils.getViewId("custom_title_layout_left")) {
            if (!passwordReset) {
                clearVerifiedOnExit = false;
            }
            finish();
            return;
        } else if (viewId == ResourceUtils.getViewId("btn_finish")) {
            // In NumberPicker mode the pickers are read here; in text mode selectedMonth and
            // selectedDay are used as they stand. Either way the answer becomes text like "6/15"
            // and then goes through the same checks as a typed answer.
            if (useBirthdayQuestion) {
                if (useNumberPicker()) {
                    selectedMonth = monthPicker.getValue();
                    selectedDay = dayPicker.getValue();
                }
                answerInput.setText(selectedMonth + "/" + selectedDay);
            }

            String question = questionInput.getText().toString().trim();
            String answer = answerInput.getText().toString().trim();
            // An empty question or answer stops the save with a toast and moves focus to the
            // missing field; nothing is stored.
            if (TextUtils.isEmpty(question)) {
                questionInput.requestFocus();
                Toast.makeText(this,ResourceUtils.getStringId("app_lock_safe_question_toast_ask_Question"),Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(answer)) {
                answerInput.requestFocus();
                Toast.makeText(this,ResourceUtils.getStringId("app_lock_safe_question_toast_ask_Answer"),Toast.LENGTH_SHORT).show();
                return;
            }
            // EncryptManager gets the answer and the question index on every submission that
            // passes the empty checks, before either the reset or the setup branch runs.
            EncryptManager.getInstance().setKey(answer);
            EncryptManager.getInstance().setResultCode(questionIndex(questionKey));
            String answerKey = HashUtil.md5(answer);
            if (passwordReset) {
                // A wrong answer shows a toast and clears the field so the next try starts empty;
                // the activity stays open.
                if (checkAnswer(answer)) {
                    if (startForResult) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // With no caller waiting for a result, a correct answer opens
                        // AppLockPasswordActivity in launch mode, asking it to finish on pause and
                        // not to unlock the secured session.
                        Intent startIntent = new Intent(this, AppLockPasswordActivity.class);
                        startIntent.putExtra("launch_mode", true);
                        startIntent.putExtra("do_not_unlock_secured_session", true);
                        startIntent.putExtra("finish_on_pause", true);
                        CommonsBridge.startActivity(this, startIntent);
                        finish();
                    }
                } else {
                    Toast.makeText(this,ResourceUtils.getStringId("app_lock_safe_question_toast_error"),Toast.LENGTH_SHORT).show();
                    answerInput.getText().clear();
                }
            } else {
                clearVerifiedOnExit = false;
                if (isSafeQuestionEnabled()) {
                    AppLockPref.getIns().setUsingBDayQuestion(false);
                } else {
                    // Off the channel, the birthday flag is stored as true only when the chosen
                    // question text equals the default "zero" question string.
                    AppLockPref.getIns().setUsingBDayQuestion(ResourceUtils.getString("app_lock_safe_question_zero").equals(question));
                }
                // store key
                if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())
                        && EncryptManager.getInstance().isLocked()) {
                    // A locked EncryptManager on the channel also records the plain answer under
                    // the question's index, e.g. index 1 for "app_lock_safe_question_two".
                    EncryptManager.getInstance().storeRecord(questionIndex(questionKey), answer);
                }

                // The question id, its text and the MD5 of the answer are saved together, with the
                // set flag last; checkAnswer later compares against this hash.
                AppLockPref.getIns().setSafeQuestionId(questionKey);
                AppLockPref.getIns().setSafeQuestion(question);
                AppLockPref.getIns().setSafeQuestionAnswer(answerKey);
                AppLockPref.getIns().setSafeQuestionSet(true);

                // Each successful save sends one report with action 5 and the show type, channel
                // and lock type taken from the launch extras.
                new NewUserReport()
                        .setLockType(lockType)
                        .setSource(newUserChannel)
                        .setShowType(showType)
                        .setAction((byte) 5)
                        .setComeCount(NewUserReport.getComeCount(getApplicationContext()))
                        .send();
                if(pageFrom){
                   setResult(RESULT_OK);
                   finish();
                } else
                try {
                    // When pendingIntent is started the activity is not finished here; any failure
                    // to start it is swallowed and the screen stays open.
                    if (pendingIntent != null) {
                        startActivity(pendingIntent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Throwable ex) {

                }
            }
        } else if (viewId == ResourceUtils.getViewId("btn_show_question")) {
            toggleMenu();
        }
    }

    /**
     * Builds the question popup: a focusable PopupWindow sized to its content, holding a ListView
     * filled by QuestionMenuAdapter whose item clicks go to QuestionItemClickListener. toggleMenu
     * rebuilds it if menuWindow is null.
     */
    @SuppressWarnings("deprecation")
    public void initMenu() {
        LayoutInflater inflater= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View menuView=inflater.inflate(ResourceUtils.getLayoutId("applock_menu_question_layout"), null);
        menuView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Before each draw the menu height is capped at a third of the screen, so on a
                // 1920-pixel screen any height of 640 or more becomes 640. Returning false skips
                // that frame so the new height is laid out first, and the listener removes itself
                // only after it has capped the height.
                int height = menuView.getHeight();
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                if (height >= screenHeight / 3) {
                    menuView.getLayoutParams().height = screenHeight / 3;
                    menuView.requestLayout();
                    menuView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
                return true;
            }

        });

        // The last argument makes the popup focusable so the list and the key listener receive
        // input.
        menuWindow=new PopupWindow(menuView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        menuWindow.setBackgroundDrawable(null);
        menuWindow.setAnimationStyle(ResourceUtils.getStyleId("AppLockMenushow"));
        menuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        menuView.setFocusableInTouchMode(true);
        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the popup dismiss it and are consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    menuWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        menuView.setOnKeyListener(new MenuKeyListener(this));

        menuWindow.update();

        ListView menuLayout = (ListView) menuView.findViewById(ResourceUtils.getViewId("menu_applock_layout"));
        BaseAdapter adapter = new QuestionMenuAdapter(this);

        menuLayout.setAdapter(adapter);
        menuLayout.setOnItemClickListener(new QuestionItemClickListener(this));
    }



    // maps a question position to its string resource key
    String getQuestionKey(int qLevel) {
        // On the channel 0..4 map to the "one" to "five" keys, otherwise 0..6 map to "zero" to
        // "six"; any other value, negative ones included, falls to the last key, so 7 gives "six"
        // off the channel and 5 gives "five" on it.
        String qName = "app_lock_safe_question_zero";
        if (isSafeQuestionEnabled()) {
            switch (qLevel) {
                case 0:
                    qName = "app_lock_safe_question_one";
                    break;
                case 1:
                    qName = "app_lock_safe_question_two";
                    break;
                case 2:
                    qName = "app_lock_safe_question_three";
                    break;
                case 3:
                    qName = "app_lock_safe_question_four";
                    break;
                case 4:
                default:
                    qName = "app_lock_safe_question_five";
                    break;
            }

        } else {
            switch (qLevel) {
                case 0:
                    qName = "app_lock_safe_question_zero";
                    break;
                case 1:
                    qName = "app_lock_safe_question_one";
                    break;
                case 2:
                    qName = "app_lock_safe_question_two";
                    break;
                case 3:
                    qName = "app_lock_safe_question_three";
                    break;
                case 4:
                    qName = "app_lock_safe_question_four";
                    break;
                case 5:
                    qName = "app_lock_safe_question_five";
                    break;
                case 6:
                default:
                    qName = "app_lock_safe_question_six";
                    break;
            }

        }

        return qName;
    }

    /**
     * Inverse of the channel mapping in getQuestionKey: "one" to "five" give 0..4, and any other
     * key, "app_lock_safe_question_zero" included, gives 4. A null key throws
     * NullPointerException, since a switch on a String calls hashCode.
     */
    private int questionIndex(String key) {
        int index = 0;
        switch (key) {
            case "app_lock_safe_question_one":

                index = 0;
                break;
            case "app_lock_safe_question_two":
                index = 1;
                break;
            case "app_lock_safe_question_three":
                index = 2;
                break;
            case "app_lock_safe_question_four":
                index = 3;
                break;
            case "app_lock_safe_question_five":
            default:
                index = 4;
                break;
        }

        return index;
    }

    final void toggleMenu(){
        // Nothing is shown or dismissed while the activity is finishing.
        if (!isFinishing()) {
            if(menuWindow == null){
                initMenu();
            }
            if (!menuWindow.isShowing()) {
                // The x offset is the field width minus 174dp in pixels; showAsDropDown measures
                // it from the field's left edge, so the popup's left edge sits 174dp before the
                // field's right edge.
                int xPos = questionInput.getWidth() - DisplayUtils.dpToPx(174.0f);
                menuWindow.showAsDropDown(questionInput, xPos, 0);
                menuWindow.setFocusable(true);
            }else{
                menuWindow.setFocusable(false);
                menuWindow.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Only the back key matters here: in setup mode it clears clearVerifiedOnExit as the title
        // back button does, and the event is still passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!passwordReset) {
                clearVerifiedOnExit = false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Records that a date widget was touched; returning false lets the widget handle the touch
        // as usual.
        if(!touched){
            touched = true;
        }
        return false;
    }

    /**
     * Applies the parsed date, if any, and sets up whichever picker style useNumberPicker selects,
     * wiring its listeners. A month or day of -1 keeps the current default. With pageFrom set the
     * day starts five later, so the default 15 becomes 20.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initDatePicker(int month, int day) {
        if (month != -1) {
            defaultMonth = month;
        }
        if (day != -1) {
            defaultDay = day;
        }
        selectedMonth = defaultMonth;
        selectedDay = pageFrom?defaultDay+5:defaultDay;

        if (useNumberPicker()) {
            monthPicker = (NumberPicker) findViewById(ResourceUtils.getViewId("month"));
            dayPicker = (NumberPicker) findViewById(ResourceUtils.getViewId("day"));

            monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            applyPickerDivider(monthPicker);
            applyPickerDivider(dayPicker);

            monthPicker.setMaxValue(12);
            monthPicker.setMinValue(1);
            monthPicker.setValue(defaultMonth);
            monthPicker.setOnValueChangedListener(new MonthChangeListener(this));
            monthPicker.setOnTouchListener(this);
            dayPicker.setOnTouchListener(this);

            dayPicker.setMinValue(1);
            // The day range is set after the month so its maximum follows the starting month, e.g.
            // June gives 1..30; later month changes go to MonthChangeListener.
            dayPicker.setMaxValue(daysInMonth[defaultMonth - 1]);
            dayPicker.setValue(selectedDay);
        } else {
            addMonthButton = findViewById(ResourceUtils.getViewId("add_month"));
            subMonthButton = findViewById(ResourceUtils.getViewId("sub_month"));
            addDayButton = findViewById(ResourceUtils.getViewId("add_day"));
            subDayButton = findViewById(ResourceUtils.getViewId("sub_day"));
            monthInput = (EditText) findViewById(ResourceUtils.getViewId("input_month"));
            dayInput = (EditText) findViewById(ResourceUtils.getViewId("input_day"));

            // The text fields cannot take focus, so month and day change through the plus and
            // minus buttons, all handled by one DateAdjustClickListener.
            monthInput.setFocusable(false);
            dayInput.setFocusable(false);

            addMonthButton.setOnTouchListener(this);
            subMonthButton.setOnTouchListener(this);
            addDayButton.setOnTouchListener(this);
            subDayButton.setOnTouchListener(this);
            monthInput.setOnTouchListener(this);
            dayInput.setOnTouchListener(this);

            dayClickListener = new DateAdjustClickListener(this);
            addMonthButton.setOnClickListener(dayClickListener);
            subMonthButton.setOnClickListener(dayClickListener);
            addDayButton.setOnClickListener(dayClickListener);
            subDayButton.setOnClickListener(dayClickListener);

            // The day is written before the month because setMonthText clamps selectedDay and
            // rewrites the day field when the day is past the month's end.
            setDayText(selectedDay);
            setMonthText(selectedMonth);

            // The text watchers are added after the starting values are written, so writing them
            // does not trigger the watchers.
            monthInput.addTextChangedListener(new MonthTextWatcher(this));

            dayInput.addTextChangedListener(new DayTextWatcher(this));
        }
    }

    /**
     * Integer.valueOf throws on empty or non-numeric text, which counts as invalid; only 1 through
     * 12 pass.
     */
    boolean isValidMonth(String month) {
        try {
            int value = Integer.valueOf(month);
            return value >= 1 && value <= 12;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The upper bound follows selectedMonth: "30" fails while selectedMonth is 2 (limit 29) and
     * passes for 4 (limit 30). selectedMonth must be within 1..12.
     */
    boolean isValidDay(String day) {
        try {
            int value = Integer.valueOf(day);
            return value >= 1 && value <= daysInMonth[selectedMonth - 1];
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private View.OnClickListener dayClickListener = null;

    /**
     * Writes the month and clamps the day to it: with selectedDay 31, month 4 sets both the day
     * field and selectedDay to 30. selectedMonth itself is not changed here.
     */
    void setMonthText(int month) {
        monthInput.setText(String.valueOf(month));
        //重置day
        int maxDay = daysInMonth[month - 1];
        if (selectedDay > maxDay) {
            setDayText(maxDay);
            selectedDay = maxDay;
        }
    }

    void setDayText(int day) {
        dayInput.setText(String.valueOf(day));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void applyPickerDivider(NumberPicker picker) {
        // Replaces NumberPicker's private divider drawable through reflection; if no field of that
        // name is declared, the loop ends and the picker keeps its own divider. Errors from the
        // assignment are printed, not rethrown.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, ResourceUtils.getDrawable("applock_numberpicker_divider"));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public boolean reserved = false;
}
