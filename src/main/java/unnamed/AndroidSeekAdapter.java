package unnamed;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer's seek completion to the player's event handler.
 */
final class AndroidSeekAdapter implements MediaPlayer.OnSeekCompleteListener {
    final AndroidMediaPlayer owner;

    AndroidSeekAdapter(AndroidMediaPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        owner.eventHandler.sendEmptyMessage(EventHandler.MSG_SEEK_COMPLETE);
    }
}
