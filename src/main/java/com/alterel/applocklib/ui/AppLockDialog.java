/*
 * Fluent contract for app-lock dialogs: each setter returns the dialog itself, so configuration
 * calls can be chained before show(), and isShowing reports whether the dialog is currently on
 * screen.
 */
package com.alterel.applocklib.ui;

import android.text.Spanned;

public interface AppLockDialog {
    public AppLockDialog setMessageRes(int message);

    public AppLockDialog setMessageGravity(int gravity);

    public AppLockDialog setMessageColor(int color);

    public AppLockDialog setPositiveButtonBackground(int drawableId);

    public AppLockDialog setPositiveButtonTextColor(int color);

    public AppLockDialog setPositiveButtonText(String text);

    public AppLockDialog setMessageSpanned(Spanned message);

    public AppLockDialog setTitle(String text);

    public AppLockDialog setNegativeButtonVisible(boolean visible);

    public AppLockDialog setPositiveButtonVisible(boolean visible);

    /**
     * dismiss also returns the dialog, so it can end a chain of calls.
     */
    AppLockDialog dismiss();

    AppLockDialog show();

    boolean isShowing();
}
