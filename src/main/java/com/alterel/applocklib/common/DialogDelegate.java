/*
 * Display strategy that DialogWrapper forwards to: either a new Dialog per call
 * (DefaultDialogDelegate) or the shared window overlay (SingletonDialogDelegate).
 */
package com.alterel.applocklib.common;

import android.content.DialogInterface;
import android.view.View;

public interface DialogDelegate {

    public void show(View view);
    
    public void dismiss();
    
    public boolean isShowing();
    
    public void setWindowType(int windowType);
    
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);
}
