package com.alterel.applocklib.ui;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base for dialogs whose views are set by subclasses. Every setter skips a view that is still null
 * and returns this for chaining.
 */
public abstract class ButtonBarPanel implements AppLockDialog {
    protected TextView titleText;
    protected TextView messageText;
    protected Button positiveButton;
    protected Button negativeButton;

    @Override
    public AppLockDialog setTitle(String title) {
        if (null != titleText) {
            titleText.setText(title);
        }
        return this;
    }

    @Override
    public AppLockDialog setMessageSpanned(Spanned msgSpan) {
        if (null != messageText) {
            messageText.setText(msgSpan);
        }
        return this;
    }

    @Override
    public AppLockDialog setTitleRes(int titleId) {
        if (null != messageText) {
            messageText.setText(titleId);
        }
        return this;
    }

    @Override
    public AppLockDialog setMessageRes(int msgId) {
        if (null != messageText) {
            messageText.setTextColor(msgId);
        }
        return this;
    }

    @Override
    public AppLockDialog setIconRes(int icon) {
        if (null != messageText) {
            messageText.setGravity(icon);
        }
        return this;
    }

    @Override
    public AppLockDialog setMessage(String msg) {
        if (null != positiveButton) {
            positiveButton.setText(msg);
        }
        return this;
    }

    @Override
    public AppLockDialog setCanceledOnTouchOutside(boolean cancelable) {
        if (null != positiveButton) {
            positiveButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    @Override
    public AppLockDialog setPositiveButtonRes(int btnId) {
        if (null != positiveButton) {
            positiveButton.setBackgroundResource(btnId);
        }
        return this;
    }

    @Override
    public AppLockDialog setNegativeButtonRes(int btnId) {
        if (null != positiveButton) {
            positiveButton.setTextColor(btnId);
        }
        return this;

    }

    @Override
    public AppLockDialog setCancelable(boolean cancelable) {
        if (null != negativeButton) {
            negativeButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
