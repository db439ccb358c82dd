package com.alterel.applocklib.common;

import com.alterel.applocklib.utils.SingletonHolder;

/**
 * createInstance delegates to create, which builds the single DialogWindowManager.
 */
final class DialogWindowManagerFactory  extends SingletonHolder<DialogWindowManager> {

    @Override
    protected DialogWindowManager createInstance() {
        return this.create();
    }
    
    protected DialogWindowManager create(){
        return new DialogWindowManager();
    }        

}
