/*
 * Click handler shared by an ad card's hide button and its hide menu item, which it tells apart by
 * view id. The button toggles the menu item and fills in its text with the configured ignore-days
 * count each time it opens. The item asks the holder's callback to hide the ad and then closes
 * itself. Both send a news feed report that differs only in its action code.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.report.NewsfeedReport;
import com.alterel.applocklib.utils.ResourceUtils;

class HideMenuClickListener implements View.OnClickListener {

    final NativeAdViewHolder holder;

    HideMenuClickListener(NativeAdViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == ResourceUtils.getId("hide_menu")) {
            // Any state other than VISIBLE, including GONE, counts as closed, so the click opens
            // the menu.
            if(this.holder.hideMenuItem.getVisibility() != 0) {
                this.holder.hideMenuItem.setVisibility(View.VISIBLE);
                TextView menuItem = this.holder.hideMenuItem;
                String format = this.holder.hideMenuItem.getResources().getString(ResourceUtils.getStringId("applock_news_feed_card_hide_ad"));
                // The day count is read from cloud config at click time and formatted into the
                // localized string.
                Object[] formatArgs = new Object[]{Integer.valueOf(CloudConfigBridge.getNewsfeedAdIgnoreDays())};
                menuItem.setText(String.format(format, formatArgs));
            } else {
                this.holder.hideMenuItem.setVisibility(View.GONE);
            }

            (new NewsfeedReport()).setCard((byte)2).setAdType((byte)this.holder.nativeAd.getAdType()).setCardShow((byte)1).setSlideCount(1).setAction((byte)4).send();
        } else if(view.getId() == ResourceUtils.getId("hide_menu_item")) {
            // With no callback bound, the menu still closes but nothing is hidden.
            if(this.holder.callback != null) {
                this.holder.callback.onHide();
            }

            this.holder.hideMenuItem.setVisibility(View.GONE);
            (new NewsfeedReport()).setCard((byte)2).setAdType((byte)this.holder.nativeAd.getAdType()).setCardShow((byte)1).setSlideCount(1).setAction((byte)5).send();
        }

    }
}
