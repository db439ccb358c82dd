/*
 * Shows every view through the one shared DialogWindowManager instead of a Dialog, so cancel
 * listeners and window types are ignored.
 */
package com.alterel.applocklib.common;

import android.content.DialogInterface;
import android.view.View;

final class SingletonDialogDelegate implements DialogDelegate{

    @Override
    public void show(View view) {
        // Focus in touch mode lets the view receive key events, so the back-key listener can
        // dismiss the overlay.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new BackKeyListener(this));
        DialogWindowManager.getInstance().show(view);
    }

	
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        // DO NOTHING
    }

    @Override
    public void dismiss() {
        DialogWindowManager.getInstance().dismiss();
    }


    @Override
    public boolean isShowing() {
        return DialogWindowManager.getInstance().isShowing();
    }

    @Override
    public void setWindowType(int windowType) {
        
    }
    
}
