package com.alterel.applock;

/**
 * Each ID packs the 0x7f package byte, type byte 0x04 for animations and a 16-bit entry index, so
 * 0x7f04000a is entry 10.
 */
public final class R$anim {
	public static final int applock_activity_close_exit=0x7f040000;
	public static final int applock_activity_open_enter=0x7f040001;
	public static final int applock_activity_open_exit=0x7f040002;
	public static final int applock_alpha_in=0x7f040003;
	public static final int applock_intl_alpha_out_lowend_applock=0x7f040004;
	public static final int applock_intl_alpha_out_normal_applock=0x7f040005;
	public static final int applock_intl_load_animation=0x7f040006;

	public static final int applock_load_animation=0x7f040007;
	public static final int applock_market_float_bottom_in=0x7f040008;
	public static final int applock_market_float_bottom_out=0x7f040009;
	public static final int applock_menu_in=0x7f04000a;

	public static final int applock_menu_out=0x7f04000b;
	public static final int applock_move_down_to_bottom=0x7f04000c;
	public static final int applock_move_up_from_bottom=0x7f04000d;

	public static final int applock_search_bar_move_down_to_bottom=0x7f04000e;
	public static final int applock_search_bar_move_up_from_bottom=0x7f04000f;
}
