/*
 * List item built from just a package name, whose label is that name; create also sets type 1 and
 * the given flags.
 */
package com.alterel.applocklib.ui.main;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

public class LockableAppItem extends AppInfoBase {
	
    private String packageName = "";
    
    public LockableAppItem(String packageName) {
        this.packageName = packageName;
    }
    
    @Override
    public String getPackage() {
        return null;
    }
    
    @Override
    public String getLabel() {
        return packageName;
    }
    /**
     * 创建一个可加锁的AppInfo对象
     * @param packageName
     * @return
     */
    public static AppInfoBase create(String packageName, int flags) {
        LockableAppItem item = new LockableAppItem(packageName);
        // Type 1 is neither of the two types toggleLock accepts, so toggleLock returns early for
        // such an item and changes nothing.
        item.setType(1);
        item.setFlags(flags);
        return item;
    }
}
