/*
 * Builds and configures one common app-lock dialog from a fixed layout. The constructor wraps the
 * layout in a DialogWrapper that uses its default DefaultDialogDelegate, then bindViews caches the
 * title, subtitle, icon and button views. The setters change those cached views, and show,
 * dismiss, isShowing, setOnCancelListener and setWindowType forward to the wrapper. The setters
 * use the cached views without null checks, so they rely on the layout holding every id that is
 * looked up.
 */
package com.alterel.applocklib.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.ui.TypefacedTextView;

public class CommonDialogHelper {
    private Context context = null;
    private DialogWrapper dialog = null;
    
    private TextView closeButton = null;
    private View dialogView = null;
    
    private View topLayout = null;
    
    // 主标题
    private TypefacedTextView titleView = null;
    // 副标题
    private TypefacedTextView subtitleView = null;
    // 额外副标题
    private TextView extraSubtitleView = null;
    // app图标
    private ImageView appIconView = null;
    // app iconfont图标
    private View iconFontLayout = null;
    private TextView iconFontBgView = null;
    private TextView iconFontSignView = null;
    // 底部负按钮
    private TextView negativeButton = null;
    // 底部正按钮
    private TextView positiveButton = null;
    // 按钮之间的分隔符
    private View buttonDivider = null;
    
    /**
     * Inflation happens here, so the view tree exists and can be configured before show is ever
     * called.
     */
    public CommonDialogHelper(Context context) {
        this.context = context;
        dialog = new DialogWrapper(this.context, R.layout.applock_cms_common_dialog);
        this.bindViews();
    }
    
    /**
     * If the wrapper's view is null, every cached field stays null. The close button's listener is
     * installed here, so closing works without any setup by the caller.
     */
    private void bindViews() {
        this.dialogView = this.dialog.getView();
        if (this.dialogView != null) {
            this.topLayout = this.dialogView.findViewById(R.id.dialog_top_layout);
            this.titleView = (TypefacedTextView)this.dialogView.findViewById(R.id.title);
            this.subtitleView = (TypefacedTextView)this.dialogView.findViewById(R.id.subtitle);
            this.extraSubtitleView = (TextView)this.dialogView.findViewById(R.id.extra_subtitle);
            
            this.appIconView = (ImageView)this.dialogView.findViewById(R.id.app_icon);
            this.iconFontLayout = this.dialogView.findViewById(R.id.iconfont_layout);
            this.iconFontBgView = (TextView)this.dialogView.findViewById(R.id.app_iconfont_bg);
            this.iconFontSignView = (TextView)this.dialogView.findViewById(R.id.app_iconfont_sign);
            
            this.closeButton = (TextView)this.dialogView.findViewById(R.id.close_btn);
            this.closeButton.setOnClickListener(new CloseClickListener(this));
            
            this.negativeButton = (TextView)this.dialogView.findViewById(R.id.nega_btn);
            
            this.positiveButton = (TextView)this.dialogView.findViewById(R.id.posi_btn);
            this.buttonDivider = this.dialogView.findViewById(R.id.button_divider);
        }
        
    }
    
    /**
     * An empty resource string is ignored and the previous title stays; otherwise the title is set
     * and made visible.
     */
    public void setTitleRes(int resId) {
        String title = context.getResources().getString(resId);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }
    
    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
        this.titleView.setVisibility(View.VISIBLE);
    }
    
    /**
     * The argument is a color resource id, not a color value: it is resolved through getColor
     * before being applied.
     */
    public void setTitleColor(int textColor) {
        titleView.setTextColor(context.getResources().getColor(textColor));
    }
    
    public void setSubtitle(CharSequence text) {
        // The layout listener is registered before setText, so it is already in place when the new
        // text changes the subtitle.
        subtitleView.setOnLayoutListener(new LayoutListener(this));
        subtitleView.setText(text);
        subtitleView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Only the negative button and the divider change; the positive button keeps whatever
     * visibility it has.
     */
    public void setButtonsVisibility(int visibility) {
        this.negativeButton.setVisibility(visibility);
        this.buttonDivider.setVisibility(visibility);
    }
    
    /**
     * Resolves the text and hands it to setPositiveButton; an empty string leaves the button
     * untouched, including its listener and visibility.
     */
    public void setPositiveButtonRes(int textId, View.OnClickListener listener, int colorType) {
        String positiveButtonText = context.getResources().getString(textId);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            setPositiveButton(positiveButtonText, listener, colorType);
        }
    }
    
    public void setPositiveButton(String text, View.OnClickListener listener, int colorType) {
        this.positiveButton.setText(text);
            
        this.positiveButton.setOnClickListener(listener);
        this.positiveButton.setVisibility(View.VISIBLE);
        this.applyButtonStyle(this.positiveButton, colorType);
    }
    
    /**
     * Maps colorType to a text color and weight: 1 is green and bold, 2 is red and bold, 3 is the
     * weak color in regular weight, and any other value is the normal color in regular weight.
     * Colors come from the library context, not the helper's context. A null view is ignored.
     */
    private void applyButtonStyle(TextView textView, int colorType) {
        if (textView != null) {
            switch (colorType) {
                case 1:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_green));
                    textView.getPaint().setFakeBoldText(true);
                    break;
                case 2:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_red));
                    textView.getPaint().setFakeBoldText(true);
                    break;
                case 3:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_weak));
                    textView.getPaint().setFakeBoldText(false);
                    break;
                default:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_normal));
                    textView.getPaint().setFakeBoldText(false);
                    break;
            }
        }
    }
    
    /** 显示iconfont, 此时隐藏appIcon */
    public void showIconFont() {
        this.appIconView.setVisibility(View.GONE);
        this.iconFontLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Fills the top area with a vertical gradient from startColor to endColor. The radii array
     * holds x,y pairs for the top-left, top-right, bottom-right and bottom-left corners, so the
     * two top corners round by 10 pixels and the bottom corners stay square.
     */
    public void setTopGradient(int startColor, int endColor) {
        GradientDrawable mask = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        mask.setCornerRadii(new float[]{10F, 10F, 10F, 10F, 0F, 0F, 0F, 0F});
        this.topLayout.setBackgroundDrawable(mask);
    }
    
    /**
     * When the helper was built with an Activity that is finishing, the dialog is not shown; any
     * other context shows it directly.
     */
    public void show() {
        if (this.dialog != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                if (!activity.isFinishing()) {
                    this.dialog.show();
                }
            } else {
                this.dialog.show();
            }
        }
    }
    
    public boolean isShowing() {
        return this.dialog == null ? false : this.dialog.isShowing();
    }
    
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener){
        if(this.dialog != null){
            this.dialog.setOnCancelListener(onCancelListener);
        }
    }
    
    /**
     * The type is handed to the delegate; a DefaultDialogDelegate stores it and applies it on its
     * next show.
     */
    public void setWindowType(int windowType) {
        this.dialog.setWindowType(windowType);
    }
}
