/*
 * Listens for the sticker load that PostNotificationItem starts for its large image view, adding
 * behaviour after the base listener's handling. When a sticker's density-scaled height exceeds the
 * view's current height, it tells the owner's listener the content grew. When loading fails, it
 * resets the view to wrap_content and shows a gray placeholder, themed when the theme has one.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.ImageViewLoadListener2;
import unnamed.StickerImageRequest;
import unnamed.StickerInfoCache;

final class ThumbnailLoadCallback extends ImageViewLoadListener2
{
    final PostNotificationItem owner;

    public ThumbnailLoadCallback(final PostNotificationItem owner, final ImageView imageView, final StickerImageRequest stickerImageRequest) {
        super(imageView, stickerImageRequest);
        this.owner = owner;
    }

    @Override
	public final void onLoadCompleted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final boolean fromCache) {
        super.onLoadCompleted(imageLoadRequest, imageLoadResult, fromCache);
        // Nothing is reported for a missing result, a height of zero or less, or an owner without
        // a listener.
        if (imageLoadResult != null && imageLoadResult.getIntrinsicHeight() > 0 && this.owner.listener != null) {
            // For example, a density scale of 2.0 and an intrinsic height of 120 give 240, so a
            // view 200px tall triggers onContentHeightChanged.
            final int scaledHeight = (int)(StickerInfoCache.getInstance().getDensityScale() * imageLoadResult.getIntrinsicHeight());
            if (this.imageView.getHeight() < scaledHeight) {
                this.owner.listener.onContentHeightChanged();
            }
        }
    }
    
    @Override
	public final void onLoadFailed(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final Exception ex) {
        super.onLoadFailed(imageLoadRequest, imageLoadResult, ex);
        // -2 is WRAP_CONTENT, so the placeholder drawable sizes the view.
        this.imageView.getLayoutParams().width = -2;
        this.imageView.getLayoutParams().height = -2;
        if (!ThemeManager.getInstance().applyItem(this.imageView, this.owner.isSend ? ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG : ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG, R.drawable.noti_temp_graydefault)) {
            this.imageView.setImageResource(R.drawable.noti_temp_graydefault);
        }
    }

	
}
