/*
 * Told when a leave of the lock screen ends; finished is false when a leave was already running
 * and the new request was not carried out.
 */
package com.alterel.applocklib.ui.lockscreen;

public interface LeaveCallback {
	void onLeaveComplete(boolean finished);
}
