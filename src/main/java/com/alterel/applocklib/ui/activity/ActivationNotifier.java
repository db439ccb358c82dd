/*
 * Runnable that tells every listener in the shared set that app lock has been activated, calling
 * onAppLockActivated on each one in the set's iteration order, which HashSet leaves undefined.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.interfaces.IActivationListener;

import java.util.HashSet;
import java.util.Iterator;

class ActivationNotifier implements Runnable {
    final AppLockRecommendedAppActivity activity;
    final HashSet listeners;

    ActivationNotifier(AppLockRecommendedAppActivity activity, HashSet hashSet) {
        this.activity = activity;
        this.listeners = hashSet;
    }

    @Override
    public void run() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((IActivationListener) it.next()).onAppLockActivated();
        }
    }
}
