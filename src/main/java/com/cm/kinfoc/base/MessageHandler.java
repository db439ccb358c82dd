package com.cm.kinfoc.base;

/**
 * Receives each message of a MessageQueue on the queue's worker thread.
 */
public interface MessageHandler<E> {
    void onResult(E message);
}
