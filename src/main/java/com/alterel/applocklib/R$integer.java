package com.alterel.applocklib;

/**
 * Integer resource IDs, type byte 0x08: 2131230720 is 0x7F080000.
 */
public final class R$integer {
    public static final int applock_pattern_layout_weight = 2131230720;
    public static final int google_play_services_version = 2131230721;
}
