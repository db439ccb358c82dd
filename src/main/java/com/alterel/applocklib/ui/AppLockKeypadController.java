/*
 * Drives a numeric PIN keypad. It binds ten digit keys and a delete key found by resource name,
 * routes their clicks back into inputDigit and onDeletePressed, and keeps the typed digits in a
 * KeypadDisplay. Each new digit is checked against the stored password, or through EncryptManager
 * when that channel is locked. A match shows success, disables input and posts message 2. A wrong
 * full-length entry shows an error and posts message 1. The clearPending and inputEnabled flags
 * decide what later presses do, and Style picks key colours and whether touches get a fade
 * overlay.
 */
package com.alterel.applocklib.ui;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;
import com.bellefen.encryptmanager.service.EncryptManager;

public class AppLockKeypadController {

    /**
     * LockScreen and Compact both get white keys and a white delete label, while Setting, through
     * the default branches, gets grey. Only Compact shows the touch fade overlay.
     */
    public static enum Style {
        LockScreen,
        Compact,
        Setting
    };

    private View keypadView;
    AppLockKeypadController.Style style;
    KeypadDisplay input;
    KeypadListener listener = null;
    /**
     * True while an error is on screen and message 1 is queued. The next digit or delete cancels
     * that message and clears the input at once.
     */
    boolean clearPending = false;
    /**
     * Set to false after a successful match. From then on, inputDigit and onDeletePressed ignore
     * key presses.
     */
    boolean inputEnabled = true;
    /**
     * Expected PIN for the plain comparison. While it is null, no digit count triggers the
     * wrong-length error.
     */
    private String password;
    /**
     * These listener fields are initialized before the constructor body runs, so they already
     * exist when setupKeypad attaches them to the keys.
     */
    private Handler handler = new KeypadHandler(this);
    private View.OnTouchListener touchListener = new KeypadTouchListener(this);
    private View.OnClickListener clickListener = new KeypadClickListener(this);
    private View.OnLongClickListener longClickListener = new KeypadLongClickListener(this);
    /**
     * Oval overlay built by setPressColor. It stays null until that is called, and the fade
     * overlay then shows no image.
     */
    private Drawable background;

    public AppLockKeypadController(View keypadView, Style style) {
        this.keypadView = keypadView;
        this.style = style;
        // keypadView and style must be set before this call, because the key colours chosen during
        // setup depend on style.
        setupKeypad();
    }

    public void clearInput() {
        input.clear();
    }

    public String getInput() {
        return input.getInput();
    }

