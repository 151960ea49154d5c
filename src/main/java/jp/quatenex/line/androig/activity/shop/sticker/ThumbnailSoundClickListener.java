/*
 * Tap handler on the sticker view that replays the thumbnail sound.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class ThumbnailSoundClickListener implements View.OnClickListener
{
    final ThumbnailLoadListener thumbnailListener;

    ThumbnailSoundClickListener(ThumbnailLoadListener thumbnailListener)
    {
        this.thumbnailListener = thumbnailListener;
    }

    @Override
    public final void onClick(View v)
    {
        // Taps while the view is still animating are ignored, so playback never restarts midway.
        if (!thumbnailListener.activity.stickerView.isAnimating())
        {
            thumbnailListener.activity.stickerView.play("thumbnail_sound", null);
        }
    }
}
