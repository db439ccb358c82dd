/*
 * Converts stored Celsius integers for display, switching to Fahrenheit when the shared
 * WeatherProvider says so, and holds the degree sign appended after each value.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata;

public class Temperature {

    public static String degreeSymbol = "\u00B0";

    public static int toDisplayValue(int celsius) {
        if (WeatherProvider.getInstance().isFahrenheit()) {
            // Integer arithmetic truncates toward zero: 29 gives 261 / 5 = 52, plus 32 = 84.
            return (celsius * 9 / 5) + 32;
        }

        return celsius;
    }

    public static int getCurrentTemperature() {
        return toDisplayValue(WeatherProvider.getInstance()
                .getCurrentWeather()
                .getTemperature());
    }
}
