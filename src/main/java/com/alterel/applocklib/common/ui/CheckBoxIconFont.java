/*
 * Icon-font checkbox whose glyph follows the selected state and whose text colour follows both the
 * selected and the enabled state.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.alterel.applocklib.utils.ResourceUtils;

public class CheckBoxIconFont extends IconFontTextView {

	public CheckBoxIconFont(Context context) {
		super(context);
	}
	
	public CheckBoxIconFont(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckBoxIconFont(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		final int colorId;
		// Colour rule: disabled uses the caption colour whatever the selection; enabled uses the
		// green colour when selected and the content colour otherwise.
		if(enabled){
			if(isSelected()){
				colorId = ResourceUtils.getColorId("applock_dialog_button_text_color_green");
			}else{
				colorId = ResourceUtils.getColorId("applock_general_text_content_color");
			}
		}else{
			colorId = ResourceUtils.getColorId("applock_gen_text_caption");
		}
		setTextColor(this.getContext().getResources().getColor(colorId));
	}
	
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		setText(selected ? ResourceUtils.getStringId("iconfont_checkbox_marked") : ResourceUtils.getStringId("iconfont_checkbox_blank_outline"));
		// Runs setEnabled again with the current value so the colour is recomputed for the new
		// selection.
		setEnabled(isEnabled());
	}
	

}
