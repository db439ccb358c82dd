/*
 * Builds, posts and cancels the app lock promotion notification for one package, shown after an
 * install or after an app exits. Callers set the package and the INSTALLED or APPEXIT type, then
 * call show(). show() picks the title and text by type, attaches tap and delete intents for
 * NotificationEventServiceImpl, reports the display and posts under one shared id. The
 * getInstance() helper keeps its fields between calls, so each setter changes later shows.
 */
package com.alterel.applocklib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.report.NotificationReport;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.AppUtils2;

public class NotificationHelper {
    private Context context;
    /**
     * Set lazily from -1 by getNotificationId() and shared by all instances, so a new show
     * replaces the last one and cancel removes it.
     */
    public static int notificationId = -1;
    private NotificationManager notificationManager;
    private String title = "";
    private String text = "";
    private String packageName = "";
    private String customText = "";
    private Type type = Type.NORMAL;
    public static NotificationHelper sInstance = null;
    private NotificationCompat.Builder builder;

    /**
     * The helper getInstance hands out.
     */
    static class DefaultNotificationHelper extends NotificationHelper {
        DefaultNotificationHelper(Context context) {
            super(context);
        }
    }

    public enum Type {
        NORMAL,
        INSTALLED,
        APPEXIT
    }

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationHelper markInstalled() {
        type = Type.INSTALLED;
        return this;
    }

    public NotificationHelper markAppExit() {
        type = Type.APPEXIT;
        return this;
    }

    /**
     * The first call fixes the context and the INSTALLED type; later calls return that same object
     * whatever context they pass.
     */
    public static NotificationHelper getInstance(Context context){
        if(sInstance == null){
            synchronized (NotificationHelper.class){
                if(sInstance == null){
                    sInstance = new DefaultNotificationHelper(context).markInstalled();
                }
            }
        }
        return sInstance;
    }

    public NotificationHelper setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    private RemoteViews buildContentView() {
        RemoteViews contentViews = new RemoteViews(context.getPackageName(), ResourceUtils.getLayoutId("applock_intl_apprank_custom_notification"));
        // The title view is filled only when the title field is empty and a package is set;
        // otherwise it gets an empty string.
        contentViews.setTextViewText(ResourceUtils.getViewId("title"), title.equals("") && !packageName.equals("") ? buildTitle() : "");
        if (Build.VERSION.SDK_INT >= 21) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 16sp, set only from SDK 21.
            contentViews.setTextViewTextSize(ResourceUtils.getViewId("title"), 2, 16);
        }
        contentViews.setTextViewText(ResourceUtils.getViewId("text"), text.equals("") && !packageName.equals("") ? buildText() : "");
        contentViews.setTextViewText(ResourceUtils.getViewId("btnRight"), buildButtonText());
        return contentViews;
    }

    /**
     * Starts from the title field and swaps in a resource by type. For INSTALLED the suffix is one
     * more than getUuidDigitMod(2), so a result of 0 picks applock_app_notification_title1. For
     * APPEXIT a chat package uses title3, and the app label goes into the format.
     */
    private String buildTitle() {
        String ret = title;
        if (type == Type.INSTALLED) {
            int resId = context.getResources().getIdentifier("applock_app_notification_title" + (CommonsBridge.getUuidDigitMod(2) + 1), "string",
                    context.getPackageName());
            ret = String.format(context.getString(resId), AppUtils2.getAppLabel(packageName));
        } else if (type == Type.APPEXIT) {
            int resId;
            if (AppUtils2.isChatPackage(packageName)) {
                resId = context.getResources().getIdentifier("applock_app_quit_notification_title3", "string",
                        context.getPackageName());
            } else {
                resId = context.getResources().getIdentifier("applock_app_quit_notification_title" + (CommonsBridge.getUuidDigitMod(2) + 1), "string",
                        context.getPackageName());
            }
            // getIdentifier gives 0 when no resource matches; then the title field is kept.
            if (resId > 0) {
                ret = String.format(context.getString(resId), AppUtils2.getAppLabel(packageName));
            }
        }
        return ret;
    }

    /**
     * Mirrors buildTitle with the subtitle resources; the INSTALLED subtitle is used as is, while
     * both APPEXIT subtitles get the app label.
     */
    private String buildText() {
        String ret = text;
        if (type == Type.INSTALLED) {
            ret = ResourceUtils.getString("applock_app_notification_subtitle" + (CommonsBridge.getUuidDigitMod(2) + 1));
        } else if (type == Type.APPEXIT) {
            if (AppUtils2.isChatPackage(packageName)) {
                ret = String.format(ResourceUtils.getString("applock_app_quit_notification_subtitle3"), AppUtils2.getAppLabel(packageName));
            } else {
                ret = String.format(ResourceUtils.getString("applock_app_quit_notification_subtitle" + (CommonsBridge.getUuidDigitMod(2) + 1)), AppUtils2.getAppLabel(packageName));
            }
        }
        return ret;
    }
    private String buildButtonText() {
        return ResourceUtils.getString("al_recommended_lock_btn_seletct_zero_b");
    }

    public void show() {
        Intent intent = new Intent(context, NotificationEventServiceImpl.class);
        intent.putExtra("applock_package_name", packageName);
        int channelId = NotificationHelper.Type.INSTALLED == type ? 3 : 4;
        intent.putExtra("applock_channel_id", channelId);
        // Request code 3 keeps this PendingIntent apart from the delete one (code 2), since extras
        // alone do not tell PendingIntents apart. FLAG_UPDATE_CURRENT loads the current package
        // into an existing one.
        PendingIntent resultIntent = PendingIntent.getService(context, 3, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder= new NotificationCompat.Builder(context)
                .setSmallIcon(ResourceUtils.getDrawableId("applock_intl_statusbar_icon"))
                .setContentTitle(buildTitle())
                .setContentText(buildText())
                .setContentIntent(resultIntent)
                .setContent(buildContentView());
        if (Build.VERSION.SDK_INT >= 16) {
            builder.setShowWhen(false);
        }
        Notification notification = builder.build();
        // Assigned, not OR-ed, so these two flags replace any the builder set: tapping clears the
        // notification and only its first post alerts.
        notification.flags =
                Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        notification.when = System.currentTimeMillis();
        // Only the delete intent carries it: it goes on a copy, so the content PendingIntent's
        // intent stays a click even where a PendingIntent keeps the intent it was given.
        Intent deleteIntent = new Intent(intent);
        deleteIntent.putExtra("applock_notification_removed", true);
        notification.deleteIntent = PendingIntent.getService(context, 2, deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Action 1 reports the display; the service sends 2 for a click and 3 for a removal.
        NotificationReport notificationReport = new NotificationReport();
        notificationReport.setAppName(packageName)
                .setActivityPage(channelId == 4 ? (byte) 2 : (byte) 1)
                .setAction((byte) 1).send();
        notificationManager.notify(getNotificationId(), notification);
    }

    /**
     * Uses the resource id of applock_app_notification_title1 as the notification id, cached after
     * the first lookup.
     */
    private static int getNotificationId() {
        if (notificationId == -1) {
            notificationId = ResourceUtils.getStringId("applock_app_notification_title1");
        }
        return notificationId;
    }

    /**
     * Any exception from the manager is ignored.
     */
    public void cancel() {
        try {
            notificationManager.cancel(getNotificationId());
        } catch (Exception e) {

        }
    }
}
