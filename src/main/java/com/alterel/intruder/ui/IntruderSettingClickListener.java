/*
 * Sends each click on the intruder-selfie settings screen to the owning activity. It compares the
 * clicked view's id with ids looked up by name on every click: the left title element finishes the
 * activity, and the other rows toggle selfie or auto-save, open the counter dialog or open the
 * photo grid.
 */
package com.alterel.intruder.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class IntruderSettingClickListener
  implements View.OnClickListener
{
  final AppLockIntruderSelfieSettingActivity settingActivity;
  IntruderSettingClickListener(AppLockIntruderSelfieSettingActivity activity)
  {
    this.settingActivity = activity;
  }
  
  public void onClick(View view)
  {
    // An id that matches no branch falls through and the click does nothing.
    int i = view.getId();
    if (i ==  ResourceUtils.getViewId("custom_title_layout_left")) {
      this.settingActivity.finish();
    } else if (i ==  ResourceUtils.getViewId("setting_intruder_selfie")) {
      this.settingActivity.toggleSelfie();
    } else if (i ==  ResourceUtils.getViewId("setting_intruder_selfie_counter")) {
      this.settingActivity.showCounterDialog();
    }else if (i ==  ResourceUtils.getViewId("setting_intruder_auto_save_layout")) {
    	this.settingActivity.toggleAutoSave();
    }else if (i ==  ResourceUtils.getViewId("setting_intruder_selfie_show_photos")) {
      this.settingActivity.openPhotoGrid();
    }
 }
}
