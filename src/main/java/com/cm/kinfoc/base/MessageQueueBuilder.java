/*
 * Chained setters collect a MessageQueue's capacity and handler, and build hands this builder to
 * the MessageQueue constructor; unset fields stay 0 and null.
 */
package com.cm.kinfoc.base;

public class MessageQueueBuilder<E> {

    int capacity = 0;
    MessageHandler<E> handler = null;

    public MessageQueueBuilder<E> setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public MessageQueueBuilder<E> setHandler(MessageHandler<E> handler) {
        this.handler = handler;
        return this;
    }

    public MessageQueue<E> build() {
        return new MessageQueue<E>(this);
    }
}
