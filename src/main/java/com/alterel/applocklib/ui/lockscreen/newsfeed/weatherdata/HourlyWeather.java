/*
 * Plain mutable holder for one hourly forecast entry: an icon string, an integer temperature that
 * Temperature.toDisplayValue treats as Celsius, and the hour that TimeCard.formatHour turns into a
 * cell's time label.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata;

public class HourlyWeather {
    private String icon;
    private int temperature;
    private int hour;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
