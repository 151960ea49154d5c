/*
 * Receives page results and errors for the main shop list. Callbacks for a listing other than the
 * one now shown are dropped. The first page (pageCount 0) adds the header, hides the loading view,
 * scrolls to the top, records the shop id and sends the first sticker, and every non-empty page
 * then increments pageCount. On the new and event tabs, the newest modified time shown is saved as
 * last viewed. A first-page error shows a dialog or the error view, while a later-page error marks
 * the "more" row as failed so the user can tap it to retry.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import java.util.List;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.StickerEventType;
import unnamed.ListingType;
import unnamed.ServiceException;
import unnamed.StickerDownloader;

final class ShopListCallback2 extends StickerListCallback {

    final ShopStickerMainActivity activity;
    ShopListCallback2(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    // List取得結果 成功
    @Override
    public final void showList(
            ListingType listing, List<ShopSticker> lists, boolean hasMore,
            ShopSticker header
            ) {
        // 画面にはListingTypeが一致したものだけ描画
        if (activity.adapter == null || listing == null || !activity.listingType.equals(listing)) {
            return;
        }
        // A null or empty page adds no rows and leaves pageCount unchanged.
        if (lists != null && lists.size() > 0) {
            // headerを追加
            if (activity.pageCount == 0 && header != null && !activity.headerAdded) {
                activity.adapter.setHeader(header);
            }
            activity.adapter.addItems(lists, hasMore);
            // This is checked before the increment below, so it is true only for the first
            // non-empty page.
            if (activity.pageCount == 0) {
                //loading解除
                activity.loadingView.setVisibility(View.GONE);
                // 先頭加挙げる
                activity.listView.setSelection(0);
                //表示したら必ずセットする
                activity.shopId = header != null ? header.getShopId() : 0;
                activity.sendFirstSticker();
            }
            activity.pageCount++;
            activity.listView.setVisibility(View.VISIBLE);
            // This is a sentinel. If no sticker qualifies it stays at Long.MIN_VALUE, and
            // setLastViewed is skipped.
            long lastModifiedTime = Long.MIN_VALUE;
            // New/Eventは表示した最新の更新時刻を記録
            switch(activity.currentScreen) {
                case SHOP_NEW:
                    for (ShopSticker sticker : lists) {
                        // On the new tab, event stickers are skipped. For example, times 100, 300
                        // (event) and 200 save 200.
                        if(sticker.getEventType() != StickerEventType.NO_EVENT) {
                            continue;
                        }
                        long time = sticker.getModifiedTime();
                        lastModifiedTime = Math.max(time, lastModifiedTime);
                    }
                    if(lastModifiedTime > Long.MIN_VALUE) {
                        StickerDownloader.getInstance().setLastViewed(ListingType.NEW, lastModifiedTime);
                    }
                    return;
                case SHOP_EVENT:
                    for (ShopSticker sticker : lists) {
                        long time = sticker.getModifiedTime();
                        lastModifiedTime = Math.max(time, lastModifiedTime);
                    }
                    if(lastModifiedTime > Long.MIN_VALUE) {
                        StickerDownloader.getInstance().setLastViewed(ListingType.EVENT, lastModifiedTime);
                    }
                    return;
            }
        } else {
            // Only the event tab shows the empty view. On other tabs an empty page changes no
            // views.
            if(activity.currentScreen.equals(StickerListType.SHOP_EVENT)) {
                // 空ページを表示
                activity.listView.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    // List取得結果 エラー
    @Override
    public final void showError(ListingType listing, Exception ex) {
        if (listing == null || !activity.listingType.equals(listing)) {
            return;
        }
        // pageCount 0 means no page has been shown yet, so the error concerns the first load.
        if (activity.pageCount == 0) {
            //loading解除
            activity.loadingView.setVisibility(View.GONE);
            if (ex != null && ex instanceof ServiceException) {
                // A service error shows an error dialog, and clicking it finishes the activity.
                ErrorDialogs.showError(activity.context, ex, new ActivityFinishOnDialogClick(activity));
            } else {
                // 1回もエラーだったら、エラーページを表示
                if (activity.adapter != null && activity.adapter.getCount() == 0) {
                    activity.checkErrorState();
                    if (activity.errorView != null) {
                        activity.errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (activity.adapter != null && activity.adapter.getCount() > 0) {
                // moreが押された時のエラー・・・状態変更して、Retry可能に
                int lastCount = activity.adapter.getCount() - 1;
                ShopSticker last = activity.adapter.getItem(lastCount);
                // Only a trailing "more" row is marked FAIL. ShopItemClickListener still runs
                // loadPage when that row is tapped, while the scroll listener ignores it because
                // it is not READY.
                if (last.type == StickerItemType.MORE) {
                    last.setStatus(LoadState.FAIL);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }

    }

}
