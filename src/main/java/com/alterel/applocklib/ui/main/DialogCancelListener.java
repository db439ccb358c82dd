/*
 * Runs the supplied Runnable whenever the dialog it is attached to is cancelled, such as by BACK
 * or by a touch outside when the dialog allows it.
 */
package com.alterel.applocklib.ui.main;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final AppLockFragment fragment;
    final Runnable r;
    
    DialogCancelListener(AppLockFragment fragment, Runnable r) {
        this.fragment = fragment;
        this.r = r;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        r.run();
    }
}
