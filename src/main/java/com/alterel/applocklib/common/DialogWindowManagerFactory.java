package com.alterel.applocklib.common;

import com.alterel.applocklib.utils.SingletonHolder;

/**
 * create delegates to createInstance, which builds the single DialogWindowManager.
 */
final class DialogWindowManagerFactory  extends SingletonHolder<DialogWindowManager> {

    @Override
    protected DialogWindowManager create() {
        return this.createInstance();
    }
    
    protected DialogWindowManager createInstance(){
        return new DialogWindowManager();
    }        

}
