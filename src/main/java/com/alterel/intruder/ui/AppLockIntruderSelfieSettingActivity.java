/*
 * Shows and edits the intruder selfie preferences kept in AppLockPref: the main switch, the selfie
 * count and auto save. Clicks on the title, rows and check boxes all go to one
 * IntruderSettingClickListener, and the count dialog is given a SettingOptionClickListener.
 * onCreate loads the count labels before building views, and onResume re-reads the stored values
 * so the screen matches changes made elsewhere. The photo grid entry is greyed out when there are
 * no selfies and hidden when the grid itself opened this screen.
 */
package com.alterel.intruder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.ui.CheckBoxIconFont;
import com.alterel.applocklib.ui.activity.SecuredActivity;
import com.alterel.applocklib.ui.lockscreen.DialogHelper;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;

public class AppLockIntruderSelfieSettingActivity extends SecuredActivity {
    /**
     * Enabled only while the main selfie switch is on, as set by refreshEnabledState.
     */
    private View counterView;

    private View autoSaveLayout;

    /**
     * Its text is always taken from getCounterTimesResId for the stored count.
     */
    TextView counterTip;

    private CheckBoxIconFont selfieCheckBox;
    private CheckBoxIconFont autoSaveCheckBox;

    /**
     * Created at the end of initViews; onPause dismisses it every time the screen pauses.
     */
    DialogHelper dialog;

    private boolean pendingVerify = false;

    /**
     * Labels for 1, 2, 3 and 5 times, in that order, so index 3 stands for 5. showCounterDialog
     * relies on this order when it picks the selected index.
     */
    ArrayList<String> counterOptions = new ArrayList<String>();

