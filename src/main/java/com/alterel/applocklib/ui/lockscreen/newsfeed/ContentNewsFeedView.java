/*
 * Lock-screen header that shows the locked app's icon next to either a weather card or a clock.
 * setAppIcon shows one of two icon views, the regular one or the Facebook one, then either
 * refreshes the weather or hides both the time and the weather. refreshWeather switches between
 * the weather layout, sized by updateLayoutMargins, and showTimeOnly. The packageName stored by
 * setPackageName decides which icon view the margin, layout-tracking, size and alpha methods
 * touch, so it has to match the package passed to setAppIcon. onLayout stores the icon's screen
 * position for getIconLocation while CardAnimator reports a locked transition.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.common.ui.TypedfacedTextClock;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardAnimator;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardMetrics;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.Temperature;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.WeatherProvider;
import com.alterel.applocklib.utils.ResourceUtils;

public class ContentNewsFeedView extends FrameLayout {
    /** App icon */
    private ImageView appIcon;
    /** App icon used for Facebook */
    private ImageView appIconFb;
    /** Time layout */
    private View timeLayout;
    /** Weather layout, including temperature and weather icon */
    private View weatherLayout;
    /** Weather divider */
    private View weatherDivider;
    /** Current package */
    private String packageName;
    /** Clock showing the current time */
    private TypedfacedTextClock timeTitleClock;
    /** Current date in EEEE, MMMM dd format */
    private TypedfacedTextClock timeDateClock;
    /** Location of the app icon */
    private int[] iconLocation = new int[2];
    /** Current weather exist or not */
    private boolean hasWeather;

    public ContentNewsFeedView(Context context) {
        super(context);
    }

    public ContentNewsFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentNewsFeedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // All child fields are looked up only here, after inflation, and the other methods
        // dereference them; calling those methods before this runs throws NullPointerException.
        super.onFinishInflate();
        appIcon = (ImageView) findViewById(ResourceUtils.getId("content_icon"));
        timeLayout = findViewById(ResourceUtils.getId("content_time_layout"));
        weatherLayout = findViewById(ResourceUtils.getId("content_weather_layout"));
        weatherDivider = findViewById(ResourceUtils.getId("content_weather_divider"));
        appIconFb = (ImageView) findViewById(ResourceUtils.getId("content_icon_fb"));

        timeTitleClock = (TypedfacedTextClock) findViewById(ResourceUtils.getId("content_time_title"));
        // Only the title clock gets this typeface here; the date clock keeps the one from its
        // layout.
        Typeface gothamLight = FontCache.getTypeface(AppLockLib.getContext(), "GothamRnd-Light.ttf");
        timeTitleClock.setTypeface(gothamLight);
        timeDateClock = (TypedfacedTextClock) findViewById(ResourceUtils.getId("content_time_date"));
    }

    /**
     * Set current package name.
     * Must be called before setAppIcon.
     */
    public void setPackageName(String pkg) {
        // setAppIcon decides the icon view from its own pkg argument, but every later method reads
        // this field instead.
        packageName = pkg;
    }

    /**
     * Set app icon of the given package
     */
    public void setAppIcon(String pkg, Drawable icon) {
        // A null icon clears and hides both icon views, and the branch below also hides the time
        // and weather layouts, which leaves the header empty.
        if (icon == null){
            appIcon.setImageDrawable(icon);
            appIconFb.setImageDrawable(icon);
            appIconFb.setVisibility(View.GONE);
            appIcon.setVisibility(View.GONE);
        } else {
            // Only one of the two icon views is visible at a time: the Facebook view for Facebook
            // packages, the regular view for all others.
            if (CardMetrics.isFacebookPackage(pkg)) {
                appIconFb.setImageDrawable(icon);
                appIconFb.setVisibility(View.VISIBLE);
                appIcon.setVisibility(View.GONE);
            } else {
                appIconFb.setVisibility(View.GONE);
                appIcon.setImageDrawable(icon);
                appIcon.setVisibility(View.VISIBLE);
            }
        }

        if (icon != null) {
            refreshWeather();
        } else {
            timeLayout.setVisibility(View.GONE);
            weatherLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the divider's space in the layout.
            weatherDivider.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Update the today label text
     */
    public void updateTodayLabel() {
        // The label text is set only while the weather layout is visible; otherwise it is left as
        // it was.
        if (weatherLayout.getVisibility() == VISIBLE) {
            TextView today = (TextView) this.findViewById(ResourceUtils.getId("content_weather_today"));
            today.setText(ResourceUtils.getString("intl_main_state_info_today"));
        }
    }

    /**
     * Refresh weather card
     */
    public void refreshWeather() {
        // Any exception from the provider or from the view lookups falls back to the clock, with
        // hasWeather false.
        try {
            // Weather is shown only while the provider has it. Otherwise the clock
            // replaces it.
            if (WeatherProvider.getInstance().isWeatherAvailable()) {
                hasWeather = true;
                timeLayout.setVisibility(GONE);
                weatherLayout.setVisibility(VISIBLE);
                weatherDivider.setVisibility(VISIBLE);

                TextView icon = (TextView) findViewById(ResourceUtils.getId("content_weather_icon"));
                TextView temp = (TextView) findViewById(ResourceUtils.getId("content_weather_temp"));
                icon.setText(WeatherProvider.getInstance().getCurrentWeather().getIcon());
                // For example, a current temperature of 21 gives the text 21 followed by
                // Temperature.degreeSymbol.
                String t = Temperature.getCurrentTemperature() + Temperature.degreeSymbol;

                temp.setTypeface(FontCache.getTypeface(AppLockLib.getContext(),
                        "GothamRnd-Light.ttf"));
                temp.setText(t);

                // Margins are set only on the weather path; showTimeOnly later resets the divider
                // margins to zero.
                updateLayoutMargins();
            } else {
                hasWeather = false;
                showTimeOnly();
            }
        } catch (Exception e) {
            hasWeather = false;
            showTimeOnly();
        }
    }

    /**
     * Returns whether weather card is shown or not
     */
    public boolean isWeatherShown() {
        return hasWeather;
    }

    private void updateLayoutMargins() {
        // getDimension returns pixels as a float, and the cast truncates it; this value becomes
        // the divider's end margin in both branches below.
        int marginStart = (int) AppLockLib.getContext().getResources().getDimension(
                ResourceUtils.getDimenId("lock_screen_head_weather_card_divider_leftmargin"));
        // On unsupported screens the icon is resized to the card size; on supported screens only
        // the divider height is changed.
        if (!CardMetrics.isSupportedScreen()) {
            // The Facebook icon grows by MARGIN_MEDIUM_PX on each side and gives one of them back
            // from its end margin. For example, card size 48 and MARGIN_MEDIUM_PX 4 give a 56 wide
            // icon with an end margin of marginStart - 4.
            if (CardMetrics.isFacebookPackage(packageName)) {
                LinearLayout.LayoutParams fbIconParam = (LinearLayout.LayoutParams) appIconFb.getLayoutParams();
                fbIconParam.width = fbIconParam.height =
                        (int) (AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimenId("lock_screen_head_weather_card_size")))
                                + CardMetrics.MARGIN_MEDIUM_PX * 2;
                int marginEnd = marginStart - CardMetrics.MARGIN_MEDIUM_PX;
                fbIconParam.setMargins(fbIconParam.leftMargin, fbIconParam.topMargin, marginEnd, 0);
                appIconFb.setLayoutParams(fbIconParam);
            } else {
                // The regular icon becomes a plain square of the card size, with no extra growth
                // or margin change.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) appIcon.getLayoutParams();
                param.width = param.height = (int) (AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimenId("lock_screen_head_weather_card_size")));
                appIcon.setLayoutParams(param);
            }

            LinearLayout.LayoutParams dividerParam = (LinearLayout.LayoutParams) weatherDivider.getLayoutParams();
            dividerParam.setMargins(0, 0, marginStart, 0);
            weatherDivider.setLayoutParams(dividerParam);
        } else {
            LinearLayout.LayoutParams dividerParam = (LinearLayout.LayoutParams) weatherDivider.getLayoutParams();
            // The divider height is the dimension plus 4 px; for example, a 40 px dimension gives
            // 44 px.
            dividerParam.height = (int) (AppLockLib.getContext().getResources().getDimension(ResourceUtils.getDimenId("lock_screen_head_weather_card_divider_hieght"))) + 4;
            dividerParam.setMargins(0, 0, marginStart, 0);
            weatherDivider.setLayoutParams(dividerParam);
        }
    }

    /**
     * Show time only in time layout
     */
    private void showTimeOnly() {
        timeLayout.setVisibility(VISIBLE);
        weatherLayout.setVisibility(GONE);
        weatherDivider.setVisibility(INVISIBLE);

        // Only the format that matches the current system setting is assigned; the other format of
        // each clock is left untouched. At 14:05, "kk:mm" shows 14:05 and "h:mm" shows 2:05; "kk"
        // counts hours from 1 to 24, so midnight reads 24:00.
        if (is24HourFormat()) {
            timeTitleClock.setFormat24Hour("kk:mm");
            timeDateClock.setFormat24Hour("EEEE, MMMM dd");
        } else {
            timeTitleClock.setFormat12Hour("h:mm");
            timeDateClock.setFormat12Hour("EEEE, MMMM dd");
        }

        // For Facebook packages the title clock is raised with a negative 7 dp top margin.
        if(CardMetrics.isFacebookPackage(packageName)){
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) timeTitleClock.getLayoutParams();
            param.setMargins(0, DisplayUtils.dpToPx(-7), 0, 0);
            timeTitleClock.setLayoutParams(param);
        }
        // Zeroing the margins undoes the marginStart end margin that updateLayoutMargins may have
        // set.
        LinearLayout.LayoutParams dividerParam = (LinearLayout.LayoutParams) weatherDivider.getLayoutParams();
        dividerParam.setMargins(0, 0, 0, 0);
        weatherDivider.setLayoutParams(dividerParam);
    }

    private static boolean is24HourFormat() {
        return DateFormat.is24HourFormat(AppLockLib.getContext());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The location is captured only during a locked transition; at other times iconLocation
        // keeps its last value, which starts as {0, 0}.
        if (CardAnimator.isTransitionLocked()) {
            if (CardMetrics.isFacebookPackage(packageName)) {
                appIconFb.getLocationOnScreen(iconLocation);
            } else {
                appIcon.getLocationOnScreen(iconLocation);
            }
        }
    }

    /**
     * Location of app icon
     */
    public int[] getIconLocation() {
        // Returns the same array that onLayout overwrites, so a caller holding it sees later
        // updates.
        return iconLocation;
    }

    /**
     * App icon size
     */
    public int getAppIconSize() {
        ViewGroup.LayoutParams iconlp;
        // Returns the width from the layout params, which is 0 when there are no params. It is a
        // real pixel size once updateLayoutMargins has set it; before that it may be a layout
        // constant such as MATCH_PARENT (-1).
        if (CardMetrics.isFacebookPackage(packageName)) {
            iconlp = appIconFb.getLayoutParams();
        } else {
            iconlp = appIcon.getLayoutParams();
        }
        return iconlp != null ? iconlp.width : 0;
    }

    /**
     * Show or hide app icon by its alpha
     *
     * @param enable whether to show or hide
     */
    public void setIconAlpha(boolean enable) {
        // Only the alpha changes and visibility stays the same, so a hidden icon still takes up
        // its space and position.
        if (CardMetrics.isFacebookPackage(packageName)) {
            appIconFb.setAlpha(enable ? 1.0f : 0.0f);
        } else {
            appIcon.setAlpha(enable ? 1.0f : 0.0f);
        }
    }
}
