package unnamed;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer's prepared callback to the player's event handler.
 */
final class MangoPreparedAdapter implements MediaPlayer.OnPreparedListener {
    final AndroidMediaPlayer owner;

    MangoPreparedAdapter(AndroidMediaPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        owner.eventHandler.sendEmptyMessage(EventHandler.MSG_PREPARED);
    }
}
