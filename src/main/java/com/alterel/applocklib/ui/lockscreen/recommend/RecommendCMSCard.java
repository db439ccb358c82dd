/*
 * Builds and runs a two-state recommendation card on the lock screen: a small banner with a
 * bouncing arrow that, when tapped, expands into a full panel with done and cancel buttons.
 * createView inflates the layout, records the showing in AppLockPref, highlights the locked app's
 * label in the banner title and sends a report. onClick then routes taps to showCard, hideCard or
 * the done action. showCard and hideCard share one AnimatorSet field, so a new transition never
 * starts while another is running. The expand and collapse listeners and the card handler reach
 * back into the package-private view fields to finish each step.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.report.CmsReport;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ResourceUtils;

public class RecommendCMSCard implements View.OnClickListener {

    /**
     * Returns false unconditionally.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Fields without private are read and changed by the listeners and handler in this package.
     */
    View bannerLayout;
    private ImageView bannerIcon;
    TextView arrowView;
    View mainLayout, mainTitleLayout;
    View doneButton, cancelButton;
    private ImageView mainIcon;
    private ImageView bigImage;

    /**
     * The expand or collapse set that was started last; showCard and hideCard return early while
     * it is running, so taps during a transition are ignored.
     */
    private AnimatorSet currentAnimator = null;
    /**
     * Main panel height, read from the laid-out view on the first showCard and reused after that;
     * 0 means it has not been read yet.
     */
    private int mainHeight = 0;

    /**
     * Drives the arrow loop together with CardAnimationListener; message 0 means restart the arrow
     * animation.
     */
    Handler handler = new CardHandler(this);

    /**
     * Must run before any click, because it assigns every view field that the other methods and
     * listeners use. The view is inflated with attachToRoot false, so the caller must add it to
     * parent.
     */
    public View createView(Context context, ViewGroup parent, String packageName) {

        //Update the recommendation timestamp and counter
        AppLockPref.getIns().setLockscreenRecommendCMSTimestamp(System.currentTimeMillis());
        AppLockPref.getIns().setLockscreenRecommendCMSTimes(AppLockPref.getIns().getLockscreenRecommendCMSClickTimes() + 1);
        View layout = LayoutInflater.from(context).inflate(ResourceUtils.getLayout("applock_custom_ad_big_layout"), parent, false);

        bannerLayout = layout.findViewById(ResourceUtils.getId("custom_ad_banner_layout"));
        bannerIcon = (ImageView) layout.findViewById(ResourceUtils.getId("custom_ad_icon"));
        arrowView = (TextView) layout.findViewById(ResourceUtils.getId("custom_ad_btn_arrow"));

        mainLayout = layout.findViewById(ResourceUtils.getId("custom_ad_main_layout"));
        mainTitleLayout = layout.findViewById(ResourceUtils.getId("custom_ad_main_title_layout"));
        doneButton = layout.findViewById(ResourceUtils.getId("custom_ad_btn_done"));
        cancelButton = layout.findViewById(ResourceUtils.getId("custom_ad_btn_cancel"));
        mainIcon = (ImageView) layout.findViewById(ResourceUtils.getId("custom_ad_main_icon"));
        bigImage = (ImageView) layout.findViewById(ResourceUtils.getId("custom_ad_big_image"));

        arrowView.setAnimation(createArrowAnimation());

        bannerLayout.setOnClickListener(this);
        arrowView.setAnimation(createArrowAnimation());

        mainTitleLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The panel controls start unclickable and only become clickable when
        // ExpandAnimatorListener finishes, so they cannot fire while the panel is collapsed.
        mainTitleLayout.setClickable(false);
        doneButton.setClickable(false);
        cancelButton.setClickable(false);
        // The panel background is the app's theme color passed through darkenColor.
        mainLayout.setBackgroundColor(darkenColor(AppLockItemFactory.getThemeColor(packageName, null)));

        PackageManager pkgMgr = AppLockLib.getContext().getPackageManager();
        Intent launchIntent = pkgMgr.getLaunchIntentForPackage(packageName);
        ResolveInfo launchInfo = pkgMgr.resolveActivity(launchIntent, 0);

        String appLabel = PackageInfoBridge.getInstance().getResolveLabel(launchInfo);
        String bannerTitle = String.format(context.getString(ResourceUtils.getStringId("applock_lock_screen_recommend_cms_banner_title")), appLabel);

        SpannableString spannable = new SpannableString(bannerTitle);
        ForegroundColorSpan hilight = new ForegroundColorSpan(0xFF17ECFF);
        // Only the first occurrence of the label in the formatted title is colored.
        spannable.setSpan(hilight, bannerTitle.indexOf(appLabel), bannerTitle.indexOf(appLabel) + appLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView titleTextView = (TextView) layout.findViewById(ResourceUtils.getId("custom_ad_title"));
        titleTextView.setMaxLines(2);
        titleTextView.setText(spannable);
        layout.findViewById(ResourceUtils.getId("custom_ad_subtitle")).setVisibility(View.GONE);

        // One report is sent each time a view is created; clicks send reports with different byte
        // arguments.
        CmsReport report = new CmsReport((byte) 1, (byte) 1);
        report.report(1);
        return layout;
    }

    /**
     * Builds one bounce cycle of about 1000 ms. Four 250 ms translations start at 0, 250, 500 and
     * 750 ms and move the arrow up by 15% of its own height, back down, up again and back down.
     * The shifts sum to zero, so the arrow ends where it started. A new set, with its own
     * CardAnimationListener, is built for each run.
     */
    final AnimationSet createArrowAnimation(){
        TranslateAnimation pushDown1 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.15f);
        pushDown1.setFillAfter(true);
        pushDown1.setDuration(250);
        TranslateAnimation pullUp1 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.15f);
        pullUp1.setFillAfter(true);
        pullUp1.setStartOffset(250);
        pullUp1.setDuration(250);
        TranslateAnimation pushDown2 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.15f);
        pushDown2.setFillAfter(true);
        pushDown2.setStartOffset(500);
        pushDown2.setDuration(250);
        TranslateAnimation pullUp2 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.15f);
        pullUp2.setFillAfter(true);
        pullUp2.setStartOffset(750);
        pullUp2.setDuration(250);

        // false lets each step keep its own interpolator instead of sharing one set by the
        // AnimationSet.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(pushDown1);
        animation.addAnimation(pullUp1);
        animation.addAnimation(pushDown2);
        animation.addAnimation(pullUp2);
        animation.setAnimationListener(new CardAnimationListener(this));
        return animation;
    }

    /**
     * Routes taps by view id. The done button sends a report and calls AppUtils2.openInGooglePlay.
     * The banner sends a report, increments the stored click count and expands. Any other
     * registered view, meaning the title area or the cancel button, collapses the panel.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == ResourceUtils.getId("custom_ad_btn_done")){
            new CmsReport((byte) 2, (byte) 2).report(1);
            // The second argument is a fixed prefix followed by the host app's own package name.
            AppUtils2.openInGooglePlay("com.alterel.security", "applocksdk_banner_" + AppLockLib.getContext().getPackageName());
        }else if(view.getId() == ResourceUtils.getId("custom_ad_banner_layout")){
            new CmsReport((byte) 1, (byte) 2).report(1);
            AppLockPref.getIns().setLockscreenRecommendCMSClickTimes(AppLockPref.getIns().getLockscreenRecommendCMSClickTimes() + 1);
            showCard();

        }else {
            hideCard();
        }
    }

    /**
     * Stops the arrow loop first: the pending message 0 is removed and the running arrow animation
     * is cleared.
     */
    private void showCard(){
        if(arrowView != null){
            handler.removeMessages(0);
            arrowView.clearAnimation();
        }
        if (currentAnimator != null && currentAnimator.isRunning()) {
            return;
        }
        // The height is read here, when the panel is already laid out, and kept for hideCard,
        // which never reads it itself.
        if (mainHeight == 0) {
            mainHeight = mainLayout.getHeight();
        }
        mainLayout.setVisibility(View.VISIBLE);
        float bannerHeight = AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimen("applock_ad_full_width_layout_rate_big_height"));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mainLayout, "alpha", 0.0f, 1.0f);
        // Example: a 900px panel and a 180px banner dimension start the panel 720px lower; over
        // 500 ms it slides up to 0 and fades in while the banner fades out.
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(mainLayout, "translationY", mainHeight - bannerHeight, 0.0f);
        ObjectAnimator bannerAnimator = ObjectAnimator.ofFloat(bannerLayout, "alpha", 1.0f, 0.0f);

        currentAnimator = new AnimatorSet();
        currentAnimator.setDuration(500);
        currentAnimator.playTogether(alphaAnimator, translateAnimator, bannerAnimator);
        currentAnimator.addListener(new ExpandAnimatorListener(this));
        currentAnimator.start();
    }

    /**
     * Reverses showCard. The panel fades out and slides back down to mainHeight minus the banner
     * height while the banner fades in. It uses the mainHeight captured by the last showCard, and
     * CollapseAnimatorListener sets the panel to GONE at the end.
     */
    private void hideCard(){
        if (currentAnimator != null && currentAnimator.isRunning()) {
            return;
        }
        float bannerHeight = AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimen("applock_ad_full_width_layout_rate_big_height"));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mainLayout, "alpha", 1.0f, 0.0f);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(mainLayout, "translationY", 0, mainHeight - bannerHeight);
        ObjectAnimator bannerAnimator = ObjectAnimator.ofFloat(bannerLayout, "alpha", 0.0f, 1.0f);

        currentAnimator = new AnimatorSet();
        currentAnimator.setDuration(500);
        currentAnimator.playTogether(alphaAnimator, translateAnimator, bannerAnimator);
        currentAnimator.addListener(new CollapseAnimatorListener(this));
        currentAnimator.start();
    }

    /**
     * Darkens a color by lowering its HSV value by 0.6 and its saturation by 0.2, then forces full
     * opacity, so any alpha in the input is dropped. Example: opaque red has HSV (0, 1, 1), which
     * becomes (0, 0.8, 0.4), about RGB (102, 20, 20).
     */
    public static int darkenColor(int color) {
        float[] hsv = { 0.0f, 0.0f, 0.0f };
        Color.colorToHSV(color, hsv);
        hsv[2] -= 0.6f;
        hsv[1] -= 0.2f;
        int darker = Color.HSVToColor(hsv);
        return Color.argb(255, Color.red(darker), Color.green(darker), Color.blue(darker));
    }


}
