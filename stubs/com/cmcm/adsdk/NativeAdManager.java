// Stand-in for the CM ad SDK's native ad manager (com.cmcm.adsdk.NativeAdManager), an ad service
// no registry serves. It answers no fill until a run gives it an ad with offer(); then preloadAd()
// loads that ad and keeps it as the manager's loaded ad, which getAd() returns (the project reads
// it once when it loads, to fetch its cover, and again when it shows it) until the next ad loads.
package com.cmcm.adsdk;

import android.content.Context;

import com.cmcm.a.a.a;
import com.cmcm.a.a.f;

import java.util.ArrayDeque;

public class NativeAdManager {
    public static final int ERROR_NO_FILL = 10001;
    private static final ArrayDeque<a> offered = new ArrayDeque<a>();

    private final Context context;
    private final String placementId;
    private f listener;
    private a loaded;

    public NativeAdManager(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Gives the stand-in an ad to serve on the next load. */
    public static void offer(a ad) {
        synchronized (offered) {
            offered.add(ad);
        }
    }

    public void setNativeAdListener(f listener) {
        this.listener = listener;
    }

    public void preloadAd() {
        a ad;
        synchronized (offered) {
            ad = offered.poll();
        }
        if (ad == null) {
            if (listener != null) {
                listener.a(ERROR_NO_FILL);
            }
            return;
        }
        ad.attach(context, listener);
        loaded = ad;
        if (listener != null) {
            listener.a();
        }
    }

    public a getAd() {
        return loaded;
    }
}
