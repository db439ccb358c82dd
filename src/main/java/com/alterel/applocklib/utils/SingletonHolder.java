/*
 * Lazily creates one instance per holder: get locks the holder and calls create while no instance
 * is stored, so a null from create is retried on the next get.
 */
package com.alterel.applocklib.utils;

public abstract class SingletonHolder<T> {
    
    private T instance;
    
    protected abstract T create();
    
    public final T get() {
        synchronized (this) {
            if (instance == null) {
                instance = create();
            }
            return instance;
        }
    }
}
