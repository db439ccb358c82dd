/*
 * Base model for an entry in an app list, holding a numeric type, flags and a selection mark with
 * chainable setters. It has no key or component by default and shows the library's default icon
 * from resources.
 */
package com.alterel.applocklib.core.app.appinfo;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ResourceUtils;

public abstract class AppInfoBase{
    /**
     * Defaults to 11 unless a factory or caller replaces it.
     */
    private int flags = 11;

    private int type = 0;

    private boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public int getType() {
        return type;
    }

    public AppInfoBase setType(int type) {
        this.type = type;
        return this;
    }

    public int getFlags() {
        return this.flags;
    }

    public AppInfoBase setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public String getKey(){
        return null;
    }

    public ComponentName getComponent(){
        return null;
    }

    /**
     * The PackageManager argument is not used here; subclasses can use it to load real icons.
     */
    public Drawable getIcon(PackageManager pm){
        return AppLockLib.getContext().getResources().getDrawable(ResourceUtils.getDrawableId(AppLockLib.getContext(),"applock_icon_default"));
    }

    public abstract String getPackage();

    public abstract String getLabel();
}
