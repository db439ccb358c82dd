/*
 * Dialog that wires up a generic layout with a title, text and two buttons, all found by resource
 * name. The static factories inflate the layout, build the dialog with the AppLockDialog style and
 * fill the view fields. The setters then adjust text, styles, visibility and click handlers. Every
 * setter checks its view for null, so a layout that lacks one of the named ids still works and
 * that setter does nothing.
 */
package com.alterel.applocklib.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.ui.TypefacedButton;
import com.alterel.applocklib.common.ui.TypefacedTextView;
import com.alterel.applocklib.utils.ResourceUtils;

public class CommonShowDialog extends ShowDialog{

    private LinearLayout mTitleLayout;
    private TypefacedTextView mTitleText;
    private TypefacedTextView mContentText;
    private TypefacedButton mCancelBtn;
    private TypefacedButton mOkBtn;
    private LinearLayout mContentLayout;
    private LinearLayout mCustomContentLayout;
    
    public CommonShowDialog (Context context, int theme, View contentView){
        super(context, theme, contentView);
    }
    
    /**
     * Uses the layout named applock_dialog_common; createWithLayout does the actual work.
     */
    public static CommonShowDialog create(Context context) {
        int layoutId = ResourceUtils.getLayoutId(context, "applock_dialog_common");
        return createWithLayout(context, layoutId);
    }
    
    /**
     * Views are looked up by id name, so a layout passed in must use the names title_layout,
     * title, content, btn_cancel, btn_ok, content_layout and custom_content_layout for each part
     * it wants controlled; a missing one becomes a null field.
     */
    public static CommonShowDialog createWithLayout(Context context, int layoutID) {
        View rootView = LayoutInflater.from(context).inflate(layoutID, null);
        int styleId = ResourceUtils.getStyleId(context, "AppLockDialog");
        CommonShowDialog builder = new CommonShowDialog(context, styleId, rootView);
        builder.mTitleLayout = (LinearLayout)rootView.findViewById(ResourceUtils.getViewId(context, "title_layout"));
        builder.mTitleText = (TypefacedTextView)rootView.findViewById(ResourceUtils.getViewId(context, "title"));
        builder.mContentText = (TypefacedTextView)rootView.findViewById(ResourceUtils.getViewId(context, "content"));
        builder.mCancelBtn = (TypefacedButton)rootView.findViewById(ResourceUtils.getViewId(context, "btn_cancel"));
        builder.mOkBtn = (TypefacedButton)rootView.findViewById(ResourceUtils.getViewId(context, "btn_ok"));
        builder.mContentLayout = (LinearLayout)rootView.findViewById(ResourceUtils.getViewId(context, "content_layout"));
        builder.mCustomContentLayout = (LinearLayout)rootView.findViewById(ResourceUtils.getViewId(context, "custom_content_layout"));
        return builder;
    }
    
    public void setTitleText(int resID) {
        if(this.mTitleText != null){
            this.mTitleText.setText(resID);
        }
    }
    
    /**
     * Switching to text content also shows the content layout and hides the custom content layout,
     * so the two are not both visible after this call.
     */
    public void setContentText(int resID) {
        if(this.mContentText != null){
            this.mContentText.setText(resID);
        }
        if(this.mContentLayout != null){
            this.mContentLayout.setVisibility(View.VISIBLE);
        }
        if(this.mCustomContentLayout != null){
            this.mCustomContentLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * style1 styles the OK button and style2 the Cancel button. true gives the AppLockDialogOk
     * text appearance with the ok background, and false gives the AppLockDialogCancel appearance
     * with the cancel background. For example, (false, true) makes OK look like a cancel button
     * and Cancel look like an OK button. Text styles are resolved from the dialog's context and
     * drawables from the library context.
     */
    public void setButtonStyles(boolean style1, boolean style2) {
        if(this.mOkBtn != null) {
            if (style1){
                this.mOkBtn.setTextAppearance(getContext(), ResourceUtils.getStyleId(getContext(), "AppLockDialogOk"));
                this.mOkBtn.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_dialog_btn_ok_bg"));
            } else {
                this.mOkBtn.setTextAppearance(getContext(), ResourceUtils.getStyleId(getContext(), "AppLockDialogCancel"));
                this.mOkBtn.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_dialog_btn_cancel_bg"));
            }
        }
        
        if(this.mCancelBtn != null) {
            if (style2) {
                this.mCancelBtn.setTextAppearance(getContext(), ResourceUtils.getStyleId(getContext(), "AppLockDialogOk"));
                this.mCancelBtn.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_dialog_btn_ok_bg"));
            } else {
                this.mCancelBtn.setTextAppearance(getContext(), ResourceUtils.getStyleId(getContext(), "AppLockDialogCancel"));
                this.mCancelBtn.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_dialog_btn_cancel_bg"));
            }
        }
    }

    public void setOkBackground(int resID) {
        if (this.mOkBtn != null) {
            this.mOkBtn.setBackgroundResource(resID);
        }
    }

    /**
     * Hidden buttons use GONE, so they take no space in the layout.
     */
    public void setButtonsVisible(boolean showOkBtn, boolean showCancelBtn) {
        if(this.mOkBtn != null){
            mOkBtn.setVisibility(showOkBtn ? View.VISIBLE : View.GONE);
        }
        
        if(this.mCancelBtn != null){
            mCancelBtn.setVisibility(showCancelBtn ? View.VISIBLE : View.GONE);
        }
    }
    public void setOkClickListener(View.OnClickListener listener) {
        if(this.mOkBtn != null){
            this.mOkBtn.setOnClickListener(listener);
        }
    }
    public void setCancelClickListener(View.OnClickListener listener) {
        if(this.mCancelBtn != null){
            this.mCancelBtn.setOnClickListener(listener);
        }
    }
}
