/*
 * Handles the result of the thumbnail load that PostNotificationItem.bind starts for a post
 * notification row. It copies the row's imageKey and media parameters when it is built. Before
 * touching any view it compares that copy with the row's current key, because the row may have
 * been rebound to another message while the load ran. A completed load shows an icon chosen by
 * board type and verification. A 404 failure marks the media deleted, saves that through
 * FileDeleteTask on the shared executor, and shows a placeholder if the row still shows the same
 * message.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.BoardType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.ChatHistoryParameters;
import unnamed.HttpStatusException;

final class ImageLoadListener implements jp.quatenex.toybox.drawablefactory.ImageLoadListener
{
    private final PostNotificationItem owner;
    private final String expectedKey;
    private final ChatHistoryParameters mediaItem;

    public ImageLoadListener(final PostNotificationItem owner) {
        this.owner = owner;
        this.expectedKey = owner.imageKey;
        this.mediaItem = owner.mediaItem;
    }

    @Override
    public final void onLoadStarted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult) {
    }

    @Override
    public final void onLoadCompleted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final boolean fromCache) {
        // A different key means the row now shows another message, so this stale result must not
        // change its icons.
        if (!this.owner.imageKey.equals(this.expectedKey)) {
            return;
        }
        final boolean isAlbum = this.owner.message.type == BoardType.ALBUM_TYPE;
        int iconResId;
        if (isAlbum) {
            iconResId = R.drawable.btn_photo_refresh;
        } else if (!(this.owner.message.verification != null ? this.owner.message.verification.equals("I") : false) && this.owner.message.isVerified()) {
            iconResId = R.drawable.btn_photo_circle_verified;
        } else {
            iconResId = R.drawable.btn_photo_circle_basic;
        }
        this.owner.iconView.setImageResource(iconResId);
        this.owner.iconView.setVisibility(View.VISIBLE);
        this.owner.iconFrame.setVisibility(View.VISIBLE);
        this.owner.iconFrame.setBackgroundResource(R.drawable.btn_photo_circle_frame);
    }
    
    @Override
    public final void onLoadCancelled(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult) {
    }

    @Override
    public final void onLoadFailed(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final Exception ex) {
        // Only an HTTP 404 counts as a deleted file; any other failure leaves the row unchanged.
        if ((ex instanceof HttpStatusException) && (((HttpStatusException)ex).statusCode == 404)) {
            this.mediaItem.markDeleted();
            ThreadPools.getExecutor().execute(new FileDeleteTask(this, this.expectedKey, this.mediaItem));
            if (this.owner.imageKey.equals(this.expectedKey)) {
                this.owner.iconFrame.setVisibility(View.GONE);
                this.owner.showPlaceholder();
                this.mediaItem.markDeleted();
            }
        }
    }
}
