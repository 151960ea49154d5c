/*
 * Relays each MediaPlayer video size change to the owning player's eventHandler as one
 * MSG_VIDEO_SIZE message, with width as its first int argument and height as its second.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer's video size changes to the player's event handler.
 */
final class AndroidVideoSizeAdapter implements MediaPlayer.OnVideoSizeChangedListener {
    final AndroidMediaPlayer owner;

    AndroidVideoSizeAdapter(AndroidMediaPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        owner.eventHandler.sendMessage(owner.eventHandler.obtainMessage(EventHandler.MSG_VIDEO_SIZE, width, height));
    }
}
