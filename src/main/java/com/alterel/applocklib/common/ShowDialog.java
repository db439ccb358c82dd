/*
 * Dialog that displays a given content view at nearly full screen width and guards show and
 * dismiss. show goes ahead only for a system window type set through setWindowType, or for an
 * owner Activity that is not finishing. With any other context and no system type it does nothing.
 * Exceptions thrown while showing or dismissing are swallowed.
 */
package com.alterel.applocklib.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alterel.applocklib.common.util.DisplayUtils;

public class ShowDialog extends Dialog {

    // 主窗口
    private Window window = null;
    // 主窗口显示的view
    private View contentView = null;
    private boolean touchOutsideCancelable = true;
    
    private Context ownerContext = null;
    
    private boolean systemWindow = false;
    
    public ShowDialog(Context context, int theme, View contentView) {
        super(context, theme);
        this.contentView = contentView;
        window = getWindow();
        this.ownerContext = context;
    }

    /**
     * A false touchOutsideCancelable makes onCreate turn off cancel on outside touch; true leaves
     * the dialog's current setting.
     */
    public ShowDialog(Context context, int theme, View contentView, boolean touchOutsideCancelable) {
        super(context, theme);
        this.contentView = contentView;
        window = getWindow();
        this.ownerContext = context;
        this.touchOutsideCancelable = touchOutsideCancelable;
    }
    
    /**
     * Height changes only when positive; 0 or less keeps the window's current height, which
     * onCreate relies on to change just the width.
     */
    public void setSize(int width, int height) {
        if (window != null) {
    		WindowManager.LayoutParams attrLay = window.getAttributes();
    		attrLay.width = width;
    		if(height > 0){
    			attrLay.height = height;
    		}
    		window.setAttributes(attrLay);
    	}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);

        try{
            // Width is the screen width minus twice dpToPx(10); if that returns 30, a 1080-pixel
            // screen gives 1020. Any exception leaves the default size.
            setSize(getScreenWidth(ownerContext) - DisplayUtils.dpToPx(10.0F) * 2, 0);
        }catch(Exception e){
        }
        
        if (touchOutsideCancelable == false) {
            this.setCanceledOnTouchOutside(false);
        }
    }
    
    public void setPosition(int gravity, int x, int y) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
    

    @Override
    public void show() {
        if(this.systemWindow || this.isOwnerAlive()){
            try{
                super.show();
            } catch(Exception e){
                
            }
        }
    }
    
    @Override
    public void dismiss() {
        try{
            super.dismiss();
        } catch(Exception e){
            
        }
    }
    
    private boolean isOwnerAlive(){
        return ownerContext != null
                && ownerContext instanceof Activity
                && !((Activity)ownerContext).isFinishing();
    }
    
    public static int getScreenWidth(Context currentContext){
        return currentContext.getResources().getDisplayMetrics().widthPixels;
    }
    
    // system window types may be shown without a live owner activity
    public void setWindowType(int type) {
        if (type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT 
                || type == WindowManager.LayoutParams.TYPE_PHONE
                || type == WindowManager.LayoutParams.TYPE_TOAST) {
            this.systemWindow = true;
        } else {
            this.systemWindow = false;
        }
        window.setType(type);
    }

}
