/*
 * Passes LockVerifyController results on to a DialogActionListener. A verified pattern reports
 * onNegative and a forgotten pattern onPositive, while back dismisses the owning
 * LockSettingDialog.
 */
package com.alterel.applocklib.ui;

class LockSettingAdapter implements VerifyCallback {

    final DialogActionListener callback;

    final LockSettingDialog dialog;

    LockSettingAdapter(LockSettingDialog d, DialogActionListener c) {
        dialog = d;
        callback = c;
    }

    @Override
    public void onVerified() {
        if(callback != null) {
            callback.onNegative();
        }
    }

    @Override
    public void onForgotPattern() {
        if(callback != null) {
            callback.onPositive();
        }
    }

    @Override
    public void onBack() {
        dialog.dismiss();
    }

}
