/*
 * Supplies NewsCards to a RecyclerViewPager as an endless carousel. While ads are visible,
 * getItemCount reports Integer.MAX_VALUE and getRealPosition wraps each position onto the card
 * list by modulo; once adHidden is set, the count is the list size. The card type selects the
 * layout and holder, and adjustCardSize sizes each card frame from CardMetrics. Page changes and
 * scrolls reach PageChangeForwarder and PageScrollListener, both built with this adapter, and
 * native ad cards receive a CardTouchInterceptor as their interaction callback. ignoreAd removes
 * ad cards, recomputes ad visibility and returns the pager to page 0.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardInteractionCallback;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardMetrics;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardType;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdViewHolder;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.WeatherViewHolder;
import com.alterel.applocklib.utils.ResourceUtils;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * addCards, clearCards, getCard and getCardCount lock on this adapter while using the list.
     */
    final List<NewsCard> cards;
    private final Context context;

    final RecyclerViewPager pager;
    /**
     * Records whether is hiding ad if we have native ad
     */
    private boolean adHidden = false;
    /**
     * Package name
     */
    private String packageName = "";
    /**
     * Page change listener
     */
    PageChangeListener listener;

    /**
     * Card interaction callback
     */
    private CardInteractionCallback cardListener = new CardTouchInterceptor(this);
    public NewsFeedAdapter(Context context, RecyclerViewPager pager) {
        this.context = context;
        cards = new ArrayList<NewsCard>();
        this.pager = pager;

        // Both listeners are registered once per adapter and hold a reference to it.
        this.pager.addOnPageChangedListener(new PageChangeForwarder(this));
        this.pager.addOnScrollListener(new PageScrollListener(this));
    }

    /**
     * Add a collection of new cards.
     * Adding the new cards through the tail of previous list.
     * @param newCards New cards that need to be added after the tail of previous card list.
     */
    public synchronized void addCards(ArrayList<NewsCard> newCards) {
        // Each card gets its own insert notice at the new last index; for example, adding 2 cards
        // to a list of 3 notifies position 3 and then position 4.
        int length = newCards.size();
        for (int i = 0; i < length; i++) {
            NewsCard card = newCards.get(i);
            cards.add(card);
            notifyItemInserted(cards.size() - 1);
        }
    }

    /**
     * Clear all cards
     */
    public synchronized void clearCards() {
        // Removes the head element size times, emptying the list, then sends one full change
        // notice.
        int size = cards.size();
        for (int i = 0; i < size; i++) {
            cards.remove(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A type that matches none of the three constants leaves view and holder null;
        // adjustCardSize returns early on a null view.
        if (type == CardType.TYPE_BANNER) {
            view = inflater.inflate(ResourceUtils.getLayoutId(context, "applock_newsfeed_card_weather_layout"), parent, false);
            holder = new WeatherViewHolder(view);
        } else if (type == CardType.TYPE_NATIVE_AD) {
            view = inflater.inflate(ResourceUtils.getLayoutId(context, "applock_streaming_fb_layout"), parent, false);
            holder = new NativeAdViewHolder(view);
        } else if (type == CardType.TYPE_DEFAULT) {
            view = inflater.inflate(ResourceUtils.getLayoutId(context, "applock_news_feed_transparent_layout"), parent, false);
            holder = new NewsFeedViewHolder(view);
        }
        adjustCardSize(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields type 0 without calling getCard, which would otherwise index into an
        // empty list.
        int ret = 0;
        if (cards != null && cards.size() > 0) {
            NewsCard card = getCard(position);
            ret = card.getCardType();
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed through the same wrapped position, so binding sees the same card
        // that chose the holder.
        int cardType = getItemViewType(position);
        // Transparent default cards need no binding.
        if (cardType == CardType.TYPE_DEFAULT) {
        } else if (cardType == CardType.TYPE_BANNER) {
            WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;
            weatherViewHolder.bindWeatherData();
        }
        else if (cardType == CardType.TYPE_NATIVE_AD) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            NewsCard card = getCard(position);
            // A card that reports the native-ad type but is not a NativeAdCard is left unbound.
            if(card instanceof NativeAdCard) {
                NativeAdCard nativeAdCard = (NativeAdCard) card;
                nativeAdViewHolder.bind(nativeAdCard.getNativeAd(), this.packageName, nativeAdCard, this.cardListener);
            }
        }
    }

    public synchronized NewsCard getCard(int position) {
        // The position is wrapped before indexing; with 3 cards, adapter position 7 gives card 1.
        return cards.get(getRealPosition(position));
    }

    /**
     * Get the count of the adapter
     */
    @Override
    public int getItemCount() {
        // While ads are visible the count ignores the list size, which makes paging endless; while
        // they are hidden it is the list size, or 0 when the list is empty.
        int itemCount = 0;
        if (adHidden) {
            if (cards != null && cards.size() > 0) {
                itemCount = cards.size();
            }
        } else {
            itemCount = Integer.MAX_VALUE;
        }
        return itemCount;
    }

    /**
     * Card count shown on NewsFeed view
     */
    public synchronized int getCardCount() {
        return cards.size();
    }

    /**
     * Maps an adapter position to an index in the card list
     */
    final int getRealPosition(int position) {
        // For example, 5 cards and position 12 give index 2; an empty list maps every position to
        // 0.
        int realSize = (cards != null && cards.size() > 0) ? position % cards.size() : 0;
        return realSize;
    }

    public void setPageScrollListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public void setAdVisible(boolean isAdVisible) {
        // Only flips the flag and sends no change notice; ignoreAd sends one right after calling
        // this.
        this.adHidden = !isAdVisible;
    }

    public boolean isAdVisible() {
        return !adHidden;
    }

    /**
     * Sets the card frame to the card width and the matching height
     */
    private void adjustCardSize(View view) {
        // The view must be a ViewGroup with at least one child, because its first child is the
        // card frame that gets resized.
        if (view == null || !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return;
        }
        Context context = AppLockLib.getContext();
        ViewGroup cardView = (ViewGroup) view;
        View parent = cardView.getChildAt(0); // card frame layout
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (lp != null) {
            // The width comes from CardMetrics, and the height is derived from that width by the
            // card ratio.
            lp.width = CardMetrics.getCardWidth(context);
            lp.height = CardMetrics.scaleByRatio(lp.width);
        }
    }

    /**
     * Remove ad cards and go back to the first page
     */
    public void ignoreAd() {
        // Remove ad cards
        Iterator<NewsCard> iter = cards.iterator();
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside the loop would cause.
        while (iter.hasNext()) {
            if (iter.next().getCardType() == CardType.TYPE_NATIVE_AD) {
                iter.remove();
            }
        }
        // Endless paging stays on only if more than 2 cards remain: 3 cards left keep the count at
        // Integer.MAX_VALUE, while 2 make it 2.
        setAdVisible(cards.size() > 2);
        notifyDataSetChanged();
        // Auto move to the first
        pager.scrollToPosition(0);
        // Tells the listener the feed is back at page 0 (the pager reports no page change for a
        // jump).
        if (listener != null) {
            listener.onPageScrolled(0, 0);
            listener.onPageSelected(0);
        }
        // Stores the time the ad was dismissed, after the feed has been reset.
        AppLockPref.getIns().setNewsFeedAdIgnoreBtnTime(System.currentTimeMillis());
    }

    /**
     * Only views currently attached to the pager are visited, so detached or recycled card views
     * are not changed.
     */
    public void hideMenuItems() {
        // Hide the menu items if it's showing
        for(int i=0;i<pager.getChildCount();i++) {
            View menu = pager.getChildAt(i).findViewById(ResourceUtils.getId("hide_menu_item"));
            if(menu!=null && menu.getVisibility() == View.VISIBLE) {
                menu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true at the first attached card whose menu item is visible.
     */
    public boolean hasMenuItemShown() {
        // Check whether any menu item is showing
        for(int i=0;i<pager.getChildCount();i++) {
            View menu = pager.getChildAt(i).findViewById(ResourceUtils.getId("hide_menu_item"));
            if(menu!=null && menu.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public void updateHideAdText() {
        // Update the hide ad text of the menu items
        for(int i=0;i<pager.getChildCount();i++) {
            View menu = pager.getChildAt(i).findViewById(ResourceUtils.getId("hide_menu_item"));
            // Each attached menu TextView gets the hide-ad string resource filled in with the
            // ignore-day count from the cloud config.
            if(menu!=null && menu instanceof TextView) {
                TextView menuTxt = (TextView)menu;
                menuTxt.setText(
                        String.format(context.getResources().getString(ResourceUtils.getStringId("applock_news_feed_card_hide_ad")),
                        CloudConfigBridge.getNewsfeedAdIgnoreDays()
                    )
                );
            }
        }
    }
}
