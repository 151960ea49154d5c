/*
 * Shows one recommended sticker in a RecyclerView cell. bind loads the thumbnail, picks a badge
 * from the sticker's access type, sets the author name, and stores the id and action flag. onClick
 * then opens that sticker's detail screen and logs analytics, choosing the event and page name by
 * whether the recommendation came from a download action.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.AnalyticsTracker;
import unnamed.StickerImageRequest;

/**
 * スタンプ推薦リストのstikcer Info
 *
 */
final class StickerRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private AbstractImageLoader imageLoader;
    private DImageView iconView;
    private TextView nameView;
    private ImageView badgeView;
    // レコメンド情報
    private long stickerId;
    /**
     * True when the recommendation came from a download action, and false when it came from a
     * detail screen. It selects the analytics event and page name.
     */
    private boolean isDownloadAction;

    public StickerRecommendViewHolder(View itemView, AbstractImageLoader imageLoader) {
        super(itemView);

        // With a null view every field stays null. Because imageLoader is then null, bind returns
        // at once.
        if (itemView != null) {
            this.imageLoader = imageLoader;
            this.iconView = (DImageView) itemView.findViewById(R.id.top_media_view);
            this.iconView.setEnableCancelRequestOnRecycleView(false);
            this.badgeView = (ImageView) itemView.findViewById(R.id.top_sticker_badge_view);
            this.nameView = (TextView) itemView.findViewById(R.id.top_media_label);
            itemView.setOnClickListener(this);
        }
    }

    public void bind(ShopSticker sticker, boolean isDownloadAction) {
        // A null sticker leaves the cell showing whatever it was last bound to.
        if (sticker == null || imageLoader == null) return;
        StickerImageRequest request = StickerImageRequest.thumbnailRequest(sticker.getId(), sticker.getExpiresAt());
        imageLoader.load(iconView, request, new StickerImageLoadListener(iconView));
        StickerType access = sticker.getAccess();
        // A value of -1 means no badge. Access types not listed below hide the badge view.
        int resId = -1;
        switch(access) {
            case ANIMATION_TYPE:
                resId = R.drawable.sticker_lp_thum_image;
                break;
            case SOUND_TYPE:
            // Sound-only and animation-with-sound stickers share the sound badge, and
            // animation-only stickers get the image badge.
            case ANIMATION_SOUND_TYPE:
                resId = R.drawable.sticker_lp_thum_sound;
                break;
        }
        if (resId == -1) {
            this.badgeView.setVisibility(View.GONE);
        } else {
            this.badgeView.setImageResource(resId);
            this.badgeView.setVisibility(View.VISIBLE);
        }
        String author = sticker.getAuthor();
        // An empty or null author leaves the label's current text untouched.
        if(!TextUtils.isEmpty(author)) {
            nameView.setText(author);
        }
        // Stored for onClick, which uses these values rather than the sticker object.
        this.stickerId = sticker.getId();
        this.isDownloadAction = isDownloadAction;
    }

    @Override
    public void onClick(View v) {
        Context context = itemView.getContext();

        // 詳細画面へ遷移
        ShopStickerDetailActivity.start(context, stickerId, false);

        GaEvent gaEvt = null;
        String pageName = null;
        if (this.isDownloadAction) {
            gaEvt = GaEvent.STICKER_RECOMMENDATION_CLICK_DOWNLOAD;
            pageName = "stickers_downloadcomplete";
        } else {
            gaEvt = GaEvent.STICKER_RECOMMENDATION_CLICK_DETAIL;
            pageName = "stickers_detail";
        }
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        GACustomDimensions dimensions = new GACustomDimensions();
        // The event carries the sticker id as a custom dimension.
        dimensions.put(GACustomKey.STICKER_ID.getKey(), String.valueOf(stickerId));
        tracker.sendEvent(gaEvt, dimensions);
        // 推薦経由の画面表示を記録
        AnalyticsTracker.getInstance().sendScreen(pageName + "#recommend");
    }
}
