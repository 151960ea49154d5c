/*
 * Receives a loaded sticker list or an error for the my-list activity and updates its screen,
 * ignoring any result whose listing type is null or differs from the activity's current one. A
 * non-empty list replaces the adapter's items; edit mode then shows the edit button and appends
 * one shared edit description item, while normal mode starts a single update check. An empty list
 * shows the empty view, and both cases end with refreshViews.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ListingType;
import unnamed.StickerDownloader;

final class StickerListLoadCallback extends StickerListCallback {
    final ShopStickerMyListActivity activity;

    StickerListLoadCallback(ShopStickerMyListActivity shopstickermylistactivity) {
        activity = shopstickermylistactivity;
    }

    @Override
    public final void showList(ListingType listingtype, List<ShopSticker> list, boolean flag, ShopSticker shopsticker) {
        if (activity.stickerAdapter != null && listingtype != null && activity.listingType.equals(listingtype)) {
            if (list.size() > 0) {
                activity.stickerAdapter.clearItems(false);
                activity.stickerAdapter.addItems(list, flag);
                if (activity.editMode) {
                    if (!activity.headerButtonHidden) {
                        activity.header.showRightButton();
                        activity.header.setRightButtonOnClickListener(activity.editButtonClickListener);
                    }
                    if (activity.editDescItem == null) {
                        // Created once and reused, so each reload in edit mode appends the same
                        // item at the end of the list.
                        activity.editDescItem = new ShopSticker(StickerItemType.EDIT_DESC);
                    }
                    activity.stickerAdapter.addItem(activity.editDescItem);
                } else {
                    // In normal mode the edit button appears only when the first sticker is
                    // hidden.
                    if (list.size() > 0 && list.get(0).isHidden()) {
                        activity.header.showRightButton();
                        activity.header.setRightButtonOnClickListener(activity.editButtonClickListener);
                    }
                    // The flag stays true afterwards, so later loads skip the check;
                    // BooleanEventListener also sets it.
                    if (!activity.updateCheckRequested) {
                        activity.updateCheckRequested = true;
                        StickerDownloader.getInstance().requestUpdateCheck(activity.updateCheckListener);
                    }
                }
                activity.progressView.setVisibility(8);
                activity.listView.setVisibility(0);
                // Scrolls once, to the first sticker not yet downloaded, then clears the request.
                if (activity.scrollPending) {
                    activity.scrollPending = false;
                    activity.listView.setSelection(activity.stickerAdapter.findFirstNotDownloaded());
                }
            } else {
                activity.showEmptyView();
                if (activity.editMode) {
                    activity.header.hideRightButton();
                }
            }
            activity.refreshViews();
        }
    }

    @Override
    public final void showError(ListingType listingtype, Exception exception) {
        // Unlike showList, errors are shown even when the adapter is null.
        if (listingtype != null && activity.listingType.equals(listingtype)) {
            ErrorDialogs.create(activity.context, exception, null).show();
        }
    }
}
