/*
 * Adapts the platform MediaPlayer to BasePlayer, mostly by forwarding each call straight to the
 * wrapped instance. Each listener setter splits its work in two. The caller's listener is stored
 * on the shared EventHandler, and a small bridge object holding this player is registered on
 * MediaPlayer, so platform callbacks become handler messages delivered on the event looper.
 * Passing null removes both halves. Position updates are left to the EventHandler, which start()
 * notifies each time playback begins.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/**
 * {@link BasePlayer} implementation which uses Android's {@link MediaPlayer}.
 */
public final class AndroidMediaPlayer extends BasePlayer {

  /**
   * Package-visible so the bridge listeners can post messages to it. It is built with this player
   * and the event looper, so listener callbacks are delivered on that looper rather than on the
   * platform's callback thread.
   */
  final EventHandler eventHandler;

  private final MediaPlayer mediaPlayer;

  /**
   * Creates an instance whose callbacks are called on the current thread's looper, or on the
   * main looper if the current thread has none.
   */
  public AndroidMediaPlayer() {
    // Looper.myLooper() is null on threads that never called Looper.prepare, such as plain worker
    // threads, hence the fallback to the main looper.
    this((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
  }

  /**
   * @param eventLooper Looper on which events will be triggered.
   */
  public AndroidMediaPlayer(Looper eventLooper) {
    this.mediaPlayer = new MediaPlayer();
    this.eventHandler = new EventHandler(this, eventLooper);
  }

  @Override
  public void setDisplay(SurfaceHolder surfaceHolder) {
    mediaPlayer.setDisplay(surfaceHolder);
  }

  @Override
  public void setSurface(Surface surface) {
    mediaPlayer.setSurface(surface);
  }

  /**
   * The same pattern holds in every setter below: the handler receives its listener before the
   * bridge is registered, so a platform callback arriving right after registration already has a
   * target.
   */
  @Override
  public void setOnErrorListener(final ErrorListener errorListener) {
    if (errorListener == null) {
      // For null, the order is reversed: the platform bridge is detached before the handler
      // forgets the listener.
      mediaPlayer.setOnErrorListener(null);
      eventHandler.setErrorListener((ErrorListener) null);
    } else {
      eventHandler.setErrorListener(errorListener);
      mediaPlayer.setOnErrorListener(new AndroidErrorListener(this));
    }
  }


  @Override
  public void setOnBufferingUpdateListener(final BufferingListener bufferingListener) {
    if (bufferingListener == null) {
      mediaPlayer.setOnBufferingUpdateListener(null);
      eventHandler.setBufferingListener((BufferingListener) null);
    } else {
      eventHandler.setBufferingListener(bufferingListener);
      mediaPlayer.setOnBufferingUpdateListener(new AndroidBufferingListener(this));
    }
  }

  @Override
  public void setOnPreparedListener(final PreparedListener preparedListener) {
    if (preparedListener == null) {
      mediaPlayer.setOnPreparedListener(null);
      eventHandler.setPreparedListener((PreparedListener) null);
    } else {
      eventHandler.setPreparedListener(preparedListener);
      mediaPlayer.setOnPreparedListener(new MangoPreparedAdapter(this));
    }
  }

  @Override
  public void setOnCompletionListener(final CompletionListener completionListener) {
    if (completionListener == null) {
      mediaPlayer.setOnCompletionListener(null);
      eventHandler.setCompletionListener((CompletionListener) null);
    } else {
      eventHandler.setCompletionListener(completionListener);
      mediaPlayer.setOnCompletionListener(new AndroidCompletionAdapter(this));
    }
  }

  @Override
  public void setTrackListener(TrackListener trackListener) {
    // Track listeners are not supported by this player.
  }

  @Override
  public void setOnVideoSizeChangedListener(final VideoSizeListener sizeChangeListener) {
    if (sizeChangeListener == null) {
      mediaPlayer.setOnVideoSizeChangedListener(null);
      eventHandler.setVideoSizeListener((VideoSizeListener) null);
    } else {
      eventHandler.setVideoSizeListener(sizeChangeListener);
      mediaPlayer.setOnVideoSizeChangedListener(new AndroidVideoSizeAdapter(this));
    }
  }

  @Override
  public void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener) {
    if (seekCompleteListener == null) {
      mediaPlayer.setOnSeekCompleteListener(null);
      eventHandler.setSeekCompleteListener((SeekCompleteListener) null);
    } else {
      eventHandler.setSeekCompleteListener(seekCompleteListener);
      mediaPlayer.setOnSeekCompleteListener(new AndroidSeekAdapter(this));
    }
  }

  /**
   * Delegated wholly to the event handler; the update times and start time pass through unchanged.
   */
  @Override
  public void schedulePositionUpdate(long[] updateTimes, long lastPlaybackStartTimeUs,
      PositionListener listener) {
    eventHandler.schedulePositionUpdate(updateTimes, lastPlaybackStartTimeUs, listener);
  }

  @Override
  public void setDataSource(Context context, Uri uri, Map<String, String> headers, String key)
      throws IOException {
    mediaPlayer.setDataSource(context, uri, headers);
  }

  @Override
  public void prepare() {
    // Returns at once; readiness is reported later through the OnPreparedListener registered by
    // setOnPreparedListener, so start() belongs after onPrepared.
    mediaPlayer.prepareAsync();
  }

  @Override
  public void reset() {
    mediaPlayer.reset();
  }

  @Override
  public void stop() {
    mediaPlayer.stop();
  }

  @Override
  public void start() {
    mediaPlayer.start();
    // Runs on every start, including a resume after pause, so the handler is told each time
    // playback begins.
    eventHandler.onPlaybackStarted();
  }

  @Override
  public void seekTo(int timeMillis) {
    mediaPlayer.seekTo(timeMillis);
  }

  @Override
  public void pause() {
    mediaPlayer.pause();
  }

  @Override
  public void setVolume(final float volume) {
    // The same volume is applied to the left and right channels.
    mediaPlayer.setVolume(volume, volume);
  }

  @Override
  public boolean isPlaying() {
    return mediaPlayer.isPlaying();
  }

  @Override
  public int getDuration() {
    return mediaPlayer.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public void release() {
    // The event handler is released first, then the MediaPlayer; a released MediaPlayer cannot be
    // used again, so a new instance is needed afterwards.
    eventHandler.release();
    mediaPlayer.release();
  }

  @Override
  public boolean isInitialized() {
    // mediaPlayer is final and assigned in the constructor, so this returns true for any
    // constructed instance, even after release().
    return mediaPlayer != null;
  }

  @Override
  public int getVideoWidth() {
    // The platform returns 0 while no video size is known yet, the same value this null branch
    // yields.
    return (mediaPlayer == null) ? 0 : mediaPlayer.getVideoWidth();
  }

  @Override
  public int getVideoHeight() {
    return (mediaPlayer == null) ? 0 : mediaPlayer.getVideoHeight();
  }
}
