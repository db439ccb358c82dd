/*
 * Receives a controller type, a deeplink flag and a recommendation string.
 */
package com.cm.kinfoc.base;

public interface ResultListener {

	void onResult(InfocServerControllerBase.CONTROLLERTYPE type, boolean isDeeplink, String robRecommend);

}
