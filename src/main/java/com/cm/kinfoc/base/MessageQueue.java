/*
 * Collects items in a linked list and starts one worker thread on the first enqueue. Each enqueue
 * adds the item and calls notify while holding the queue's monitor, so a thread waiting on the
 * queue wakes. Null items are ignored.
 */
package com.cm.kinfoc.base;

import java.util.LinkedList;
import java.util.Queue;

public class MessageQueue<E> {

	final int capacity;
	final Queue<E> queue;
	final MessageHandler<E> handler;
	Thread worker = null;

	MessageQueue(MessageQueueBuilder<E> builder){
		queue = new LinkedList<E>();
		this.capacity = builder.capacity;
		this.handler = builder.handler;
	}

	public void enqueue(E item)
	{
		if (item == null)
		{
			return;
		}
		synchronized (queue)
		{
			queue.offer(item);
			if (worker == null)
			{
				startWorker();
			}
			queue.notify();
		}
	}

	private void startWorker()
	{
		worker = new QueueWorker(this);
		worker.start();
	}

}
