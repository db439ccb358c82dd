/*
 * Value holder for a provider found for the app lock action: its package, authority and priority.
 * getDefault returns a shared instance that ProviderInfoHolder builds for this app.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.utils.SingletonHolder;

public class ProviderInfo {

    private static SingletonHolder<ProviderInfo> instanceHolder = new ProviderInfoHolder();

    public String packageName;
    public String authority;
    public float priority;

    public ProviderInfo() {
    }

    public static ProviderInfo getDefault() {
        return instanceHolder.get();
    }
}
