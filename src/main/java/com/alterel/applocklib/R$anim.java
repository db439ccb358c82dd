package com.alterel.applocklib;

/**
 * Each field is a constant, inlined into every class that reads it, so a changed value reaches
 * callers only after they are recompiled.
 */
public final class R$anim
{
    /**
     * Values run gap-free from 2130968576 to 2130968591, in the same order as the names.
     */
    public static final int applock_activity_close_exit = 2130968576;
    public static final int applock_activity_open_enter = 2130968577;
    public static final int applock_activity_open_exit = 2130968578;
    public static final int applock_alpha_in = 2130968579;
    public static final int applock_intl_alpha_out_lowend_applock = 2130968580;
    public static final int applock_intl_alpha_out_normal_applock = 2130968581;
    public static final int applock_intl_load_animation = 2130968582;
    public static final int applock_load_animation = 2130968583;
    public static final int applock_market_float_bottom_in = 2130968584;
    public static final int applock_market_float_bottom_out = 2130968585;
    public static final int applock_menu_in = 2130968586;
    public static final int applock_menu_out = 2130968587;
    public static final int applock_move_down_to_bottom = 2130968588;
    public static final int applock_move_up_from_bottom = 2130968589;
    public static final int applock_search_bar_move_down_to_bottom = 2130968590;
    public static final int applock_search_bar_move_up_from_bottom = 2130968591;

    public R$anim() {}
}
