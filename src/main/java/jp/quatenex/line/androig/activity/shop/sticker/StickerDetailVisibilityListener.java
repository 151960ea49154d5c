/*
 * On each scroll, checks whether the sticker view is on screen. When the view comes back into
 * sight after being hidden and is not already animating, it replays the thumbnail sound, then lets
 * the activity record recommendation views.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.graphics.Rect;

import jp.quatenex.line.androig.customview.ScrollListener;

final class StickerDetailVisibilityListener
    implements ScrollListener
{

    private Rect visibleRect;
    private boolean wasVisible;
    final ShopStickerDetailActivity activity;

    StickerDetailVisibilityListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
        visibleRect = new Rect();
        // Starting as visible means the first scroll never replays the sound.
        wasVisible = true;
    }

    @Override
    public final void onScroll()
    {
        boolean visible = activity.stickerView.getGlobalVisibleRect(visibleRect);
        // Replay the sound when the view scrolls back into sight
        if(!wasVisible && visible && !activity.stickerView.isAnimating())
            activity.stickerView.play("thumbnail_sound", null);
        wasVisible = visible;
        activity.trackRecommendView();
    }
}
