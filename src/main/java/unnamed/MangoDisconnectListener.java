/*
 * Reports a relay server disconnect as an ordinary player error. Message 5 carries a PlayerError
 * built from MEDIA_ERROR_UNKNOWN and the disconnect code, so the error listener receives it like
 * any other failure.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

import net.dreamtobe.app.media.MangoPlayerLib;

/**
 * Relay server connection error callback to send {@link ErrorListener#onError(BasePlayer, Exception)} messages.
 */
final class MangoDisconnectListener implements MangoPlayerLib.OnMangoPlayerServerDisconnectListener {
  final MangoMediaPlayer owner;

  MangoDisconnectListener(MangoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public void OnMangoPlayerServerDisconnect(int disconnectCode) {
    Message message = owner.eventHandler.obtainMessage(5,
            new PlayerError(MediaPlayer.MEDIA_ERROR_UNKNOWN, disconnectCode));
    owner.eventHandler.sendMessage(message);
  }    
}
