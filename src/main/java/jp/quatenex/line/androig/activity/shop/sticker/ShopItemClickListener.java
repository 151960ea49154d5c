/*
 * Routes taps on the main shop list by row type. Banners log an event and then open a URL, open a
 * sticker detail, or show an unknown-type message. Categories open their category list, and
 * stickers open their detail screen. A "more" row loads the next page. Banner and sticker events
 * carry the tab index when a current screen is set.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.BannerLanguage;
import unnamed.EventBuilder;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.StickerMessageManager;
import unnamed.StringUtils;

// ShopListをクリックした
final class ShopItemClickListener implements AdapterView.OnItemClickListener {

    final ShopStickerMainActivity activity;
    ShopItemClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the adapter exists are ignored.
        if (this.activity.adapter == null) {
            return;
        }
        //スタンプをクリックした時、ロードは非表示
        this.activity.loadingView.setVisibility(View.GONE);
        ShopSticker sticker = this.activity.adapter.getItem(position);
        switch (sticker.type) {
            case BANNER:
                BannerLanguage bannerSourceType = sticker.getSourceType(); 
                String target = sticker.getSourceUrl();
                // Runs for every banner tap, before any logging or navigation.
                this.activity.startPlayingOnPagingPlayView();
                // Every branch below returns, so a banner tap never falls through into the
                // category case.
                if(bannerSourceType != null) {
                    EventBuilder builder = EventTracker.create(EventCode.STICKERSHOP_CLICK_BANNER_IN_SHOP)
                        .put(ParamKey.STICKERSHOP_BANNER_TYPE, String.valueOf(bannerSourceType.getCode()))
                        .put(ParamKey.STICKERSHOP_BANNER_TARGET_PATH, target);
                    // The tab index is added only when a current screen is set. Otherwise the
                    // event is sent without it.
                    if (this.activity.currentScreen != null) {
                        final String tabsize = String.valueOf(this.activity.currentScreen.getIndex());
                        builder.put(ParamKey.STICKERSHOP_TAB_INDEX, tabsize);
                    }
                    builder.send();
                    switch(bannerSourceType) {
                        case BANNER_LINK_URL:
                            // A banner with an empty URL target is still logged, but nothing is
                            // opened.
                            if(!StringUtils.hasText(target)) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                            this.activity.startActivity(intent);
                            return;
                        case BANNER_LINK_ITEM:
                            long itemId;
                            try {
                                // The target must be a numeric sticker id. For example, "123"
                                // opens that sticker's detail screen, while "0", "-5" or "abc" do
                                // nothing, because a parse failure is caught here.
                                itemId = Long.valueOf(target);
                                if(itemId> 0) {
                                    ShopStickerDetailActivity.startWithBanner(this.activity.context, itemId, this.activity.shopId, this.activity.sourceTag);
                                }
                            } catch (Exception e) {}
                            return;
                        case BANNER_LINK_NONE:
                            return;
                        // Banner types not handled above still show an error message.
                        default:
                            //未対応,一応 ERROR Messageは出す
                            DialogUtils.showMessage(this.activity, -1, R.string.stickershop_bannertype_unknown, null);
                            return;
                    }
                } else {
                    // 種別不明でも記録
                    EventTracker.create(EventCode.STICKERSHOP_CLICK_BANNER_IN_SHOP).send();
                    return;
                }
            case CATEGORY:
                long categoryId = sticker.getCategoryId();
                String categoryName = sticker.getCategoryName();
                // categoryをクリックした場合
                EventTracker.create(EventCode.STICKERSHOP_CLICK_CATEGORY_IN_SHOP)
                    .put(ParamKey.STICKERSHOP_STICKER_CATEGORY, String.valueOf(categoryId)).send();
                ShopStickerCategoryListActivity.launch(this.activity.context, categoryId, categoryName);
                return;
            case STICKER:
                EventBuilder builder = EventTracker.create(EventCode.STICKERSHOP_CLICK_STICKER_IN_SHOP)
                        .put(ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(sticker.getId()));
                if (this.activity.currentScreen != null) {
                    final String screenSize = String.valueOf(this.activity.currentScreen.getIndex());
                    builder.put(ParamKey.STICKERSHOP_TAB_INDEX, screenSize);
                }
                // stickerをクリックした場合
                builder.send();
                // Product data is cached only for stickers that are not downloaded yet, and this
                // happens before the detail screen starts.
                if (!StickerMessageManager.getInstance().isDownloaded(sticker.getId())) {
                    StickerDataCache.getInstance().putProduct(sticker, CacheWriteMode.IGNORE);
                }
                ShopStickerDetailActivity.start(this.activity.context, sticker.getId(), this.activity.sourceTag);
                return;
            case MORE:
                //loading 状態にする
                if (view.getTag() != null && view.getTag() instanceof StickerListItemViewHolder) {
                    try {
                        StickerListItemViewHolder vh = (StickerListItemViewHolder) view.getTag();
                        vh.setState(LoadState.LOADING);
                    } catch (Exception e) {
                    }
                }
                // Unlike the scroll listener, this path does not check the row's load state before
                // loading.
                this.activity.loadPage();
                return;
            default:
                return;
        }
    }

}
