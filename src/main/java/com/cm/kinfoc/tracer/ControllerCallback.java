/*
 * Handles messages from the server controller's queue. A message with type 2 and a non-null
 * listener fires that listener; other types, and messages without a listener, are dropped.
 */
package com.cm.kinfoc.tracer;

import com.cm.kinfoc.InfocBase;
import com.cm.kinfoc.base.ControllerMessage;
import com.cm.kinfoc.base.InfocServerControllerBase;
import com.cm.kinfoc.base.MessageHandler;
import com.cm.kinfoc.base.ResultListener;

class ControllerCallback implements MessageHandler<ControllerMessage> {

	final ServerControllerImpl owner;

	ControllerCallback(ServerControllerImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(ControllerMessage result) {
		if (result == null || result.listener == null)
		{
			return;
		}
		switch (result.type)
		{

		// type 2: callback message
		case 2:
		{
			notifyCallback(result.listener);
		}break;
		default:
		{

		}
		}
	}

	private void notifyCallback(ResultListener listener)
	{
		InfocBase.debug("CALL BACK....: " + listener);
		// Every callback reports REP_PRIVATE_DATA, true and a null recommendation, because the
		// message carries nothing that could vary them.
		listener.onResult(InfocServerControllerBase.CONTROLLERTYPE.REP_PRIVATE_DATA, true, null);
	}

}
