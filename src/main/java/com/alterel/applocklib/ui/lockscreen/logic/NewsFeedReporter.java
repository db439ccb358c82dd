/*
 * Static reporting helper for news-feed cards and native ads. setItems stores the card list and
 * the index shown first, and getItemPosition turns these into a 1-based slide count. Card events
 * go out as NewsfeedReport with action 1 for shown, 2 for dismissed and 3 for the current card
 * dismissed. Ad events go out as NewsfeedAdReport with adShow 1 for a click and 2 for a show. All
 * state is static and shared, and setItems must run before any card report, because
 * getItemPosition calls indexOf on the list.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.applocklib.report.NewsfeedReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.ClickableCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.TimeCard;
import com.alterel.applocklib.utils.NetworkUtils;

import java.util.List;

/**
 * newsfeed统计工具
 */
public class NewsFeedReporter {
    private static boolean adCached = false;     // 是否开启广告缓存
    /**
     * 报错当前item的分类
     */
    private static int getItemType(NewsCard feed) {
        if (feed instanceof NativeAdCard) {
            return 2;
        } else if (feed instanceof TimeCard) {
            return 4;
        } else if (feed instanceof ClickableCard) {
            return adCached ? 3 : 1;
        }
        return 0;
    }

    private static int getAdType(NewsCard feed) {
        // Non-ad cards and null give ad type 0.
        if (feed instanceof NativeAdCard) {
            return ((NativeAdCard) feed).getNativeAd().getAdType();
        }
        return 0;
    }

    /**
     * The card from the latest reportItemShown; nothing in this class clears it.
     */
    private static NewsCard currentItem;

    /**
     * 获取当前卡片在卡片列表中的位置
     */
    private static int getItemPosition(NewsCard feed) {
        // Rotates so startIndex becomes slide 1 and wraps around. With 5 items and startIndex 3:
        // index 3 gives 1, 4 gives 2, 0 gives 3 and 2 gives 5. A card not in the list gives 0.
        int count = feedItems.indexOf(feed);
        if (count == -1) {
            return 0;
        } else if (count >= startIndex) {
            return count - startIndex + 1;
        } else {
            return count - startIndex + feedItems.size() + 1;
        }
    }

    // 广告列表及其索引
    private static List<NewsCard> feedItems;
    private static int startIndex;

    public static void setItems(List<NewsCard> items, int startIndex) {
        // Only the reference is stored, so later changes to the list change the positions
        // reported.
        feedItems = items;
        NewsFeedReporter.startIndex = startIndex;
    }

    public static void setAdCached(boolean cached) {
        adCached = cached;
    }

    /**
     * Also makes feed the card for the next reportCurrentDismissed. cardShow is 1 on slide 1 and 2
     * otherwise, including position 0.
     */
    public static void reportItemShown(NewsCard feed) {
        currentItem = feed;
        int position = getItemPosition(feed);
        new NewsfeedReport().setCard((byte)getItemType(feed))
                .setAdType((byte)getAdType(feed))
                .setCardShow((byte)(position == 1 ? 1 : 2))
                .setSlideCount(position)
                .setAction((byte)1)
                .send();
    }

    public static void reportItemClicked(int nType, Class cardType, NewsCard feed) {
        // Only a nonzero nType together with the NativeAdCard class counts as a click. Every other
        // case sends an ad-shown report, which sends nothing unless feed is a NativeAdCard.
        if(0 != nType && NativeAdCard.class == cardType) {
            reportAdClicked(feed);
        }
        else {
            reportAdShown(feed);
        }
    }

    private static int entryType = 0;
    /**
     * The argument is stored as pageIndex, not as entryType. entryType becomes 3 unless it is
     * already 2.
     */
    public static void setEntryType(int type) {
        if(2 != entryType) {
            entryType = 3;
        }
        pageIndex = type;
    }


    private static int resolveEntryType() {
        // Without network the entry type is 1, whatever was set before.
        if(!NetworkUtils.isNetworkAvailable(AppLockLib.getContext())) {
            return 1;
        }

        return entryType;
    }

    private static int mapSourceType(int entryType) {
        // Mapping: 1 gives 1, 2 gives 20, 4 or 5 gives 0, and anything else, such as 0 or 3, gives
        // the last pageIndex.
        int sourceType = 0;
        if(1 == entryType) {
            sourceType = 1;
        }
        else if(2 == entryType) {
            sourceType = 20;
        }
        else if(4 == entryType ||
                5 == entryType) {
            sourceType = 0;
        }
        else {
            sourceType = pageIndex;
        }
        return sourceType;
    }

    public static void reportAdClicked(NewsCard feed) {
        // A click has adShow 1 with both reasons 0, and a non-ad card sends nothing.
        if(null != feed && NativeAdCard.class.isInstance(feed)) {
            NativeAdCard adCard = (NativeAdCard)feed;
            new NewsfeedAdReport()
                    .setAdShow((byte) 1)
                    .setNotShowReason((byte)0)
                    .setNotShowReason3((byte)0)
                    .setShowType((byte)adCard.getNativeAd().getAdType())
                    .send();
        }
    }

    public static void reportAdShown(NewsCard feed) {
        // The entry type is resolved even when nothing is sent. It becomes notShowReason and its
        // mapped source becomes notShowReason3; offline, both are 1. Each is narrowed to a byte,
        // so a pageIndex of 200 is sent as -56.
        int type = resolveEntryType();
        if(null != feed && NativeAdCard.class.isInstance(feed)) {
            NativeAdCard adCard = (NativeAdCard)feed;
            new NewsfeedAdReport()
                    .setAdShow((byte)2)
                    .setNotShowReason((byte)type)
                    .setNotShowReason3((byte)mapSourceType(type))
                    .setShowType((byte)adCard.getNativeAd().getAdType())
                    .send();
        }
    }

    public static void reportItemDismissed(NewsCard feed) {
        // Same fields as a shown report but action 2, and currentItem is left unchanged.
        int position = getItemPosition(feed);
        new NewsfeedReport().setCard((byte)getItemType(feed))
                .setAdType((byte)getAdType(feed))
                .setCardShow((byte)(position == 1 ? 1 : 2))
                .setSlideCount(position)
                .setAction((byte)2)
                .send();
    }

    public static void reportCurrentDismissed() {
        // Before any show, currentItem is null, which gives item type 0 and ad type 0, and
        // position 0 when the list holds no null.
        NewsCard feed = currentItem;
        int position = getItemPosition(feed);
        new NewsfeedReport().setCard((byte)getItemType(feed))
                .setAdType((byte)getAdType(feed))
                .setCardShow((byte)(position == 1 ? 1 : 2))
                .setSlideCount(position)
                .setAction((byte)3)
                .send();
    }

    /**
     * Starts at 0 and is replaced by each setEntryType call. It is the source type for entry types
     * other than 1, 2, 4 and 5.
     */
    private static int pageIndex = 0;
}
