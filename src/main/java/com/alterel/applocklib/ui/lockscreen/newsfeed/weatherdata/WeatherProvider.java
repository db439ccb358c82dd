/*
 * Shared source of weather data for the lock-screen card, reached through getInstance, which asks
 * a WeatherProviderFactory kept in a static field for the instance. As written it reports weather
 * as unavailable and units as Celsius. Each call to getCurrentWeather or getHourlyForecast builds
 * new objects with fixed values, so a caller can change what it receives without affecting later
 * calls.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata;

import com.alterel.applocklib.utils.SingletonHolder;

public class WeatherProvider {

    private static SingletonHolder<WeatherProvider> factory = new WeatherProviderFactory();

    public static WeatherProvider getInstance() {
        return factory.get();
    }

    /**
     * Package-private, so only classes in this package, such as the factory, can construct it.
     */
    WeatherProvider() {
    }

    public boolean isWeatherAvailable() {
        return false;
    }

    public boolean isFahrenheit() {
        return false;
    }

    public CurrentWeather getCurrentWeather() {
        CurrentWeather w = new CurrentWeather();
        w.setCity("Taipei");
        w.setTemperature(29);
        w.setDescription("Cloudy");
        w.setIcon("\uF010");
        return w;
    }

    /**
     * Returns seven entries for hours 6 through 12 with Celsius temperatures; the weather card
     * shows at most six of them.
     */
    public HourlyWeather[] getHourlyForecast() {
        HourlyWeather[] hourlies = new HourlyWeather[7];

        HourlyWeather forecast = new HourlyWeather();
        forecast.setTemperature(30);
        forecast.setHour(6);
        forecast.setIcon("\uF010");
        hourlies[0] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(31);
        forecast.setHour(7);
        forecast.setIcon("\uF010");
        hourlies[1] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(29);
        forecast.setHour(8);
        forecast.setIcon("\uF00C");
        hourlies[2] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(29);
        forecast.setHour(9);
        forecast.setIcon("\uF010");
        hourlies[3] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(28);
        forecast.setHour(10);
        forecast.setIcon("\uF010");
        hourlies[4] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(30);
        forecast.setHour(11);
        forecast.setIcon("\uF010");
        hourlies[5] = forecast;

        forecast = new HourlyWeather();
        forecast.setTemperature(30);
        forecast.setHour(12);
        forecast.setIcon("\uF010");
        hourlies[6] = forecast;

        return hourlies;
    }
}
