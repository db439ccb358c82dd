/*
 * Hosts a dialog saying a permission was lost, with a fix button. launchDialog starts it by
 * explicit class name in a fresh task; onCreate builds and shows the dialog with a cancel
 * listener, and onStop finishes the activity so it does not stay behind once hidden.
 */
package com.alterel.applocklib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.alterel.applocklib.R;
import com.alterel.applocklib.common.CommonDialogHelper;

public class PermissionLostDialogActivity extends Activity{
    public static final String SIMPLE_NAME = PermissionLostDialogActivity.class.getSimpleName();

    /**
     * A null context is ignored and any exception from startActivity is swallowed.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and FLAG_ACTIVITY_CLEAR_TASK
     * with it clears any existing task for the activity first.
     */
    public static void launchDialog(Context context){
        if(context != null)
        {
            try
            {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.alterel.applocklib.ui.activity.PermissionLostDialogActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e)
            {
            }
        }

    }


    CommonDialogHelper dialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new instance starts with dialog null, so the dialog is built here with its gradient,
        // title, message and fix button; the cancel listener is attached and the dialog shown on
        // either branch.
        if (dialog == null || !dialog.isShowing()) {
            Resources resources = getResources();
            dialog = new CommonDialogHelper(this);
            dialog.setWindowType(2);
            dialog.setTopGradient(resources.getColor(R.color.applock_backgroud_color_risk_grad_center), resources.getColor(R.color.applock_backgroud_color_risk_grad_edge));
            dialog.showIconFont();
            dialog.setTitleRes(R.string.applock_perm_usage_failed_dialog_title);
            dialog.setTitleColor(R.color.applock_photostrim_tag_intl_dialog_button_text_color_red);
            dialog.setSubtitle(resources.getString(R.string.applock_perm_usage_failed_dialog_message));
            dialog.setButtonsVisibility(View.GONE);
            dialog.setPositiveButtonRes(R.string.al_type_fix, new FixPermissionClickListener(this), 1);
        }

        dialog.setOnCancelListener( new PermissionLostCancelListener(this));
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
