/*
 * Relays each MediaPlayer playback completion to the owning player's eventHandler as an empty
 * MSG_COMPLETED message; the MediaPlayer passed to the callback is not used.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer's completion to the player's event handler.
 */
final class AndroidCompletionAdapter implements MediaPlayer.OnCompletionListener {
    final AndroidMediaPlayer owner;

    AndroidCompletionAdapter(AndroidMediaPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.eventHandler.sendEmptyMessage(EventHandler.MSG_COMPLETED);
    }
}
