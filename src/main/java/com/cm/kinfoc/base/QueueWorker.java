/*
 * Consumes the owner's queue on a thread named kinfoc:queue. It waits on the queue's monitor while
 * the queue is empty, polls one message, and calls the handler only after releasing the lock, so
 * enqueuers are not blocked meanwhile.
 */
package com.cm.kinfoc.base;

/**
 * The queue's one worker: waits on the queue and hands each message, in order, to the handler.
 */
class QueueWorker extends Thread {

    final MessageQueue owner;

    QueueWorker(MessageQueue owner) {
        super("kinfoc:queue");
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        while (true) {
            Object message;
            synchronized (owner.queue) {
                while (owner.queue.isEmpty()) {
                    try {
                        owner.queue.wait();
                    } catch (InterruptedException e) {
                        // An interrupt while waiting ends the thread.
                        return;
                    }
                }
                message = owner.queue.poll();
            }
            try {
                if (owner.handler != null) {
                    owner.handler.onResult(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
