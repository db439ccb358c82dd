package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentName;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Contract for a lock screen overlay driven through show, hide, pause, resume and stop. It can
 * also be closed with close, which takes one of the ClosingAnimation styles.
 */
public interface ILockScreenView {
    public void setMode();
    public void show(boolean bindApp, boolean showAd);
    public void hide();
    public void pause();
    public void resume();
    public void stop();
    public void startFingerprint(boolean delayed);
    public void bindApp(String reportPkg);
    public void setIntruderMaxTimes(int flag);
    public ViewGroup.LayoutParams getLayoutParams();
    public void setLockPackageName(ComponentName componentName);
    public boolean dispatchKeyEvent(KeyEvent event);
    public void setLockScreenListener(LockScreenEventListener listener);
    public void close(Animation.AnimationListener listener, ClosingAnimation animation);

    public enum ClosingAnimation {
        None, EnteringApp, Other;
    }
}
