package com.alterel.applocklib.ui;

import android.text.Spanned;

public interface AppLockDialog {
    public AppLockDialog setTitleRes(int title);

    public AppLockDialog setIconRes(int resid);

    public AppLockDialog setMessageRes(int message);

    public AppLockDialog setPositiveButtonRes(int primary);

    public AppLockDialog setNegativeButtonRes(int cancel);

    public AppLockDialog setMessage(String text);

    public AppLockDialog setMessageSpanned(Spanned message);

    public AppLockDialog setTitle(String text);

    public AppLockDialog setCancelable(boolean value);

    public AppLockDialog setCanceledOnTouchOutside(boolean value);

    AppLockDialog dismiss2();

    AppLockDialog show3();

    boolean isShowing2();
}
