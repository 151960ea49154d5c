/*
 * Load listener for a sticker image that manages the view's click handler and its animation around
 * each load. The click handler is removed while a load runs and put back when the load completes.
 * On completion it may ask for a content size change when the scaled image is taller than the
 * view, then starts or resumes the animation kept in the chat callback's per-id store. A failed
 * load makes the holder show its placeholder balloon.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.ImageView;

import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.toybox.drawablefactory.AnimationOption;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.ImageViewLoadListener2;
import unnamed.StickerImageRequest;
import unnamed.StickerInfoCache;

final class StickerImageLoadListener extends ImageViewLoadListener2
{
    final StickerMessageViewHolder owner;
    /**
     * bind passes whether the list was scrolling when this load started.
     */
    private final boolean cacheAllowed;
    /**
     * bind passes the message id here, so animations are stored and looked up per message.
     */
    private final long stickerId;

    public StickerImageLoadListener(StickerMessageViewHolder owner, ImageView imageView, StickerImageRequest imageRequest, long stickerId, boolean shouldbcache)
    {
        super(imageView, imageRequest);
        this.owner = owner;
        this.stickerId = stickerId;
        this.cacheAllowed = shouldbcache;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
        super.onLoadStarted(request, result);
        // While a load runs the sticker has no click handler; only onLoadCompleted restores it, so
        // a cancelled or failed load leaves it unset.
        this.imageView.setOnClickListener( null );
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean isAsync)
    {
        super.onLoadCompleted(request, result, isAsync);
        this.imageView.setOnClickListener( owner.stickerClickListener );
        
        // Skipped when there is no result, no positive intrinsic height or no action listener.
        if ( ( result != null ) && ( result.getIntrinsicHeight() > 0 ) && ( owner.listener != null ) )
        {
            // Example: a density scale of 2.0 and an intrinsic height of 120 give 240, so a view
            // 200 px tall triggers onContentSizeChanged.
            int scaledHeight = (int) ( StickerInfoCache.getInstance().getDensityScale() * result.getIntrinsicHeight() );
            if (this.imageView.getHeight() < scaledHeight)
            {
                owner.listener.onContentSizeChanged();
            }
        }
        
        if ( this.imageView instanceof StickerView )
        {
            StickerView sticker = (StickerView) this.imageView;
            AnimationOption stickerDrawable = owner.listener2.getStickerAnimation( this.stickerId );
            // On first sight of this id a silent animation is started and stored.
            if (stickerDrawable == null)
            {
                stickerDrawable = sticker.playSilently( this.stickerId + "", null );
                owner.listener2.putStickerAnimation( this.stickerId, stickerDrawable );
            }
            else if (stickerDrawable.reusable)
            {
                // A reusable stored animation is replayed; if play returns false, a fresh silent
                // one replaces the stored entry.
                if ( !sticker.play( this.stickerId + "", stickerDrawable ) )
                {
                    stickerDrawable = sticker.playSilently( this.stickerId + "", null );
                    owner.listener2.putStickerAnimation( this.stickerId, stickerDrawable );
                }
            }
            else if (!this.cacheAllowed)
            {
                // A stored, non-reusable animation is replaced only when cacheAllowed is false;
                // when it is true, nothing is played.
                stickerDrawable = sticker.playSilently( this.stickerId + "", null );
                owner.listener2.putStickerAnimation( this.stickerId, stickerDrawable );
                return;
            }
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
        super.onLoadCancelled(request, result);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        super.onLoadFailed(request, result, e);
        owner.showBalloon();
    }
}
