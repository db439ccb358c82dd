/*
 * Plain mutable holder for the current conditions: city, temperature, description and an icon
 * string. WeatherProvider fills it through the setters and the weather card reads it back;
 * Temperature.toDisplayValue treats the integer temperature as Celsius.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata;

public class CurrentWeather {
    private String city;
    private int temperature;
    private String icon;
    private String description;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
