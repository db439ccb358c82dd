package com.alterel.applocklib.ad;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alterel.applocklib.interfaces.IMoPubBannerLoadingListener;

class BannerPageClient extends WebViewClient {

	final WebBannerLoader loader;
	final IMoPubBannerLoadingListener listener;
	final WebView webView;
	
	BannerPageClient(WebBannerLoader loader_, IMoPubBannerLoadingListener listener_, WebView webView_) {
		super();
		loader = loader_;
		listener = listener_;
		webView = webView_;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
		// onPageFinished can run more than once per WebView; this flag limits the listener to a
		// single call.
		if (!loader.loaded) {
			loader.loaded = true;
			listener.onBannerLoaded(webView);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		// A page that failed before it was reported loaded is reported failed, once.
		if (!loader.loaded) {
			loader.loaded = true;
			listener.onBannerLoadFailed(errorCode);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Once the banner is shown, leaving its page is a tap on the banner.
		if (loader.loaded) {
			listener.onBannerClicked();
		}
		return false;
	}

}
