package com.alterel.applock;

public final class R$array {
	/**
	 * Type byte 0x0a marks arrays. Each mcc_ entry is its own ID, entries 1 to 9. None of them is
	 * computed from the base entry 0.
	 */
	public static final int applock_sensitive_apps=0x7f0a0000;
	public static final int applock_sensitive_apps_mcc_222=0x7f0a0001;
	public static final int applock_sensitive_apps_mcc_250=0x7f0a0002;
	public static final int applock_sensitive_apps_mcc_310=0x7f0a0003;
	public static final int applock_sensitive_apps_mcc_404=0x7f0a0004;
	public static final int applock_sensitive_apps_mcc_452=0x7f0a0005;
	public static final int applock_sensitive_apps_mcc_460=0x7f0a0006;
	public static final int applock_sensitive_apps_mcc_466=0x7f0a0007;
	public static final int applock_sensitive_apps_mcc_515=0x7f0a0008;
	public static final int applock_sensitive_apps_mcc_732=0x7f0a0009;
}
