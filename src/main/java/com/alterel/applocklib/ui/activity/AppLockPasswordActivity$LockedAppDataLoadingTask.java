package com.alterel.applocklib.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alterel.applock.lockpattern.TutorialLockScreenLayout;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;

public class AppLockPasswordActivity$LockedAppDataLoadingTask extends AsyncTask<Void, Void, ArrayList<AppInfoBase>>
{
  public View rootView;
  public int displayMode;
  public AppIconLoader iconLoader;
  public String packageName = "";
  public String[] packageNames = null;
  public int backgroundColor;

  protected ArrayList<AppInfoBase> doInBackground(Void[] params) {
    return loadLockedApps(params);
  }

  protected void onPostExecute(ArrayList<AppInfoBase> result) {
    showLockedApp(result);
  }

  protected ArrayList<AppInfoBase> loadLockedApps(Void[] params) {
    ArrayList<AppInfoBase> list = new ArrayList<AppInfoBase>();
    String[] appList = this.packageNames != null ? this.packageNames : AppLockPref.getIns().getAppsToBeLocked().split(",");
    AppInfoBase app = findFirstLockedApp(appList);
    list.add(app);
    return list;
  }

  protected void showLockedApp(ArrayList<AppInfoBase> list) {
    if (list != null) {
      AppInfoBase app = list.size() > 0 ? list.get(0) : null;
      if (app != null) {
        bindAppHeader(app, this.rootView);
      }
    }
    this.rootView = null;
    this.packageNames = null;
  }

  private AppInfoBase findFirstLockedApp(String[] appList) {
    AppInfoBase firstLockedApp = null;
    if (appList != null) {
      for (String pkgName : appList) {
        if ("com.facebook.katana".equals(pkgName)) {
          return findAppByPackage("com.facebook.katana");
        }
      }
      if (!TextUtils.isEmpty(this.packageName)) {
        firstLockedApp = findAppByPackage(this.packageName);
        if (firstLockedApp != null && AppUtils2.isMessagingApp(firstLockedApp.getPackage())) {
          this.backgroundColor = AppLockItemFactory.getThemeColor(firstLockedApp.getPackage(), firstLockedApp.getIcon(AppLockLib.getContext().getPackageManager()));
          this.backgroundColor = AppLockItemFactory.getThemeColor(this.backgroundColor);
          return firstLockedApp;
        }
      }
      return firstLockedApp;
    }
    return firstLockedApp;
  }

  private AppInfoBase findAppByPackage(String pkgName) {
    AppInfoBase app = null;
    PackageManager packageManager = AppLockLib.getContext().getPackageManager();
    Intent launchIntent = packageManager.getLaunchIntentForPackage(pkgName);
    if (launchIntent == null) {
      return null;
    }
    ResolveInfo resolveInfo = packageManager.resolveActivity(launchIntent, 0);
    app = AppInfoItem.createAppItem(true, PackageInfoBridge.getInstance().getResolveLabel(resolveInfo), launchIntent.getComponent());
    return app;
  }

  private void bindAppHeader(AppInfoBase app, View rootView) {
    if ((rootView instanceof ViewGroup)) {
      ImageView appIconView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("applock_app_icon"));
      ImageView titleIconView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("fake_title_icon"));
      if (app != null) {
        View fakeTitle = rootView.findViewById(ResourceUtils.getIdRes("fake_title"));
        String pkgName = app.getPackage();
        if ("com.facebook.katana".equals(pkgName)) {
          bindAppIcon(app, appIconView, null);
          fakeTitle.setVisibility(8);
          titleIconView.setVisibility(8);
          ImageView contentView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("mobile_content"));
          contentView.setImageResource(ResourceUtils.getDrawableRes("applock_fb_content"));
          contentView.getLayoutParams().width = DisplayUtils.dpToPx(AppLockLib.getContext(), 25);
          View lockScreenView = rootView.findViewById(ResourceUtils.getIdRes("lock_screen_view_layout"));
          ViewGroup.LayoutParams layoutParams = lockScreenView.getLayoutParams();
          ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = AppLockLib.getContext().getResources().getDimensionPixelOffset(ResourceUtils.getDimenRes("applock_lockpattern_fb_screen_layout_margin_left"));
          TutorialLockScreenLayout containerLayout = (TutorialLockScreenLayout)rootView.findViewById(ResourceUtils.getIdRes("lock_screen_container"));
          containerLayout.setLockScreenMarginLeft(((ViewGroup.MarginLayoutParams)layoutParams).leftMargin);
        } else if (AppUtils2.isMessagingApp(pkgName)) {
          ImageView contentView = (ImageView)rootView.findViewById(ResourceUtils.getIdRes("mobile_content"));
          fakeTitle.setBackgroundColor(this.backgroundColor);
          contentView.setImageResource(ResourceUtils.getDrawableRes("applock_msg_content"));
          bindAppIcon(app, appIconView, titleIconView);
        } else {
          bindAppIcon(app, appIconView, titleIconView);
        }
      } else {
        rootView.findViewById(ResourceUtils.getIdRes("fake_title_iconfont")).setVisibility(0);
        titleIconView.setVisibility(8);
        rootView.findViewById(ResourceUtils.getIdRes("applock_app_iconfont")).setVisibility(0);
        appIconView.setVisibility(8);
      }
    }
  }

  private void bindAppIcon(AppInfoBase app, ImageView appIconView, ImageView titleIconView) {
    if ((app != null) && (appIconView != null)) {
      appIconView.setTag(app.getLabel());
      if (titleIconView != null) {
        titleIconView.setTag(app.getLabel());
      }
      Drawable cachedIcon = this.iconLoader.getCachedIcon(app.getKey());
      if (cachedIcon != null) {
        appIconView.setImageDrawable(cachedIcon);
        if (titleIconView != null)
          titleIconView.setImageDrawable(cachedIcon);
      }
      else {
        appIconView.setImageResource(android.R.drawable.sym_def_app_icon);
        AppIconLoadCallback callback = new AppIconLoadCallback(this, appIconView, titleIconView);
        this.iconLoader.loadIcon(app, app.getKey(), callback);
      }
    }
  }
}
