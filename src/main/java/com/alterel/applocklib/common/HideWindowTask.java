/*
 * Runnable that takes a shown dialog view off the screen through the window manager held by a
 * DialogWindowManager. It reads and resets that object's package-visible fields showing, view and
 * dismissCallback, which ShowWindowTask also uses.
 */
package com.alterel.applocklib.common;

import com.alterel.applocklib.bridge.DebugLogBridge;

class HideWindowTask implements Runnable {
    final DialogWindowManager dialogWindow;
    
    HideWindowTask(DialogWindowManager dialogWindow) {
        this.dialogWindow = dialogWindow;
    }
    
    @Override
    public void run() {
        if (!dialogWindow.showing || dialogWindow.view == null
                || dialogWindow.windowManager == null) {
            return;
        }
        
        // The callback runs before removeView, so it fires even when the removal then throws.
        if(dialogWindow.dismissCallback != null){
            dialogWindow.dismissCallback.onDismissed();
        }
        
        try {
            dialogWindow.windowManager.removeView(dialogWindow.view);
            // State is cleared only after removeView succeeds; on failure showing stays true and
            // the view is kept, so a later hide can try again.
            dialogWindow.showing = false;
            dialogWindow.view = null;
            dialogWindow.dismissCallback = null;

            if(DebugLogBridge.debugEnabled){
                DebugLogBridge.log("DialogWindow", "Window hide");
            }
        } catch (Exception e) {
            if(DebugLogBridge.debugEnabled){
                DebugLogBridge.log("DialogWindow", "Window hide failed : " + e.toString());
            }
            e.printStackTrace();
        }
    }
    
}
