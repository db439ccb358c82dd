/*
 * Image-load listener created for each cover display and tied to its wrapper. On completion it
 * only calls through to SimpleImageLoadingListener.
 */
package com.alterel.applocklib.ad;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CoverImageListener extends SimpleImageLoadingListener {
	final CmNativeAdWrapper owner;
	
	CoverImageListener(CmNativeAdWrapper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
