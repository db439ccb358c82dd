/*
 * Builds and shows the lock screen's dialogs one at a time. Each show method first calls
 * dismissDialog, then stores the new dialog in the package-visible dialog field, so the next call
 * and this package's button listeners can close it. Button presses go to small listener classes
 * that hold this helper and report back through LockScreenEventListener or
 * LockScreenResultListener. The pendingAction field is a one-shot Runnable: showFirstTimeUnlock
 * sets it, and either runPendingAction consumes it or AuthenticatedCallback clears it. On the
 * encrypt-manager channel the credential dialogs are replaced by launching a password activity.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.AlertNoticeDialog;
import com.alterel.applocklib.ui.AppLockDialog;
import com.alterel.applocklib.ui.AppLockDialogFactory;
import com.alterel.applocklib.ui.DialogCallback;
import com.alterel.applocklib.ui.NoticeCallback;
import com.alterel.applocklib.ui.SafeBrowsingDialog;
import com.alterel.applocklib.ui.VaultMessageDialog;
import com.alterel.applocklib.ui.activity.AppLockOAuthActivity;
import com.alterel.applocklib.ui.activity.AppLockSafeQuestionActivity;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.ui.ChangeOptionsAdapter;

import java.util.List;

public class DialogHelper {
    /**
     * Used to build dialogs and read strings. startPasswordActivity, showNotice and the channel
     * checks use the library-wide AppLockLib context instead.
     */
    private Context context = null;
    /**
     * The dialog this helper currently tracks; the fingerprint enable and disable listeners read
     * it directly to dismiss it.
     */
    AppLockDialog dialog = null;
    /**
     * Set only by showFirstTimeUnlock; run and cleared once by runPendingAction, or cleared by
     * AuthenticatedCallback.
     */
    Runnable pendingAction = null;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs the stored action and then clears it, so a second call does nothing until another
     * action is stored.
     */
    public void runPendingAction() {
        if(pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    public void showAppLockDialog(String pkgName, ComponentName activityComponent) {
        dismissDialog();
        // The chosen lock option goes to RecommendLockModeListener, which changes the global lock
        // mode and relocks all apps.
        dialog = AppLockDialogFactory.createRecommendLockModeDialog(this.context, pkgName, activityComponent, new RecommendLockModeListener(this, pkgName)).show();
    }

    public void startPasswordActivity() {
        // Uses the safe-question activity when a safe question is set, otherwise the OAuth
        // activity; the preference is read again below to add the reset extra only in the
        // safe-question case.
        Intent intent = new Intent(AppLockLib.getContext(), AppLockPref.getIns().isSafeQuestionSet()?AppLockSafeQuestionActivity.class:AppLockOAuthActivity.class);
        if(AppLockPref.getIns().isSafeQuestionSet())
            intent.putExtra("password_reset",true);
        // NEW_TASK lets the start work from a context that is not an activity; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the screen out of the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        CommonsBridge.startActivity(AppLockLib.getContext(), intent);
    }

    public void showConfirmCredentials(LockScreenEventListener listener) {
        dismissDialog();
        // On the encrypt-manager channel no dialog is shown and the listener is never used; the
        // password activity is launched instead.
        if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            startPasswordActivity();
        } else {
            // ConfirmCallback sends the positive button to the listener's forgot-password handler;
            // the negative button runs no code of this package.
            dialog = AppLockDialogFactory
                    .createConfirmDialog(context, new ConfirmCallback(this, listener))
                    .setPositiveButtonBackground(ResourceUtils.getDrawableId("applock_btn_submit_bg"))
                    .setPositiveButtonTextColor(Color.WHITE)
                    .setPositiveButtonText(context.getString(ResourceUtils.getStringId("al_clean_dialog_btn_continue")))
                    .setPositiveButtonVisible(true)
                    .setNegativeButtonVisible(true)
                    .setMessageGravity(Gravity.LEFT)
                    .setMessageColor(Color.BLACK)
                    .setTitle(context.getString(AppLockPref.getIns().getUsePasscode()?ResourceUtils.getStringId("al_forget_pattern"):ResourceUtils.getStringId("al_forget_pattern")))
                    .setMessageRes(AppLockPref.getIns().getUsePasscode()?ResourceUtils.getStringId("al_dialog_confirm_credentials_content"):ResourceUtils.getStringId("al_dialog_confirm_credentials_content"))
                    .show();
        }
    }


    public void showNoNetworkDialog() {
        dismissDialog();
        if(ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            startPasswordActivity();
        } else {
            // With a null callback, no code of this package runs when OK is pressed.
            dialog = AppLockDialogFactory
                    .createConfirmDialog(this.context, (DialogCallback) null)
                    .setPositiveButtonVisible(true)
                    .setNegativeButtonVisible(false)
                    .setPositiveButtonText(context.getString(ResourceUtils.getStringId("al_btn_ok")))
                    .setTitle(context.getString(AppLockPref.getIns().getUsePasscode() ? ResourceUtils.getStringId("al_forget_pattern") : ResourceUtils.getStringId("al_forget_pattern")))
                    .setMessageGravity(Gravity.LEFT)
                    .setMessageColor(Color.BLACK);
            int descResId = AppLockPref.getIns().getUsePasscode() ? ResourceUtils.getStringId("al_dialog_no_network_confirm_credentials_content") : ResourceUtils.getStringId("al_dialog_no_network_confirm_credentials_content");
            // The message is HTML; if converting or setting the spanned text throws, the plain
            // string resource is shown instead.
            try {
                dialog.setMessageSpanned(Html.fromHtml(context.getString(descResId)));
            } catch (Exception e) {
                dialog.setMessageRes(descResId);
            }
            dialog.show();
        }
    }

    public void showNotice(NoticeCallback callback) {
        dismissDialog();
        // Unlike the other dialogs, this one is built from the library context rather than this
        // helper's context.
        dialog = AppLockDialogFactory.createPermissionNoticeDialog(AppLockLib.getContext(), callback);
        dialog.show();
    }

    /**
     * Both buttons report pkgName as unlocked. pendingAction is set before show so a later
     * runPendingAction can dismiss this dialog; pressing a button clears it instead.
     */
    public void showFirstTimeUnlock(LockScreenEventListener listener, String pkgName) {
        dismissDialog();
        dialog = AppLockDialogFactory.createConfirmDialog(this.context, new AuthenticatedCallback(this, listener, pkgName))
                .setPositiveButtonText(context.getString(ResourceUtils.getStringId("al_btn_ok")))
                .setNegativeButtonVisible(false)
                .setPositiveButtonVisible(true)
                .setTitle(context.getString(ResourceUtils.getStringId("al_first_time_unlock_title")));
        try {
            // String.format with no arguments still parses format specifiers, so a bare specifier
            // in the resource text throws and the plain resource below is used instead.
            dialog.setMessageSpanned(Html.fromHtml(String.format(context.getString(ResourceUtils.getStringId("al_first_time_unlock_message")))));
        } catch (Exception e) {
            AppUtils2.logLockFile("AppLock.DialogHelper", "Failed to set html format for intl_applock_first_time_unlock_message. e:" + e.toString());
            dialog.setMessageRes(ResourceUtils.getStringId("al_first_time_unlock_message"));
        }
        pendingAction = new DismissRunnable(this);
        // A failure to show is swallowed and only logged when debug logging is on; pendingAction
        // stays set, so runPendingAction will still call dismissDialog.
        try {
            dialog.show();
        } catch (Throwable e) {
            if(DebugLogBridge.debugEnabled)
                DebugLogBridge.log("AppLock.DialogHelper", "Fail to show dialog");
        }
    }



    /**
     * registered takes precedence over promptSetUp: (true, any) gives the registered text, (false,
     * true) gives the set-up prompt, and (false, false) gives the default guide text.
     */
    private int fingerprintGuideMessage(boolean registered, boolean promptSetUp) {
        int res = R.string.applock_fingerprint_guide_dialog_msg;
        if (registered) {
            res = R.string.applock_fingerprint_guide_dialog_registered_msg;
        } else if (promptSetUp) {
            res = R.string.applock_fingerprint_prompt_dialog_content;
        } else {
            res = R.string.applock_fingerprint_guide_dialog_msg;
        }
        return res;
    }

    /**
     * Same precedence as the message: (true, any) gives the scan-result button text, (false, true)
     * the set-up text, and (false, false) the continue text.
     */
    private int fingerprintButtonText(boolean registered, boolean promptSetUp) {
        int res = R.string.applock_pro_anti_theft_main_scan_result_card_btn;
        if (registered) {
            res = R.string.applock_pro_anti_theft_main_scan_result_card_btn;
        } else if (promptSetUp) {
            res = R.string.applock_fingerprint_prompt_dialog_set_up;
        } else {
            res = R.string.al_clean_dialog_btn_continue;
        }
        return res;
    }

    public void showFingerprintGuide(boolean registered, boolean promptSetUp, LockScreenResultListener callback) {
        dismissDialog();
        dialog = AppLockDialogFactory.createVaultMessageDialog(this.context);
        // The cast requires the factory to return a VaultMessageDialog.
        final VaultMessageDialog vaultDialog = (VaultMessageDialog)(dialog);
        vaultDialog.setTitle(R.string.applock_fingerprint_guide_dialog_title);
        vaultDialog.setTitleIcon(R.string.iconfont_fingerprint);
        vaultDialog.setMessage(fingerprintGuideMessage(registered, promptSetUp));
        // OK closes the dialog and reports onConfirm; Cancel closes it and reports
        // onResult(false).
        vaultDialog.setOkButton(fingerprintButtonText(registered, promptSetUp),
                new FingerprintPositiveClickListener(this, vaultDialog, callback)
                , 1);
        vaultDialog.setCancelButton(R.string.intl_general_btn_cancel,
                new FingerprintNegativeClickListener(this, vaultDialog, callback)
                );
        dialog.show();
    }

    public void showFingerprintEnableDialog(LockScreenResultListener callback) {
        dismissDialog();
        dialog = AppLockDialogFactory.createSafeBrowsingDialog(this.context);
        final SafeBrowsingDialog safeDialog = (SafeBrowsingDialog)(dialog);
        // Touching outside does not close this dialog; leaving with the back key goes through the
        // BackKeyListener set below, which reports onCancel.
        safeDialog.getDialog().setCanceledOnTouchOutside(false);
        safeDialog.setTitle(R.string.applock_fingerprint);
        safeDialog.setMessage(R.string.applock_fingerprint_disabled_dialog_msg);
        safeDialog.applyStyle(1);
        safeDialog.setIconText(R.string.iconfont_fingerprint);
        // The enable row starts checked; each click listener sets both radio rows before closing
        // the dialog.
        safeDialog.setRadioChecked(true);

        // Enable reports onConfirm; disable reports onResult(true).
        safeDialog.setGoBackButton(R.string.al_btn_enable, new EnableFingerprintClickListener(this, safeDialog, callback));
        safeDialog.setGoBackButtonRow2(R.string.applock_btn_disable, new DisableFingerprintClickListener(this, safeDialog, callback));

        safeDialog.getDialog().setOnKeyListener(new BackKeyListener(this, callback));
        dialog.show();
    }

    /**
     * selectedIndex is passed to the adapter to mark the current option. Item clicks and dismissal
     * go to the caller's listeners, and this helper closes nothing on a click.
     */
    public void showIntruderSelfieOptions(int title, List<String> options, int selectedIndex, AdapterView.OnItemClickListener clickListener, DialogInterface.OnDismissListener dismissListener) {
        this.dismissDialog();
        View contentView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId("applock_dialog_intruder_selfie_options_layout"), null);

        ListView listView = (ListView) contentView.findViewById(ResourceUtils.getId("listView"));
        ChangeOptionsAdapter adapter = new ChangeOptionsAdapter(context, options);
        adapter.setSelectedIndex(selectedIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
        listView.setVerticalScrollBarEnabled(false);

        // An alert dialog with no callback serves as the frame: its button row is hidden and the
        // option list is added as its message view.
        dialog = AppLockDialogFactory.createAlertNoticeDialog(context, null);
        AlertNoticeDialog alert = ((AlertNoticeDialog) dialog);
        View dialogRoot = alert.getContentView();
        // Each view is looked up by id and skipped if it is absent, so a layout without it still
        // works.
        View tmp1 = dialogRoot.findViewById(ResourceUtils.getId("tv_safe_browsing_dialog_button_holder"));
        if(tmp1 != null) {
            tmp1.setVisibility(View.GONE);
        }
        tmp1 = dialogRoot.findViewById(ResourceUtils.getId("tv_safe_browsing_dialog_title"));
        if(tmp1 != null) {
            ((TextView)tmp1).setGravity(Gravity.CENTER);
        }
        alert.setTitle(title);
        alert.hideHeader();
        alert.addMessageView(contentView);
        alert.hideTopDivider();
        alert.setMessage("");
        alert.getDialog().setOnDismissListener(dismissListener);

        // The cast requires addMessageView to have placed the list inside a RelativeLayout; its
        // bottom margin is set to 0 only when layout params exist.
        RelativeLayout rl = (RelativeLayout) contentView.getParent();
        ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();

        if (viewParams != null) {
            viewParams.bottomMargin = 0;
        }

        // show dialog
        dialog.show();
    }

    /**
     * The dialog is dismissed, and the field cleared, only if it is showing, so a dialog that is
     * not showing stays in the field. Any throwable is swallowed, so show methods can call this
     * first without guarding.
     */
    public void dismissDialog() {
        try {
            if(dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Throwable t) {
        }
    }

}
