// Stand-in for the CM ad SDK's native ad listener (com.cmcm.a.a.f under its build-time name).
package com.cmcm.a.a;

public interface f {
    /** An ad was loaded. */
    void a();

    /** Loading failed with the given error code. */
    void a(int errorCode);

    /** The ad was clicked. */
    void a(a ad);
}
