/*
 * Supplies the object that WeatherProvider.getInstance returns: create delegates to
 * createProvider, which builds a new WeatherProvider.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata;

import com.alterel.applocklib.utils.SingletonHolder;

final class WeatherProviderFactory extends SingletonHolder {
    @Override
    protected Object create() {
        return createProvider();
    }

    protected WeatherProvider createProvider() {
        return new WeatherProvider();
    }
}
