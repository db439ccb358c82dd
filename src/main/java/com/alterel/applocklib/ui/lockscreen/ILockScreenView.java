package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentName;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Contract for a lock screen overlay driven through show, hide, pause, resume and destroy. It can
 * also be closed with hideWithAnimation, which takes one of the ClosingAnimation styles.
 */
public interface ILockScreenView {
    public void setMode();
    public void show();
    public void hide();
    public void pause();
    public void resume();
    public void destroy();
    public void setFlags(int animationType);
    public ViewGroup.LayoutParams getLayoutParams();
    public void setLockPackageName(ComponentName componentName);
    public boolean dispatchKeyEvent(KeyEvent event);
    public void setOptions(boolean ignoreCovered, boolean dismissOnTouch);
    public void unlockApp(String appPkgName);
    public void setLockScreenListener(LockScreenEventListener listener);
    public void hideWithAnimation(Animation.AnimationListener listener, ClosingAnimation animation);

    public enum ClosingAnimation {
        NONE, ALPHA, SCALE;
    }
}
