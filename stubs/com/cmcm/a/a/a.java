// Stand-in for the CM ad SDK's native ad object (com.cmcm.a.a.a under its build-time name), an ad
// service no registry serves. It holds the ad a run gives to NativeAdManager and reports clicks on
// the registered view to the manager's listener.
package com.cmcm.a.a;

import android.view.View;

public class a {
    private final String title;
    private final String body;
    private final String typeName;
    private final String coverImageUrl;
    private final long expiresAt;
    f listener;
    private View registeredView;

    public a(String title, String body, String typeName, String coverImageUrl, long expiresAt) {
        this.title = title;
        this.body = body;
        this.typeName = typeName;
        this.coverImageUrl = coverImageUrl;
        this.expiresAt = expiresAt;
    }

    public void listenerFrom(f listener) {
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
