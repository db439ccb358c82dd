// Stand-in for the Samsung SDK's com.samsung.android.sdk.SsdkUnsupportedException (Samsung Pass SDK,
// served by no registry). Spass.initialize throws it on a device that isn't Samsung's.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public static final int VENDOR_NOT_SUPPORTED = 0;

    private final int type;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
