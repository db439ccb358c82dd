/*
 * Host-side helpers the library calls to start activities, to get the disallowed-notice and
 * back-to-main intents, and to ask whether app lock may be activated.
 */
package com.alterel.applocklib.interfaces;

import android.content.Context;
import android.content.Intent;

public interface ICommons {
    boolean startActivity(Context context, Intent intent);

    Intent getAppLockDisallowedNoticeActivityIntent(Context context);

    Intent getBackToMainIntent(Context context);

    boolean isAllowToActiveAppLock();

    public boolean isHideNotificationSettingVisible();
}
