/*
 * List entry for an app, lock option or enable switch, built from a label, an optional component
 * and an optional icon resource. Static factories set the type, flags and selection after
 * construction. The key and package come from the component when present and fall back to null or
 * the label otherwise. Icons are tried from the resource id, then the activity, then the
 * application, then the default drawable.
 */
package com.alterel.applocklib.core.app.appinfo;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppInfoItem extends AppInfoBase {
    private String logTag = "AppLockAppInfoItem";
    private ComponentName component;

    private String label = "";
    private int iconRes = 0;

    public AppInfoItem(boolean isGroupItem, String label, ComponentName component) {
        this(isGroupItem, label, component, null, 0);
    }

    public AppInfoItem(boolean isGroupItem, String name, ComponentName component, String key,
            int resId) {
        this.label = name;
        this.component = component;
        iconRes = resId;
    }

    /**
     * Joins package and class, for example "com.example - com.example.Main"; items without a
     * component return null.
     */
    @Override
    public String getKey() {
        return component == null ? null :
                component.getPackageName() + " - " + component.getClassName();
    }

    @Override
    public String toString() {
        return component == null ? (" CompName is nul , name = " + label)
                : component.toString() + ", name = " + label;
    }

    /**
     * A non-zero resource id wins, and any failure loading it falls back to the default drawable.
     * Otherwise the activity icon is tried first, and any throwable sends it to loadFallbackIcon.
     */
    @Override
    public Drawable getIcon(PackageManager pm) {
        Drawable icon = null;
        if (iconRes != 0) {
            try {
                Resources res = AppLockLib.getContext().getResources();
                icon = res.getDrawable(iconRes);
            } catch (Exception e) {
                icon = ResourceUtils.getDrawable("applock_icon_default");
            }
        } else {
            try {
                icon = loadActivityIcon(pm, component);
            } catch (Throwable e) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log(logTag, "Got Exception ! Failed to loadIcon");
                }
                icon = loadFallbackIcon(pm, component);
            }
        }
        return icon;
    }

    /**
     * A null component throws on getPackageName; that is caught here and gives the default
     * drawable.
     */
    private Drawable loadFallbackIcon(PackageManager pm, ComponentName component) {
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(component.getPackageName());
        } catch (Throwable tr) {
            icon = ResourceUtils.getDrawable("applock_icon_default");
        }
        return icon;
    }

    /**
     * Throws on a null manager, component or icon, so the caller's catch moves on to the
     * application icon.
     */
    private Drawable loadActivityIcon(PackageManager pm, ComponentName component)
            throws PackageManager.NameNotFoundException {
        if (pm != null && component != null) {
            Drawable icon = pm.getActivityIcon(component);
            if (icon == null) {
                throw new IllegalStateException();
            }
            return icon;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String getPackage() {
        // Lock and enable items have no component, so their label, such as the key passed to
        // createLockItem, serves as the package.
        return component != null ? component.getPackageName() : label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public ComponentName getComponent() {
        return component;
    }

    /**
     * Type 0 keeps the default flags of 11; selection mirrors isGroupItem.
     */
    public static AppInfoBase createAppItem(boolean isGroupItem, String name,
            ComponentName component) {
        AppInfoBase item = new AppInfoItem(isGroupItem, name, component);
        item.setType(0);
        item.setSelected(isGroupItem);
        return item;
    }

    /**
     * The key becomes the label, with type 2 and flags 2.
     */
    public static AppInfoBase createLockItem(boolean isGroupItem, String key) {
        AppInfoBase item = new AppInfoItem(isGroupItem, key, null);
        item.setType(2);
        item.setFlags(2);
        item.setSelected(isGroupItem);
        return item;
    }

    /**
     * Uses the fixed label "applock_enable" with type 5 and flags 0.
     */
    public static AppInfoBase createEnableItem(boolean isGroupItem) {
        AppInfoItem item = new AppInfoItem(isGroupItem, "applock_enable", null);
        item.setType(5);
        item.setFlags(0);
        item.setSelected(isGroupItem);
        return item;
    }
}
