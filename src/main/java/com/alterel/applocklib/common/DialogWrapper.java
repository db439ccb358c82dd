/*
 * Inflates a dialog layout once, fills its main_title view with the channel title, and forwards
 * show, dismiss, isShowing, cancel-listener and window-type calls to a DialogDelegate. The
 * two-argument constructor uses a new DefaultDialogDelegate; defaultDelegate is one shared
 * SingletonDialogDelegate that callers may pass to the three-argument constructor instead.
 */
package com.alterel.applocklib.common;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class DialogWrapper {

	private Context context;
    private View view;
    
    public static final DialogDelegate defaultDelegate = new SingletonDialogDelegate();
    private DialogDelegate delegate;

    public DialogWrapper(Context context, int layoutResId){
        this(context, layoutResId, new DefaultDialogDelegate(context));
    }
    
    public DialogWrapper(Context context, int layoutResId, DialogDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
        
        this.inflateLayout(layoutResId);
    }
    
    /**
     * With debug logging enabled, a null inflation result throws; otherwise the view stays null
     * and the constructor returns normally. The layout must contain a view named main_title,
     * because its text is set without a null check.
     */
    private void inflateLayout(int layoutResId){
        this.view = LayoutInflater.from(this.context).inflate(layoutResId, null);
        
        if(this.view == null){
            if(DebugLogBridge.debugEnabled)
                throw new RuntimeException("No such layout");
        } else {
            TextView titleText = (TextView)this.view.findViewById(ResourceUtils.getViewId(this.context, "main_title"));
            String title = ChannelUtils.getTitleName(this.context);
            
            titleText.setText(title);
        } 
    }
    
    public View getView() {
        return this.view;
    }
    
    public void show() {
        this.delegate.show(this.view);
    }
    
    public boolean isShowing() {
        return this.delegate.isShowing();
    }
    
    public void dismiss() {
        this.delegate.dismiss();
    }
    
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener){
        this.delegate.setOnCancelListener(onCancelListener);
    }
    
    public void setWindowType(int windowType) {
        this.delegate.setWindowType(windowType);
    }
    
}