    public void setListener(KeypadListener listener) {
        this.listener = listener;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Lets a caller check the current input without typing a digit. A mismatch changes nothing
     * here, unlike inputDigit, which can show an error.
     */
    public void verifyInput() {
        if (checkPassword(getInput())) {
            input.showOk();
            handler.sendEmptyMessageDelayed(2, 100);
            inputEnabled = false;
        }
    }

    /**
     * Ids are looked up by name at runtime, so the layout must contain views with exactly these
     * names. The KeypadDisplay is created last, after every key is bound.
     */
    private void setupKeypad() {
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_0"), 0);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_1"), 1);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_2"), 2);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_3"), 3);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_4"), 4);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_5"), 5);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_6"), 6);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_7"), 7);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_8"), 8);
        bindKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_9"), 9);
        bindDeleteKey(ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_delete"));
        input = new KeypadDisplay(this, keypadView, style);
    }

    private void bindKey(int buttonId, int numeral) {
        setupKeyView(buttonId, numeral);
    }

    private void setupKeyView(int buttonId, int numeral) {
        // Each key is a RelativeLayout whose first child shows the digit and whose second child
        // shows the letters. The casts fail if the layout is built differently.
        RelativeLayout keyLayout = (RelativeLayout)keypadView.findViewById(buttonId);
        keyLayout.setClickable(true);
        keyLayout.setOnClickListener(clickListener);
        keyLayout.setOnTouchListener(touchListener);
        TextView numberView = (TextView)keyLayout.getChildAt(0);
        numberView.setText(String.valueOf(numeral));
        numberView.setTypeface(Typeface.createFromAsset(keypadView.getContext().getAssets(),
                "fonts/AppLock45Light-Regular.ttf"));
        numberView.setTextColor(getKeyColor());
        TextView t9 = (TextView)keyLayout.getChildAt(1);
        t9.setText(getLetters(numeral));
        t9.setTextColor(getKeyColor());
    }

    /**
     * Returns the usual phone letter groups, for example 7 gives "P Q R S". 0, 1 and any other
     * value give a single space.
     */
    private String getLetters(int numeral) {
        switch (numeral) {
            case 1:
                return " ";
            case 2:
                return "A B C";
            case 3:
                return "D E F";
            case 4:
                return "G H I";
            case 5:
                return "J K L";
            case 6:
                return "M N O";
            case 7:
                return "P Q R S";
            case 8:
                return "T U V";
            case 9:
                return "W X Y Z";
            default:
                return " ";
        }
    }

    private void bindDeleteKey(int buttonId) {
        RelativeLayout keyLayout = (RelativeLayout)keypadView.findViewById(buttonId);
        keyLayout.setClickable(true);
        keyLayout.setOnClickListener(clickListener);
        keyLayout.setOnTouchListener(touchListener);
        TextView deleteNumber = (TextView)keypadView.findViewById(
                ResourceUtils.getViewId("applock_keypad_delete_number"));
        deleteNumber.setTextColor(getDeleteTextColor());
    }

    /**
     * Uses the same hues as getKeyColor but with alpha 0xb3, which is about 70 percent opaque.
     */
    private int getDeleteTextColor() {
        int color = 0;
        switch (style) {
            case LockScreen:
            case Compact:
                color = 0xb3ffffff;
                break;
            default:
                color = 0xb3999999;
                break;
        }
        return color;
    }

    // The argument is not used; the entered input is compared with the stored password.
    private boolean checkPassword(String password) {
        // On the encrypt-manager channel while locked, the mode decides the check. Mode 2 clears
        // the secret and asks verifyKey. Mode 0 stores the typed digits as the secret and compares
        // them with password. Mode 1 asks verifyKey when no secret is set; otherwise a matching
        // secret is passed to changeKey and then cleared. Any other mode asks verifyKey. Outside
        // that case it is a plain string comparison.
        if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext()) && EncryptManager.getInstance().isLocked()) {
            if (EncryptManager.getInstance().getMode() == 2) {
                EncryptManager.getInstance().setSecret(null);
                return EncryptManager.getInstance().verifyKey(input.getInput());
            } else if (EncryptManager.getInstance().getMode() == 0) {
                EncryptManager.getInstance().setSecret(input.getInput());
                return input.getInput().equals(this.password);
            } else if (EncryptManager.getInstance().getMode() == 1) {
                if (EncryptManager.getInstance().getSecret() == null) {
                    return EncryptManager.getInstance().verifyKey(input.getInput());
                }
                if (EncryptManager.getInstance().getSecret().equals(input.getInput())) {
                    EncryptManager.getInstance().changeKey(EncryptManager.getInstance().getSecret());
                    EncryptManager.getInstance().setSecret(null);
                    return true;
                }
                return false;
            } else {
                return EncryptManager.getInstance().verifyKey(input.getInput());
            }
        } else {
            return input.getInput().equals(this.password);
        }
    }

    /**
     * Example with password "1234": typing 1, 2 and 3 reports each entry through onInput. A fourth
     * digit 4 matches, shows OK and locks input. A fourth digit 5 reaches the password length
     * without matching, so it shows an error and queues a clear 1000 ms later.
     */
    void inputDigit(String numeral) {
        if (!inputEnabled) {
            return;
        }
        if (clearPending) {
            handler.removeMessages(1);
            input.clear();
            clearPending = false;
        }
        // At most 10 digits are kept. An eleventh press shows an error, calls onClear and queues
        // the clear instead of appending.
        if (input.getInput().length() >= 10) {
            input.showError();
            handler.sendEmptyMessageDelayed(1, 1000);
            if (listener != null) {
                listener.onClear();
            }
            clearPending = true;
        } else {
            input.append(numeral);
            AppUtils2.logLockFile("AppLock.Keypad", "NUMBER LENGTH=" + input.getInput().length());
            // When this is true, the wrong-length error below is skipped. The check then does not
            // use the stored password, and digits keep accumulating up to the 10-digit cap.
            boolean isNeedEncrypt = ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())
                    && EncryptManager.getInstance().isLocked();
            if (checkPassword(password)) {
                input.showOk();
                handler.sendEmptyMessageDelayed(2, 100);
                inputEnabled = false;
            } else if (password != null && password.length() <= input.getInput().length() && !isNeedEncrypt) {
                input.showError();
                handler.sendEmptyMessageDelayed(1, 1000);
                clearPending = true;
                if (listener != null) {
                    listener.onComplete();
                }
            } else if (listener != null) {
                listener.onInput(input.getInput());
            }
        }
    }

    /**
     * A delete while an error is pending wipes the whole entry instead of one digit, and it
     * cancels the queued clear.
     */
    final void onDeletePressed() {
        if (inputEnabled) {
            if (clearPending) {
                handler.removeMessages(1);
                input.clear();
                clearPending = false;
            } else {
                input.deleteLast();
                AppUtils2.logLockFile("AppLock.Keypad", "NUMBER LENGTH=" + input.getInput().length());
                if (listener != null) {
                    listener.onInput(input.getInput());
                }
            }
        }
    }

    private int getKeyColor() {
        switch (style) {
            case LockScreen:
            case Compact:
                return 0xffffffff;
            default:
                return 0xff999999;
        }
    }

    /**
     * Keeps only the RGB part of color and forces alpha 0x33, so 0xFF2196F3 becomes 0x332196F3.
     * The 400 by 400 size is scaled down inside each key by CENTER_INSIDE.
     */
    public void setPressColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor((0x33000000) | (0x00ffffff & color));
        shape.setSize(400, 400);
        background = shape;
    }

    /**
     * Adds the overlay on top of the key and animates its alpha from the current value to 0 over
     * 250 ms. FeedbackFadeListener removes the overlay when the animation ends.
     */
    void showFadeFeedback(RelativeLayout buttonLayout) {
        final ImageView overlay = new ImageView(keypadView.getContext());
        overlay.setImageDrawable(background);
        overlay.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        buttonLayout.addView(overlay, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(overlay, "alpha",
                new float[] { 0.0f });
        fadeAnim.setDuration(250);
        fadeAnim.addListener(new FeedbackFadeListener(this, buttonLayout, overlay));
        fadeAnim.start();
    }

}
