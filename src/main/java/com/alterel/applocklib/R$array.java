package com.alterel.applocklib;

public final class R$array
{
    /**
     * The nine values are consecutive, 2131361792 through 2131361800, with the unsuffixed name
     * first and the suffixed names following in rising order of their suffix.
     */
    public static final int applock_sensitive_apps = 2131361792;
    public static final int applock_sensitive_apps_mcc_222 = 2131361793;
    public static final int applock_sensitive_apps_mcc_250 = 2131361794;
    public static final int applock_sensitive_apps_mcc_310 = 2131361795;
    public static final int applock_sensitive_apps_mcc_404 = 2131361796;
    public static final int applock_sensitive_apps_mcc_452 = 2131361797;
    public static final int applock_sensitive_apps_mcc_460 = 2131361798;
    public static final int applock_sensitive_apps_mcc_466 = 2131361799;
    public static final int applock_sensitive_apps_mcc_515 = 2131361800;
    public static final int applock_sensitive_apps_mcc_732 = 2131361801;

    public R$array() {}
}
