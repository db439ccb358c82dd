/*
 * Queries about MIUI devices: version checks, disabled floating windows or auto start, plus
 * opening the app details screen.
 */
package com.alterel.applocklib.interfaces;

public interface IMiUiHelper {
    boolean isMiui();

    boolean isMiUiV5();

    boolean isMiuiV6();

    boolean isWindowModeDisabledMIUI6();

    void showInstalledAppDetails();

    boolean isWindowModeDisabledForMIUIAboveV5();

    boolean isFloatWindowDisabled();

    boolean isAutoStartDisable();
}
