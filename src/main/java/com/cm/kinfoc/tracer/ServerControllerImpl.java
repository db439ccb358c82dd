/*
 * Concrete controller whose constructor builds a message queue with ControllerCallback as its
 * handler. sendCallback wraps a listener in a type-2 message and enqueues it, so the listener is
 * called when the queue delivers the message, not inside sendCallback.
 */
package com.cm.kinfoc.tracer;

import com.cm.kinfoc.InfocBase;
import com.cm.kinfoc.base.ControllerMessage;
import com.cm.kinfoc.base.InfocServerControllerBase;
import com.cm.kinfoc.base.MessageHandler;
import com.cm.kinfoc.base.MessageQueueBuilder;
import com.cm.kinfoc.base.ResultListener;

public class ServerControllerImpl extends InfocServerControllerBase{

	public ServerControllerImpl(){
		super();
		MessageHandler<ControllerMessage> callback = new ControllerCallback(this);
		this.sender = new MessageQueueBuilder<ControllerMessage>()
			.setCapacity(17000)
			.setHandler(callback)
			.build();
	}

	@Override
	public void sendCallback(ResultListener listener) {
		// A null listener is logged and dropped before any message is built.
		if (listener == null)
		{
			InfocBase.debug("CALL BACK IS NULL");
			return;
		}
		// type 2: callback message
		ControllerMessage msg = new ControllerMessage(this
				, 2
				, listener);
		sender.enqueue(msg);
	}


}
