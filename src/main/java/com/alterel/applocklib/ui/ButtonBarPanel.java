/*
 * Base for dialog panels that share a title, a message and two buttons. Subclasses assign the four
 * view fields, and each setter here applies one property to one of them. Every setter returns this
 * so calls can be chained, and a view left null makes its setters do nothing.
 */
package com.alterel.applocklib.ui;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonBarPanel implements AppLockDialog {
    /**
     * Any of these may stay null, for example in a panel without a title, and every setter checks
     * before use.
     */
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

    /**
     * msgId is a string resource id, which TextView.setText resolves.
     */
    @Override
    public AppLockDialog setMessageRes(int msgId) {
        if (null != messageText) {
            messageText.setText(msgId);
        }
        return this;
    }

    @Override
    public AppLockDialog setMessageColor(int color) {
        if (null != messageText) {
            messageText.setTextColor(color);
        }
        return this;
    }

    @Override
    public AppLockDialog setMessageGravity(int gravity) {
        if (null != messageText) {
            messageText.setGravity(gravity);
        }
        return this;
    }

    @Override
    public AppLockDialog setPositiveButtonText(String text) {
        if (null != positiveButton) {
            positiveButton.setText(text);
        }
        return this;
    }

    @Override
    public AppLockDialog setPositiveButtonVisible(boolean visible) {
        if (null != positiveButton) {
            // Uses GONE rather than INVISIBLE, so a hidden button frees its space in the bar.
            positiveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    @Override
    public AppLockDialog setPositiveButtonBackground(int drawableId) {
        if (null != positiveButton) {
            positiveButton.setBackgroundResource(drawableId);
        }
        return this;
    }

    @Override
    public AppLockDialog setPositiveButtonTextColor(int color) {
        if (null != positiveButton) {
            positiveButton.setTextColor(color);
        }
        return this;

    }

    @Override
    public AppLockDialog setNegativeButtonVisible(boolean visible) {
        if (null != negativeButton) {
            negativeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
