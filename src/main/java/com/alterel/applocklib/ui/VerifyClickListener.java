/*
 * Routes clicks on the verify screen by view id. The title bar's left area cancels through the
 * controller's onCancel, and the forgot-pattern item calls onForgotPattern. Any other id, such as
 * the content background, does nothing.
 */
package com.alterel.applocklib.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class VerifyClickListener implements View.OnClickListener {
    final LockVerifyController owner;

    VerifyClickListener(LockVerifyController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getViewId(owner.context, "custom_title_layout_left")) {
            owner.onCancel();
        } else if (id == ResourceUtils.getViewId(owner.context, "applock_menu_item_forgot_pattern")) {
            // The callback is set only at the end of the controller's constructor, so it is
            // null-checked here.
            if (owner.callback != null)
                owner.callback.onForgotPattern();
        }
    }
}
