/*
 * Shows a view in a new ShowDialog on each show call, applying the cancel listener, key listener,
 * dismiss callback and window type stored beforehand. Settings must be made before show, because
 * they are read only while the dialog is being built; dismiss and isShowing act on the latest
 * dialog.
 */
package com.alterel.applocklib.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alterel.applocklib.R;
import com.alterel.applocklib.utils.AppUtils2;

public class DefaultDialogDelegate implements DialogDelegate {

    private Context context = null;
    
    private ShowDialog dialog = null;
    
    private DialogInterface.OnCancelListener cancelListener;
    
    private DialogInterface.OnKeyListener keyListener;
    
    /**
     * -1 means no explicit type; any other value overrides the type chosen by the feature checks.
     */
    private int windowType = -1;
    
    DismissCallback dismissCallback;

    public DefaultDialogDelegate(Context context) {
        this.context = context;
    }
    
    /**
     * Each call replaces the dialog reference, so dismiss and isShowing then refer only to this
     * newest dialog.
     */
    @Override
    public void show(View view) {
        dialog = new ShowDialog(context, R.style.AppLockDialog, view, true);
        dialog.setPosition(Gravity.CENTER, 0, 0);
        dialog.setCanceledOnTouchOutside(false);

        boolean isV = AppUtils2.isFeatureVEnabled();
        boolean isW = AppUtils2.isFeatureWEnabled();
        // Unless isFeatureVEnabled or isFeatureWEnabled holds and isFeatureActive is true, the
        // type becomes TYPE_SYSTEM_ALERT. When that condition holds and isFeatureSEnabled is
        // false, the type becomes TYPE_TOAST; otherwise the theme's type stays. For example, V
        // enabled, active and S disabled gives TYPE_TOAST.
        if (!((isV || isW) && AppUtils2.isFeatureActive())) {
            dialog.setWindowType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        } else if (!AppUtils2.isFeatureSEnabled()) {
            dialog.setWindowType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        
        // Runs after the feature checks, so a type set through setWindowType always wins.
        if (-1 != windowType) {
            dialog.setWindowType(windowType);
        }

        if(dismissCallback != null) {
            dialog.setOnDismissListener(new DismissListener(this));
        }
        
        if(keyListener != null){
            dialog.setOnKeyListener(keyListener);
        }
        if(cancelListener != null){
            dialog.setOnCancelListener(cancelListener);
        }
        
        // A finishing Activity context skips show; ShowDialog.show applies its own owner check as
        // well.
        if(this.dialog != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                if (!activity.isFinishing()) {
                    this.dialog.show();
                }
            } else {
                this.dialog.show();
            }
        }
    }
    
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }   
    
    @Override
    public void dismiss() {
        if(this.dialog != null){
            this.dialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return this.dialog == null ? false : this.dialog.isShowing();
    }
    
    @Override
    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }
    
}
