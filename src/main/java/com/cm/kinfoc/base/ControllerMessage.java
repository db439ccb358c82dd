/*
 * Carries a listener and an integer type through the controller's message queue.
 * ControllerCallback acts only on type 2.
 */
package com.cm.kinfoc.base;

public class ControllerMessage {

	final InfocServerControllerBase controller;

	public ResultListener listener = null;
	public int type = 0;

	public ControllerMessage(InfocServerControllerBase controller, int type,
			ResultListener mListener) {
		this.controller = controller;
		this.listener = null;
		this.type = 0;
		this.type = type;
		this.listener = mListener;
	}
}