    private View.OnClickListener clickListener = new IntruderSettingClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DebugLogBridge.debugEnabled)
            DebugLogBridge.log("AppLockIntruderSelfieSettingActivity", "onCreate");
        setContentView(ResourceUtils.getLayoutId("applock_intruder_selfie_setting"));
        loadCounterOptions();
        initViews();
    }

    @Override
    protected boolean remainVerifiedWhenBack() {
        return true;
    }

    @Override
    protected void onResume() {
        // The pattern is marked verified before SecuredActivity's own onResume runs.
        if (pendingVerify) {
            AppLockPref.getIns().setPatternVerified(true);
        }
        super.onResume();
        if (DebugLogBridge.debugEnabled)
            DebugLogBridge.log("AppLockIntruderSelfieSettingActivity", "onResume");
        // refreshSelfieState can only disable the counter row; refreshEnabledState runs next and
        // sets every dependent control from the stored switch value.
        refreshSelfieState();
        refreshEnabledState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (DebugLogBridge.debugEnabled)
            DebugLogBridge.log("AppLockIntruderSelfieSettingActivity", "onPause");
        AppLockPref.getIns().setIntruderSelfieViewerOnTop(false);
        dialog.dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DebugLogBridge.debugEnabled)
            DebugLogBridge.log("AppLockIntruderSelfieSettingActivity", "onDestroy");
    }

    private void initViews() {
        findViewById(ResourceUtils.getViewId("custom_title_layout_left")).setOnClickListener(clickListener);

        counterView = findViewById(ResourceUtils.getViewId("setting_intruder_selfie_counter"));
        counterView.setOnClickListener(clickListener);

        autoSaveLayout = findViewById(ResourceUtils.getViewId("setting_intruder_auto_save_layout"));
        autoSaveLayout.setOnClickListener(clickListener);
        autoSaveCheckBox = (CheckBoxIconFont) findViewById(ResourceUtils.getViewId("setting_intruder_selfie_auto_save_btn"));

        View intruderSelfieView = findViewById(ResourceUtils.getViewId("setting_intruder_selfie"));
        intruderSelfieView.setOnClickListener(clickListener);

        // With no stored selfies, the photos row gets no click listener and its text is drawn in
        // the disabled color.
        boolean hasResult = AppUtils2.hasIntruderSelfies();
        if (hasResult) {
            View showDropboxView = findViewById(ResourceUtils.getViewId("setting_intruder_selfie_show_photos"));
            showDropboxView.setOnClickListener(clickListener);
        } else {
            TextView showDropboxText = (TextView) findViewById(ResourceUtils.getViewId("setting_intruder_selfie_show_photos_text"));
            showDropboxText.setTextColor(getResources().getColor(ResourceUtils.getColorId("applock_dialog_text_disable")));
        }
        // IntruderSelfiePhotoGridActivity.openSettings passes this extra, and then the grid entry
        // and its divider are removed from the layout.
        if (getIntent() != null && getIntent().getBooleanExtra("hide_photo_grid_entry", false)) {
            findViewById(ResourceUtils.getViewId("setting_intruder_selfie_show_photos")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getViewId("divider7")).setVisibility(View.GONE);
        }

        selfieCheckBox = (CheckBoxIconFont) findViewById(ResourceUtils.getViewId("setting_intruder_selfie_btn"));
        boolean intruderSelfieOn = AppLockPref.getIns().getIntruderSelfie();
        selfieCheckBox.setSelected(intruderSelfieOn);
        // Must come after counterView, autoSaveLayout and autoSaveCheckBox are found above,
        // because refreshEnabledState calls setEnabled on each of them.
        refreshEnabledState();

        counterTip = (TextView) findViewById(ResourceUtils.getViewId("setting_intruder_selfie_counter_tip"));
        int curTime = AppLockPref.getIns().getIntruderSelfieTimes();
        counterTip.setText(getCounterTimesResId(curTime));

        boolean autoSavePictureOn = AppLockPref.getIns().getIntruderSelfieAutoSave();
        autoSaveCheckBox.setSelected(autoSavePictureOn);

        // Created last; onPause calls dismissDialog on it.
        dialog = new DialogHelper(this);
    }

    private void loadCounterOptions() {
        counterOptions.add(ResourceUtils.getString("applock_setting_intruder_selfie_counter_dialog_item1times"));
        counterOptions.add(ResourceUtils.getString("applock_setting_intruder_selfie_counter_dialog_item2times"));
        counterOptions.add(ResourceUtils.getString("applock_setting_intruder_selfie_counter_dialog_item3times"));
        counterOptions.add(ResourceUtils.getString("applock_setting_intruder_selfie_counter_dialog_item5times"));
    }

    /**
     * Reads the stored switch rather than the check box, so the result follows the preference even
     * if the box shows something else.
     */
    private void refreshEnabledState() {
        boolean on = AppLockPref.getIns().getIntruderSelfie();
        counterView.setEnabled(on);
        autoSaveLayout.setEnabled(on);
        autoSaveCheckBox.setEnabled(on);
        findViewById(ResourceUtils.getViewId("setting_intruder_selfie_counter_text")).setEnabled(on);
        findViewById(ResourceUtils.getViewId("setting_intruder_selfie_counter_tip")).setEnabled(on);
        findViewById(ResourceUtils.getViewId("setting_intruder_selfie_auto_save_text")).setEnabled(on);

    }

    /**
     * Flips the box and stores the new value. Box and preference stay equal as long as only this
     * method and refreshSelfieState change them.
     */
    final void toggleSelfie() {
        boolean checked = selfieCheckBox.isSelected();
        selfieCheckBox.setSelected(!checked);
        AppLockPref.getIns().setIntruderSelfie(!checked);
        refreshEnabledState();
    }

    final void toggleAutoSave() {
        boolean autoSave = autoSaveCheckBox.isSelected();
        autoSaveCheckBox.setSelected(!autoSave);
        AppLockPref.getIns().setIntruderSelfieAutoSave(!autoSave);
    }

    /**
     * Counts 1 to 3 select index times minus 1, and any other count, including 5, selects the last
     * option. For example, 2 gives index 1 and 5 gives index 3.
     */
    final void showCounterDialog() {
        int times = AppLockPref.getIns().getIntruderSelfieTimes();
        int selectedIndex = 0;
        if (times > 3 || times < 1) {
            selectedIndex = counterOptions.size() - 1;
        } else {
            selectedIndex = times - 1;
        }
        dialog.showIntruderSelfieOptions(ResourceUtils.getStringId("applock_setting_intruder_selfie_counter_title"),
                counterOptions, selectedIndex, new SettingOptionClickListener(this), null);
    }

    /**
     * The extra makes the grid hide its settings button.
     */
    final void openPhotoGrid() {
        Intent i = new Intent(this, IntruderSelfiePhotoGridActivity.class);
        i.putExtra("hide_settings_entry", true);
        startActivityWithoutCheck(i);
    }

    /**
     * Maps a stored count to its label's string id. Only 1, 2, 3 and 5 have labels, and any other
     * value returns 0.
     */
    final int getCounterTimesResId(int times) {
        int resId = 0;
        switch (times) {
            case 1:
                resId = ResourceUtils.getStringId("applock_setting_intruder_selfie_counter_dialog_item1times");
                break;
            case 2:
                resId = ResourceUtils
                        .getStringId("applock_setting_intruder_selfie_counter_dialog_item2times");
                break;
            case 3:
                resId = ResourceUtils
                        .getStringId("applock_setting_intruder_selfie_counter_dialog_item3times");
                break;
            case 5:
                resId = ResourceUtils
                        .getStringId("applock_setting_intruder_selfie_counter_dialog_item5times");
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Syncs the main switch and the count text with stored values. It never re-enables the counter
     * row; onResume leaves that to refreshEnabledState.
     */
    private void refreshSelfieState() {
        boolean on = AppLockPref.getIns().getIntruderSelfie();
        selfieCheckBox.setSelected(on);
        if (!on) {
            counterView.setEnabled(false);
        }
        int curTime = AppLockPref.getIns().getIntruderSelfieTimes();
        counterTip.setText(getCounterTimesResId(curTime));
    }

}
