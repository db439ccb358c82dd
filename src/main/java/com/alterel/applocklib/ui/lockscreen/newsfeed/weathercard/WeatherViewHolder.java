/*
 * Builds and fills one weather card in a RecyclerView list. The constructor looks up the header
 * text views, sizes the card's upper and lower sections, and sets width and fonts on six forecast
 * cells. bindWeatherData later copies the current conditions and hourly forecast from the shared
 * WeatherProvider instance into those views. The forecastViews array built during construction is
 * the state both halves share, so bindWeatherData must only run after construction.
 * TimeCard.isSmallScreen is read in both places: on small screens the sixth cell is removed from
 * the layout and at most five forecast entries are written.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.CurrentWeather;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.HourlyWeather;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.Temperature;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.WeatherProvider;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class WeatherViewHolder extends RecyclerView.ViewHolder {

    /**
     * Header views for city, current temperature and condition text; they are looked up once in
     * bindViews and rewritten on every bindWeatherData call.
     */
    public TextView districtText;
    public TextView tempText;
    public TextView conditionText;
    /**
     * Six forecast cells in layout id order, weather_info1 to weather_info6; cell i receives the
     * i-th non-null hourly entry.
     */
    public View[] forecastViews;

    public WeatherViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View v){
        districtText = (TextView) v.findViewById(ResourceUtils.getId("district"));
        tempText = (TextView) v.findViewById(ResourceUtils.getId("curr_weather_temp"));
        conditionText = (TextView) v.findViewById(ResourceUtils.getId("curr_weather_type"));

        // The raw card width sets the forecast cell widths, while the ratio-scaled width sets the
        // section heights in applyLayoutSizes.
        final int cardWidth = CardMetrics.getCardWidth(AppLockLib.getContext());
        final int cardRatioWidth = CardMetrics.scaleByRatio(cardWidth);
        final View backgroundView = itemView;
        applyLayoutSizes(AppLockLib.getContext(), backgroundView, cardRatioWidth);

        { // weather info
            final int[] viewIds = new int[] {
                    ResourceUtils.getId("weather_info1"),
                    ResourceUtils.getId("weather_info2"),
                    ResourceUtils.getId("weather_info3"),
                    ResourceUtils.getId("weather_info4"),
                    ResourceUtils.getId("weather_info5"),
                    ResourceUtils.getId("weather_info6")
            };

            forecastViews = new View[viewIds.length];

            int i = 0;
            final View container = v.findViewById(ResourceUtils.getId("container"));
            final ViewGroup forecastViewGroup = (ViewGroup) v.findViewById(ResourceUtils.getId("weather_info_layout"));
            // The count is the forecast row's child count less two on small screens, or less one
            // otherwise; it is read before the sixth cell is removed below.
            int forecastCellCount = TimeCard.isSmallScreen
                    ? forecastViewGroup.getChildCount() - 2
                    : forecastViewGroup.getChildCount() - 1;
            // Example: a 1000px card with 20px padding on each side and 7 children on a normal
            // screen gives 6 cells of (1000 - 40) / 6 = 160px; integer division drops any
            // remainder.
            final int viewWidth = (cardWidth - container.getPaddingLeft() - container.getPaddingRight()) / forecastCellCount;
            Typeface typeface = FontCache.getTypeface(AppLockLib.getContext(), "OPENSANS_REGULAR.TTF");
            // Cells are stored in viewIds order, so forecastViews[5] is the weather_info6 cell.
            for (int id : viewIds) {
                View view = v.findViewById(id);
                forecastViews[i] = view;

                styleForecastItem(view, typeface, viewWidth);
                i++;
            }

            // The sixth cell is only detached from its parent and stays in forecastViews; the
            // small-screen limit in bindWeatherData keeps it from being written.
            if (TimeCard.isSmallScreen) {
                View v6 = forecastViews[5];
                ViewParent vg = v6.getParent();
                if (vg != null) {
                    ((ViewGroup) vg).removeView(v6);
                }
            }

            { // defined fonts
                // The current temperature gets its own font, while district and condition share
                // the regular typeface loaded for the forecast cells.
                tempText.setTypeface(FontCache.getTypeface(AppLockLib.getContext(), "GothamRnd-Light.ttf"));
                districtText.setTypeface(typeface);
                conditionText.setTypeface(typeface);
            }
        }
    }

    /**
     * Splits the card height between the upper container and the forecast row. The available
     * height is the given width minus 1dp; the upper part gets 61% of it (56% when the screen is
     * at most 480px wide) and the forecast row gets the rest. Example: width 600 at 3px per dp
     * leaves 597px, giving 364px upper and 232px lower. Each part is truncated separately, so
     * their sum can fall one pixel short.
     */
    private void applyLayoutSizes(Context context, View card, int cardWidth) {
        float upperHeightPercentage = 0.61f;
        final int screenWidth = DisplayUtils.getScreenWidth(context);
        if (screenWidth <= 480) {
            upperHeightPercentage = 0.56f;
        }
        int upperConcernHeight = (int) ((cardWidth - DisplayUtils.dpToPx(context, 1.0f)) * upperHeightPercentage);
        View upperView = card.findViewById(ResourceUtils.getId("upper_container"));
        // New LinearLayout params replace the sizes from the inflated layout, with the width
        // matching the parent.
        LinearLayout.LayoutParams upperParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, upperConcernHeight);
        upperView.setLayoutParams(upperParams);

        int lowerConcernHeight = (int) ((1 - upperHeightPercentage) * (cardWidth - DisplayUtils.dpToPx(context, 1.0f)));
        LinearLayout.LayoutParams lowerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lowerConcernHeight);
        lowerParams.gravity = Gravity.CENTER;

        View lowerView = card.findViewById(ResourceUtils.getId("weather_info_layout"));
        lowerView.setLayoutParams(lowerParams);
    }

    /**
     * Sets the width by changing the cell's existing layout params, so the cell must already have
     * params from being inflated inside a parent. Only the time and temperature labels get the
     * typeface; the icon label keeps its own font.
     */
    private void styleForecastItem(View forecastView, Typeface typefaceRegular, int width) {
        forecastView.getLayoutParams().width = width;

        TextView view = (TextView) forecastView.findViewById(ResourceUtils.getId("weather_info_time"));
        view.setTypeface(typefaceRegular);
        view = (TextView) forecastView.findViewById(ResourceUtils.getId("weather_info_temp"));
        view.setTypeface(typefaceRegular);
    }

    /**
     * Reads fresh data from the provider on each call. City and description are only written when
     * non-empty, so an empty value leaves the previous text in place. The temperature goes through
     * Temperature.toDisplayValue and gets the degree sign appended.
     */
    public void bindWeatherData() {
        final WeatherProvider dataProvider = WeatherProvider.getInstance();
        CurrentWeather currentWeatherForUI = dataProvider.getCurrentWeather();

        { // city
            String city = currentWeatherForUI.getCity();
            if (!TextUtils.isEmpty(city)) {
                districtText.setText(city);
            }
        }

        { // temperature
            int currTemp = currentWeatherForUI.getTemperature();
            String temp = ""+ Temperature.toDisplayValue(currTemp);
            if (!TextUtils.isEmpty(temp)) {
                tempText.setText(temp + Temperature.degreeSymbol);
            }
        }

        { // weather type text
            String description = currentWeatherForUI.getDescription();
            if (!TextUtils.isEmpty(description)) {
                conditionText.setText(description);
            }
        }

        { // weather info
            final HourlyWeather[] his = dataProvider.getHourlyForecast();
            // A null forecast array leaves every cell as it was.
            if (null != his) {
                int i = 0;
                // One less than the number of cells, so small screens show at most five entries,
                // matching the cell removed in bindViews.
                final int smallSceenHourlyForecastCount = forecastViews.length-1;
                for (HourlyWeather hi : his) {
                    // Example: with the shown provider's seven entries, the loop fills six cells
                    // on a normal screen and five on a small one, then stops.
                    if (i >= forecastViews.length
                            || (TimeCard.isSmallScreen && i >= smallSceenHourlyForecastCount)) {
                        break;
                    }
                    // Null entries are skipped without advancing i, so the next non-null entry
                    // fills the same cell and no cell is left blank between filled ones.
                    if(null != hi) {
                        View v = forecastViews[i];
                        TextView tv = (TextView) v.findViewById(ResourceUtils.getId("weather_info_temp"));
                        tv.setText(Temperature.toDisplayValue(hi.getTemperature()) + Temperature.degreeSymbol);

                        // icon
                        tv = (TextView) v.findViewById(ResourceUtils.getId("weather_info_icon"));
                        // The icon is a string set as text, so it is drawn with the label's font
                        // rather than as an image.
                        tv.setText(hi.getIcon());

                        tv = (TextView) v.findViewById(ResourceUtils.getId("weather_info_time"));
                        tv.setText(TimeCard.formatHour(hi.getHour()));
                        i++;
                    }
                }
            }
        }
    }
}
