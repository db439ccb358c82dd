// Stand-in for the CM ad SDK's native ad object (com.cmcm.a.a.a under its build-time name), an ad
// service no registry serves. It holds the ad a run gives to NativeAdManager. A tap on the view
// registered for interaction is the SDK's click: it tells the manager's listener and opens the
// ad's landing page (when the ad has one) in a viewer.
package com.cmcm.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class a {
    private final String title;
    private final String body;
    private final String typeName;
    private final String coverImageUrl;
    private final String clickUrl;
    private final long expiresAt;
    private Context context;
    private f listener;
    private View registeredView;

    public a(String title, String body, String typeName, String coverImageUrl, String clickUrl, long expiresAt) {
        this.title = title;
        this.body = body;
        this.typeName = typeName;
        this.coverImageUrl = coverImageUrl;
        this.clickUrl = clickUrl;
        this.expiresAt = expiresAt;
    }

    /** Called by the manager that loads this ad. */
    public void attach(Context context, f listener) {
        this.context = context;
        this.listener = listener;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdTypeName() {
        return typeName;
    }

    public String getAdCoverImageUrl() {
        return coverImageUrl;
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() > expiresAt;
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(a.this);
                }
                if (clickUrl != null) {
                    Context from = context != null ? context : v.getContext();
                    from.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }
}
