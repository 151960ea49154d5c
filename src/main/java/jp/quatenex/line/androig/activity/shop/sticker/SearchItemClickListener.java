/*
 * Handles taps on search result rows by looking up the tapped ShopSticker in the adapter and
 * acting on its type.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.StickerMessageManager;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final ShopStickerSearchActivity activity;
	
	SearchItemClickListener(ShopStickerSearchActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 表示中 position にあるデータを取得する。
		if (activity.adapter != null) {
			final ShopSticker item = activity.adapter.getSticker(position);
			switch (item.type) {
			case MORE:
	    		// Only a footer whose earlier page load failed reacts; it is set to LOADING before
	    		// search(false), so a second tap before the result arrives does nothing.
	    		if (item.getStatus() == LoadState.FAIL) {
	    			item.setStatus(LoadState.LOADING);
	    			activity.search(false);
	    		}
	    		break;
			case STICKER:
				{
					StickerMessageManager manager = StickerMessageManager.getInstance();
					// Stickers not yet downloaded are put into the StickerDataCache; then the
					// click event is logged and the detail screen is started with the sticker id.
					if (! manager.isDownloaded(item.getId())) {
						StickerDataCache.getInstance().putProduct(item, CacheWriteMode.IGNORE);
					}
					
					EventTracker.event(EventCode.STICKERSHOP_CLICK_STICKER_IN_SHOP_SEARCH)
							.param(ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(item.getId()))
							.send();
					ShopStickerDetailActivity.startWithPresentMid(activity.context, item.getId(), null);
				}
				break;
			default:
				break;
			}
		}
	}
}
