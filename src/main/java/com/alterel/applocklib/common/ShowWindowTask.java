/*
 * Runnable that puts a view, fixed when the task is built, on screen through the window manager
 * and layout params of a DialogWindowManager, and records it in the same shared fields that
 * HideWindowTask clears.
 */
package com.alterel.applocklib.common;

import android.view.View;

import com.alterel.applocklib.bridge.DebugLogBridge;

class ShowWindowTask implements Runnable {
    final DialogWindowManager dialogWindow;
    final View view;

    ShowWindowTask(DialogWindowManager dialogWindow, View dialogView) {
        this.dialogWindow = dialogWindow;
        view = dialogView;
    }
    
    
    @Override
    public void run() {
        // Does nothing while a view is already showing, or before a window manager and layout
        // params exist.
        if (dialogWindow.showing || dialogWindow.windowManager == null
                || dialogWindow.layoutParams == null) {
            return;
        }
        try {
            // If a view is still recorded while showing is false, it is removed first and its
            // dismiss callback is dropped without being called.
            if(dialogWindow.view != null){
                dialogWindow.windowManager.removeView(dialogWindow.view);
                dialogWindow.view = null;
                dialogWindow.dismissCallback = null;
            }
            
            dialogWindow.windowManager.addView(view, dialogWindow.layoutParams);
            dialogWindow.view = view;
            // Set only after addView returns. If addView throws, showing stays false and the view
            // field does not hold the new view.
            dialogWindow.showing = true;
            
            if(DebugLogBridge.debugEnabled){
                DebugLogBridge.log("DialogWindow", "Window showed");
            }
        } catch (Exception e) {
            if(DebugLogBridge.debugEnabled){
                DebugLogBridge.log("DialogWindow", "Window show failed : " + e.toString());
            }
            e.printStackTrace();
        }
    }
    
}
