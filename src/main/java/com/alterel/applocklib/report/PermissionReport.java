/*
 * Builds the oemapplock_permission row from fromwhere, permission and action fields, set through
 * chaining setters.
 */
package com.alterel.applocklib.report;

import android.text.TextUtils;

public class PermissionReport extends ReportBase {
    public PermissionReport() {
        super("oemapplock_permission");
    }

    public PermissionReport setFromWhere(byte fromWhere) {
        this.set("fromwhere", fromWhere);
        return this;
    }

    public PermissionReport setPermission(String permission) {
        // A null or empty permission is stored as "0", so the column always has a value.
        if(TextUtils.isEmpty(permission)) {
            permission = "0";
        }

        this.set("permission", permission);
        return this;
    }

    public PermissionReport setAction(byte action) {
        this.set("action", action);
        return this;
    }
}
