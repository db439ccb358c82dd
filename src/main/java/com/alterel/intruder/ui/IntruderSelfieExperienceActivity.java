/*
 * Shows a one-time notice dialog about the intruder selfie feature as soon as the activity is
 * created. The dialog gets its own message view, a two-color vertical gradient background, a show
 * animation and key handling. The preference flag is then cleared so the notice is not requested
 * again. Closing and button actions go to the listener classes handed to the dialog.
 */
package com.alterel.intruder.ui;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.AlertNoticeDialog;
import com.alterel.applocklib.ui.AppLockDialogFactory;
import com.alterel.applocklib.utils.ResourceUtils;

public class IntruderSelfieExperienceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId("applock_activity_intruder_selfie_experience"));
        final AlertNoticeDialog dialog = AppLockDialogFactory.createAlertNoticeDialog(this, new ExperienceActionCallback(this));
        dialog.getDialog().setOnDismissListener(new ExperienceDismissListener(this));
        // Touching outside the dialog does not dismiss it.
        dialog.getDialog().setCanceledOnTouchOutside(false);
        dialog.setActionListener(new EmptyActionCallback(this));
        View dv = LayoutInflater.from(this).inflate(ResourceUtils.getLayoutId("applock_no_lock_app_layout"), null);
        // The plain message is emptied and replaced by the inflated view, whose description text
        // and background are set below.
        dialog.setMessage("");
        dialog.addMessageView(dv);
        TextView tv = (TextView) dv.findViewById(ResourceUtils.getViewId("description"));
        tv.setText(ResourceUtils.getString("applock_recommended_leave_dialog_intruder_description"));
        dv.findViewById(ResourceUtils.getViewId("background")).setBackgroundDrawable(
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[] { 0xFF9B8579, 0xFF76574E }));
        dialog.setOnShowListener(new DialogShowAnimationListener(this, dv));
        dialog.setOnKeyListener(new DialogKeyListener(this, dialog));
        dialog.show();
        // Cleared right after show, so the flag is off even if the user leaves without acting on
        // the dialog.
        AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
    }

}
