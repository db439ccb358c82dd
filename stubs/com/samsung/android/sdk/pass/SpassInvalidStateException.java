// Stand-in for com.samsung.android.sdk.pass.SpassInvalidStateException (Samsung Pass SDK, served by
// no registry): an identify request the device's fingerprint service refuses.
package com.samsung.android.sdk.pass;

public class SpassInvalidStateException extends IllegalStateException {
    /** The service denies identify for now (too many failed touches). */
    public static final int STATUS_OPERATION_DENIED = 1;

    private final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
