/*
 * Shows a recommend card in the ad frame of AdvertiseLogic when a native ad finishes loading but
 * cannot be shown. This happens only while an ad is still pending, the card is enabled and no view
 * has been added yet.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.ui.lockscreen.recommend.RecommendCMSCard;

class AdvertiseRecommendListener implements NativeAdCallback {
	final AdvertiseLogic logic;
	final String placement;

	AdvertiseRecommendListener(AdvertiseLogic logic, String placement) {
		this.logic = logic;
		this.placement = placement;
	}

	@Override
	public void onAdLoaded(INativeAd ad) {
		// displayAd runs only while adPending is set, and it runs before the addedView check. A
		// fallback card is built only when displayAd returns false.
		if (logic.adPending.get() && !logic.displayAd(placement) &&
				logic.addedView == null && RecommendCMSCard.isEnabled()) {
			RecommendCMSCard card = new RecommendCMSCard();
			try {
				// createView throwing leaves addedView null, so a later load can retry. If addView
				// throws, the field is already set and later fallbacks are blocked.
				logic.addedView = card.createView(logic.context, logic.adFrame, logic.packageName);
				logic.adFrame.addView(logic.addedView);
			} catch (Throwable err) {
				err.printStackTrace();
			}
		}
	}
}
