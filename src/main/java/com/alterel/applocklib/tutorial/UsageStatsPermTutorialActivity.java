/*
 * Shows a short tutorial screen over the permission settings. It chooses between an accessibility
 * layout and a usage-stats layout and picks a message from the caller's "extra_from" code.
 * onCreate reads the code and sets the layout, then setUpContent fills the text and, 100 ms later,
 * makes a tap on empty_bg close the screen. The screen also closes by itself 5 seconds after each
 * resume. Pausing cancels that timer, and destroying clears every pending post on the shared
 * handler.
 */
package com.alterel.applocklib.tutorial;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;

public class UsageStatsPermTutorialActivity extends Activity {

    /**
     * Set in onCreate from UsageStatsUtils. It picks the message table in getTutorialText even
     * when code 6 forced the usage-stats layout; both tables map 6 to the same string.
     */
    private boolean isAccessibilityTutorial = false;
    private int fromSource = 2;
    /**
     * Built with the no-arg constructor, so it posts to the Looper of the thread that constructs
     * the activity.
     */
    private Handler handler;
    private Runnable finishRunnable;
    /**
     * Package-private so SetClickListenerRunnable can read it when attaching it to empty_bg.
     */
    View.OnClickListener clickListener;

    public UsageStatsPermTutorialActivity() {
        handler = new Handler();
        clickListener = new EmptyBgClickListener(this);
        finishRunnable = new FinishActivityRunnable(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra falls back to 2. This runs before the layout choice and setUpContent, so
        // both see the caller's value.
        fromSource = getIntent().getIntExtra("extra_from", 2);

        isAccessibilityTutorial = UsageStatsUtils.isOwnProcessNotRunning();
        // Code 6 always gets the usage-stats layout: extra_from=6 with the process check true
        // still loads applock_usage_stats_perm_tutorial.
        if (isAccessibilityTutorial && 6 != fromSource){
            setContentView(R.layout.applock_accessibility_perm_tutorial);
            TextView title = (TextView) findViewById(R.id.cm_security);
            title.setText(ChannelUtils.getAppName(AppLockLib.getContext()));
            final TextView handView = (TextView) findViewById(R.id.hand);
            if (Build.VERSION.SDK_INT >= 11) {
                handView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

        } else {
            setContentView(R.layout.applock_usage_stats_perm_tutorial);
            TextView title = (TextView) findViewById(R.id.applock_guide_app_name);
            title.setText(ChannelUtils.getAppName(AppLockLib.getContext()));
        }

        setUpContent();
    }

    private void setUpContent() {
        if(isAccessibilityTutorial) {
            float startX = 0;
            float startY = 0;
            float endX = 0 ;
            float endY = DisplayUtils.dpToPx(250);
            final int scrimColors[] = {0xaaffffff, 0x000000};
            float position[] = {0.4f, 0.8f};
            Shader shader = new LinearGradient(startX, startY, endX, endY,
                    scrimColors, position, Shader.TileMode.CLAMP);
        }

        // Both layouts must contain tutorial_text, because this lookup runs whichever layout was
        // set.
        final TextView textView = (TextView) findViewById(R.id.tutorial_text);
        textView.setText(getTutorialText());

        // Posting with a delay means the first 100 ms of taps on the background do not finish the
        // activity.
        handler.postDelayed(new SetClickListenerRunnable(this), 100);
    }

    private String getTutorialText() {
        String desc;
        if (isAccessibilityTutorial) {
            desc = getAccessibilityMessage();
        } else {
            desc = getUsageStatsMessage();
        }
        return desc;
    }

    /**
     * Codes 8, 10 and any unlisted value fall to the default string; the fallback code 2 gives
     * scanresult_detail2.
     */
    private String getUsageStatsMessage() {
        String tutorialText;
        switch (fromSource) {
            case 0:
            case 1:
                tutorialText = getString(R.string.applock_usage_stats_tutorial_save_power_message);
                break;
            case 2:
            case 3:
            case 7:
                tutorialText = getString(R.string.applock_perm_usage_stats_scanresult_detail2);
                break;
            case 4:
            case 5:
                tutorialText = getString(R.string.applock_usage_stats_tutorial_one_more_step_message);
                break;
            case 6:
                tutorialText = getString(R.string.applock_noti_acce_desc);
                break;
            case 9:
                tutorialText = getString(R.string.applock_usage_perm_applock_relock);
                break;
            case 11:
                tutorialText = getString(R.string.applock_usage_perm_app_relock);
                break;
            default:
                tutorialText = getString(R.string.intl_applock_usage_stats_tutorial_desc);
                break;
        }
        return tutorialText;
    }

    /**
     * Groups differ from the usage-stats table: 1 shares the one-more-step text with 4, 5 and 8
     * join 0, 2 and 7, and 3 falls to the default. The fallback code 2 yields the tutorial_content
     * string.
     */
    private String getAccessibilityMessage() {
        String message;
        switch (fromSource) {
            case 0:
            case 2:
            case 5:
            case 7:
            case 8:
                message = getString(R.string.applock_perm_usage_stats_tutorial_content);
                break;
            case 1:
            case 4:
                message = getString(R.string.applock_usage_stats_tutorial_one_more_step_message);
                break;
            case 6:
                message = getString(R.string.applock_noti_acce_desc);
                break;
            case 9:
                message = getString(R.string.applock_usage_perm_applock_relock);
                break;
            case 11:
                message = getString(R.string.applock_usage_perm_app_relock);
                break;
            default:
                message = getString(R.string.intl_applock_usage_stats_tutorial_desc);
                break;
        }
        return message;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-armed on every resume, so the 5-second countdown restarts each time the screen
        // returns to the foreground.
        handler.postDelayed(finishRunnable, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the finish timer is removed; a still-pending SetClickListenerRunnable runs after
        // the pause.
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending runnable and message on this handler, including the
        // listener post, before teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
