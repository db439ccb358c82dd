/*
 * Handles taps on the app list of AppLockFragment and picks the action from the adapter's view
 * type at the tapped position. A lock toggle changes the item in listAdapter, edits the fragment's
 * lockPackages set and saves a copy of it to AppLockPref. It then tells the lock service through
 * AppLockServiceClient, sends a report and refreshes the row's switch. The intruder row asks for
 * missing camera and storage permissions, and opens the photo grid only when it asked for none.
 * The selection row inverts the item's selected flag and passes it to the fragment's
 * setAppLockEnabled.
 */
package com.alterel.applocklib.ui.main;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.report.MainPageReport;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.activity.SecuredActivity;
import com.alterel.applocklib.ui.lockscreen.logic.AdvertiseLogic;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.ui.IntruderSelfiePhotoGridActivity;

import java.util.ArrayList;
import java.util.List;

class AppListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Every tap reads and writes the fragment's lockPackages, listAdapter and check counters, so
     * these must exist before the list accepts clicks.
     */
    final AppLockFragment fragment;
    
    AppListItemClickListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Sends a main-page report with action 2 when the item is now locked and 3 when it is
     * unlocked. The app count is countEnabled() minus one, narrowed to short, and it is read only
     * after the adapter has been updated for this toggle.
     */
    private void reportToggle(boolean isLock, String string, String string2) {
        if (isLock) {
        	new MainPageReport()
            .setAction((byte) 2)
            .setAppNum((short)(fragment.listAdapter.countEnabled()-1))
            .send();
        } else {
        	new MainPageReport()
            .setAction((byte) 3)
            .setAppNum((short)(fragment.listAdapter.countEnabled()-1))
            .send();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> view, View arg1, int position,
            long index) {
        
        // View type 0 toggles a lock, 2 opens the intruder photo grid, and 5 flips the item's
        // selection for setAppLockEnabled. Other types do nothing.
        int type = fragment.listAdapter.getItemViewType(position);
        switch (type) {
            case 0:
                toggleLock(view, arg1, position, index);
                break;
                
            case 2:

                // This report is sent on every tap of the row, whether or not the grid is opened.
                new MainPageReport().setAction((byte) 5).send();
                
                List<String> waitlist = new ArrayList<String>();
                // Camera is asked for only when it is missing and the fragment's cameraCheckCount
                // differs from the stored count. Asking bumps the stored count by one and sends a
                // permission report with source 4 and action 1.
                if (!PermissionGuardUtil.hasCameraPermission(fragment.getActivity()) && fragment.cameraCheckCount != AppLockPref.getIns().getCameraCheckCount()) {
                    waitlist.add(Manifest.permission.CAMERA);
                    AppLockPref.getIns().setCameraCheckCount(AppLockPref.getIns().getCameraCheckCount() + 1);
                    new PermissionReport().setFromWhere((byte)4).setAction((byte)1).setPermission(Manifest.permission.CAMERA).send();
                }
                
                // Write storage follows the same rule with its own pair of counters, so each
                // permission is decided on a tap independently of the other.
                if (!PermissionGuardUtil.hasWriteStoragePermission(fragment.getActivity()) && fragment.storageCheckCount != AppLockPref.getIns().getStorageCheckCount()) {
                    AppLockPref.getIns().setStorageCheckCount(AppLockPref.getIns().getStorageCheckCount() + 1);
                    waitlist.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    new PermissionReport().setFromWhere((byte)4).setAction((byte)1).setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                }
                
                boolean isRestoreIntruder = false;
                // The grid opens on this tap only when the list is empty, meaning both permissions
                // are held or their counters matched. Otherwise the system request is made with
                // request code 0 and nothing is launched.
                if (waitlist.size() != 0) {
                    ActivityCompat.requestPermissions(fragment.getActivity(), waitlist.toArray(new String[0]), 0);
                } else {
                    isRestoreIntruder = true;
                }

                if (true == isRestoreIntruder) {
                    // The cast needs the host to be a SecuredActivity, or it throws
                    // ClassCastException. The launch goes through startActivityWithoutCheck.
                    final SecuredActivity activity = (SecuredActivity) fragment.getActivity();
                    activity.startActivityWithoutCheck(new Intent(fragment.getActivity(),
                            IntruderSelfiePhotoGridActivity.class));
                }
                
                break;

            case 5:
                // The cast needs the row at a type-5 position to be an AppInfoItem. The item's own
                // flag is flipped first and the same new value goes to the fragment, so the two
                // stay in step.
                final AppInfoItem appinfo = (AppInfoItem) fragment.listAdapter.getAppItem(position);
                final boolean toChange = !appinfo.isSelected();
                appinfo.setSelected(toChange);
                fragment.setAppLockEnabled(toChange);
                break;
        }
    }
    
    /**
     * Flips the lock on the app at position. parent is the list, and view is the tapped row, whose
     * switch is updated at the end.
     */
    private void toggleLock(AdapterView<?> parent, View view,
            int position, long id) {
        
        AppInfoBase appInfo = fragment.listAdapter.getAppItem(position);
        // Only item types 0 and 2 can be toggled. Any other type returns before anything is
        // changed, saved or reported.
        if (appInfo.getType() != 0
                && appInfo.getType() != 2) {
            return;
        }
        // The branch below tests appInfo.isSelected() after setEnabledByPackage has run. It
        // therefore follows the state the adapter leaves on the item, not the local isLocked
        // value.
        boolean isLocked = !appInfo.isSelected(); 
        
        fragment.listAdapter.setEnabledByPackage(appInfo.getPackage(), isLocked);
        // An empty entry is dropped first, so it never counts in the size checks that decide
        // whether the ad SDK is switched.
        fragment.lockPackages.remove("");
        if (appInfo.isSelected()) {
            // Size is read before the add, so zero means this is the first lock. For example, with
            // an empty set, locking one app turns the ad SDK on when ads are allowed and the SDK
            // is not already enabled.
            int oldsize = fragment.lockPackages.size();
            fragment.lockPackages.add(appInfo.getPackage());
            List<String> tmp = new ArrayList<String>();
            // The set goes to the preference as a new ArrayList built from it, not as the
            // fragment's live collection.
            tmp.addAll(fragment.lockPackages);
            AppLockPref.getIns().setApplockPackageList(tmp);
            
            if (oldsize == 0 && !AppLockPref.getIns().isADSdkEnabled() && AdvertiseLogic.isAdEnabled()) {
                AppLockPref.getIns().setADSdkEnabled(true);
                AppLockServiceClient.enableAdSdk();
            }
            
            // The service is told only after the list is saved. The toast fills the al_hint_lock
            // string with the app's label.
            AppLockServiceClient.lockApp(appInfo.getPackage());
            fragment.showToast(String.format(ResourceUtils.getString("al_hint_lock"),appInfo.getLabel()));
            // On Android 5 and later two packages are locked as a pair: locking either one also
            // adds, saves, locks and marks the other. Any exception inside a pair step is ignored,
            // and the steps already done remain in place.
            if (AppUtils2.isAndroid5OrLater()) {
                //NOTICE: 同时锁定 com.google.android.apps.plus 和com.google.android.apps.photos
                if(appInfo.getPackage().equals("com.google.android.apps.plus")){
                    try{
                    fragment.lockPackages.add("com.google.android.apps.photos");
                    AppLockPref.getIns().setApplockPackageList(new ArrayList<>(fragment.lockPackages));
                    AppLockServiceClient.lockApp("com.google.android.apps.photos");
                    fragment.listAdapter.setEnabledByPackage("com.google.android.apps.photos",true);
                    } catch (Exception ex) {}
                } else if(appInfo.getPackage().equals("com.google.android.apps.photos")){
                    try{
                    fragment.lockPackages.add("com.google.android.apps.plus");
                    AppLockPref.getIns().setApplockPackageList(new ArrayList<>(fragment.lockPackages));
                    AppLockServiceClient.lockApp("com.google.android.apps.plus");
                    fragment.listAdapter.setEnabledByPackage("com.google.android.apps.plus",true);
                    } catch (Exception ex) {}
                }
            }
            if(com.alterel.applocklib.bridge.DebugLogBridge.enableLog) com.alterel.applocklib.bridge.DebugLogBridge.log("AppLock.ui", "Lock mLockPackageList = " + fragment.lockPackages);
        } else {
            // The package leaves the set before the size test, so the test sees only the packages
            // that remain.
            fragment.lockPackages.remove(appInfo.getPackage());
            // We're going to remove the last lockpackage. disable AD sdk
            if (fragment.lockPackages.size() == 0 && AppLockPref.getIns().isADSdkEnabled()) {
                AppLockPref.getIns().setADSdkEnabled(false);
                AppLockServiceClient.disableAdSdk();
            }
            String pkglist = TextUtils.join(",", fragment.lockPackages.toArray());
            // The remaining set is saved as a new list before the service is asked to unlock, the
            // same order as the lock path.
            AppLockPref.getIns().setApplockPackageList(new ArrayList<String>(fragment.lockPackages));
            AppLockServiceClient.unlockApps(appInfo.getPackage());
            fragment.showToast(String.format(ResourceUtils.getString("al_hint_unlock"),appInfo.getLabel()));

            // Mirrors the lock path: unlocking either paired package also removes, saves, unlocks
            // and clears the other, and ignores exceptions the same way.
            if (AppUtils2.isAndroid5OrLater()) {
                //NOTICE: google+ and photo auto unlock together
                if(appInfo.getPackage().equals("com.google.android.apps.plus")){
                    try{
                    fragment.lockPackages.remove("com.google.android.apps.photos");
                    AppLockPref.getIns().setApplockPackageList(new ArrayList<>(fragment.lockPackages));
                    AppLockServiceClient.unlockApps("com.google.android.apps.photos");
                    fragment.listAdapter.setEnabledByPackage("com.google.android.apps.photos",false);
                    } catch (Exception ex) {}
                } else if(appInfo.getPackage().equals("com.google.android.apps.photos")){
                    try{
                    fragment.lockPackages.remove("com.google.android.apps.plus");
                    AppLockPref.getIns().setApplockPackageList(new ArrayList<>(fragment.lockPackages));
                    AppLockServiceClient.unlockApps("com.google.android.apps.plus");
                    fragment.listAdapter.setEnabledByPackage("com.google.android.apps.plus",false);
                    } catch (Exception ex) {}
                }
            }
            if(com.alterel.applocklib.bridge.DebugLogBridge.enableLog) com.alterel.applocklib.bridge.DebugLogBridge.log("AppLock.ui", "UnLock mLockPackageList = " + fragment.lockPackages);
        }

        // An item without a component yields the class name "0".
        ComponentName cn = appInfo.getComponent();
        String className = cn != null ? cn.getClassName() : "0";

        // isSelected() is read after the toggle, so a lock reports action 2 and an unlock reports
        // action 3.
        reportToggle(appInfo.isSelected(),
                appInfo.getPackage(), className);

        // The tapped row's switch is set directly, then notifyDataSetChanged makes the list rebind
        // every row from the adapter.
        View v = view.findViewById(ResourceUtils.getId("applock_item_switch"));
        v.setSelected(appInfo.isSelected());
        fragment.listAdapter.notifyDataSetChanged();
    }
}
