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

}
