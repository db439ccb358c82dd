/*
 * Builds the shared default ProviderInfo once, from this app's package name, the
 * applock_active_provider_authority string resource and the default priority of 30.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.SingletonHolder;

final class ProviderInfoHolder extends SingletonHolder {

    @Override
    protected ProviderInfo create() {
        return createDefaultProviderInfo();
    }

    protected ProviderInfo createDefaultProviderInfo() {
        ProviderInfo defaultInfo = new ProviderInfo();
        // AppLockLib.getPackageName yields null when no context is available, and that null would
        // stay in the shared instance.
        defaultInfo.packageName = AppLockLib.getPackageName();
        defaultInfo.authority = ResourceUtils
                .getStringByName("applock_active_provider_authority");
        defaultInfo.priority = ProviderQueryHelper.getDefaultPriority();
        return defaultInfo;
    }
}
