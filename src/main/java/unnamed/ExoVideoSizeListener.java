/*
 * Records each video size the decoder reports on the owning ExoMediaPlayer, for getVideoWidth and
 * getVideoHeight. It then posts message 6 with the width and height as its two arguments.
 */
package unnamed;

import android.os.Message;

final class ExoVideoSizeListener implements com.google.android.exoplayer.MediaCodecVideoTrackRenderer.EventListener {
  final ExoMediaPlayer owner;

  ExoVideoSizeListener(ExoMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onVideoSizeChanged(int width, int height) {
    owner.videoWidth = width;
    owner.videoHeight = height;
    Message message = owner.eventHandler.obtainMessage(6,
            width, height);
    owner.eventHandler.sendMessage(message);
  }
}
