/*
 * Loads a fixed page in a new WebView on the library context. BannerPageClient uses the
 * package-visible loaded flag to report success or failure once, and then reports taps.
 */
package com.alterel.applocklib.ad;

import android.webkit.WebView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IMoPubBannerLoader;
import com.alterel.applocklib.interfaces.IMoPubBannerLoadingListener;

public class WebBannerLoader implements IMoPubBannerLoader{

	boolean loaded = false;
	
	
	@Override
	public void load(IMoPubBannerLoadingListener listener) {
		
		WebView webView = new WebView(AppLockLib.getContext());
		webView.loadUrl("http://www.kimo.com.tw");
		webView.setWebViewClient(new BannerPageClient(this, listener, webView));
	}

}
