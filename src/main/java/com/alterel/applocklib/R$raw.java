package com.alterel.applocklib;

/**
 * Raw resource ID, type byte 0x05: 2131034112 is 0x7F050000. Such IDs are opened as streams with
 * Resources.openRawResource.
 */
public final class R$raw {
    public static final int gtm_analytics = 2131034112;
}
