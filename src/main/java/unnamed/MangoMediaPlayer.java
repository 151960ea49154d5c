/*
 * Adapts MangoPlayerLib, which uses the platform MediaPlayer listener interfaces, to BasePlayer.
 * Playback calls are forwarded directly. Each listener setter stores the caller's listener on the
 * shared EventHandler and registers a bridge that turns library callbacks into handler messages on
 * the event looper, with null removing both. The error setter also covers relay server disconnects
 * through a second bridge. Headers passed to setDataSource are flattened into one cookie header
 * string before the URI is set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import net.dreamtobe.app.media.MangoPlayerLib;
import net.dreamtobe.common.log.DtbLog;

/**
 * {@link BasePlayer} implementation which uses {@link MangoPlayerLib}.
 */
public final class MangoMediaPlayer extends BasePlayer {

  /**
   * Package-visible so the bridge listeners can post messages to it from library callbacks.
   */
  final EventHandler eventHandler;

  private final MangoPlayerLib mangoPlayer;

  /**
   * Creates an instance whose callbacks are called on the current thread's looper, or on the
   * main looper if the current thread has none.
   */
  public MangoMediaPlayer() {
    // Looper.myLooper() is null on threads without a looper, hence the fallback to the main
    // looper.
    this((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
  }

  /**
   * @param eventLooper Looper on which events will be triggered.
   */
  public MangoMediaPlayer(Looper eventLooper) {
    this.mangoPlayer = new MangoPlayerLib();

    // TCP streaming is enabled for every instance, before any data source is set.
    mangoPlayer.setTCPStreaming(true);
    DtbLog.cLogInit(7);

    this.eventHandler = new EventHandler(this, eventLooper);
  }

  @Override
  public void setDisplay(SurfaceHolder surfaceHolder) {
    mangoPlayer.setDisplay(surfaceHolder);
  }

  @Override
  public void setSurface(Surface surface) {
    mangoPlayer.setSurface(surface);
  }

  @Override
  public void setOnErrorListener(final ErrorListener errorListener) {
    // The error bridge and the disconnect bridge are registered or removed together, so one
    // ErrorListener receives both kinds of failure.
    if (errorListener == null) {
      mangoPlayer.setOnErrorListener(null);
      mangoPlayer.setOnMangoRelayServerDisconnectListener(null);
      eventHandler.setErrorListener((ErrorListener) null);
    } else {
      // The handler gets its listener before the bridges are registered, so a callback that
      // arrives right away already has a target; the other setters follow the same order.
      eventHandler.setErrorListener(errorListener);
      mangoPlayer.setOnErrorListener(new MangoErrorListener(this));
      mangoPlayer.setOnMangoRelayServerDisconnectListener(new MangoDisconnectListener(this));
    }
  }

  @Override
  public void setOnBufferingUpdateListener(final BufferingListener bufferingListener) {
    if (bufferingListener == null) {
      mangoPlayer.setOnBufferingUpdateListener(null);
      eventHandler.setBufferingListener((BufferingListener) null);
    } else {
      eventHandler.setBufferingListener(bufferingListener);
      mangoPlayer.setOnBufferingUpdateListener(new MangoBufferingListener(this));
    }
  }

  @Override
  public void setOnPreparedListener(final PreparedListener preparedListener) {
    if (preparedListener == null) {
      mangoPlayer.setOnPreparedListener(null);
      eventHandler.setPreparedListener((PreparedListener) null);
    } else {
      eventHandler.setPreparedListener(preparedListener);
      mangoPlayer.setOnPreparedListener(new MangoPreparedListener(this));
    }
  }

  @Override
  public void setOnCompletionListener(final CompletionListener completionListener) {
    if (completionListener == null) {
      mangoPlayer.setOnCompletionListener(null);
      eventHandler.setCompletionListener((CompletionListener) null);
    } else {
      eventHandler.setCompletionListener(completionListener);
      mangoPlayer.setOnCompletionListener(new MangoCompletionListener(this));
    }
  }

  @Override
  public void setTrackListener(TrackListener trackListener) {
    // Track listeners are not supported by this player.
  }

  @Override
  public void setOnVideoSizeChangedListener(final VideoSizeListener sizeChangeListener) {
    if (sizeChangeListener == null) {
      mangoPlayer.setOnVideoSizeChangedListener(null);
      eventHandler.setVideoSizeListener((VideoSizeListener) null);
    } else {
      eventHandler.setVideoSizeListener(sizeChangeListener);
      mangoPlayer.setOnVideoSizeChangedListener(new MangoVideoSizeListener(this));
    }
  }

  @Override
  public void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener) {
    if (seekCompleteListener == null) {
      mangoPlayer.setOnSeekCompleteListener(null);
      eventHandler.setSeekCompleteListener((SeekCompleteListener) null);
    } else {
      eventHandler.setSeekCompleteListener(seekCompleteListener);
      mangoPlayer.setOnSeekCompleteListener(new MangoSeekListener(this));
    }
  }

  @Override
  public void schedulePositionUpdate(long[] updateTimes, long lastPlaybackStartTimeUs,
      PositionListener listener) {
    eventHandler.schedulePositionUpdate(updateTimes, lastPlaybackStartTimeUs, listener);
  }

  @Override
  public void setDataSource(Context context, Uri uri, Map<String, String> headers, String key)
      throws IOException {
    // Each header becomes "name: value;" in map iteration order, so {A=1, B=2} gives "A: 1;B: 2;".
    // An empty map sets an empty string, and null headers skip setCookieHeader entirely.
    if (headers != null) {
      StringBuilder headerString = new StringBuilder();
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        headerString.append(entry.getKey()).append(": ").append(entry.getValue()).append(";");
      }
      mangoPlayer.setCookieHeader(headerString.toString());
    }
    mangoPlayer.setDataSource(context, uri);
  }

  @Override
  public void prepare() {
    // Asynchronous; readiness arrives later through MangoPreparedListener as message 1.
    mangoPlayer.prepareAsync();
  }

  @Override
  public void reset() {
    mangoPlayer.reset();
  }

  @Override
  public void stop() {
    mangoPlayer.stop();
  }

  @Override
  public void start() {
    mangoPlayer.start();
    // Runs on every start, including a resume after pause, so the handler is told each time
    // playback begins.
    eventHandler.onPlaybackStarted();
  }

  @Override
  public void seekTo(int timeMillis) {
    mangoPlayer.seekTo(timeMillis);
  }

  @Override
  public void pause() {
    mangoPlayer.pause();
  }

  @Override
  public void setVolume(final float volume) {
    // The same volume is applied to the left and right channels.
    mangoPlayer.setVolume(volume, volume);
  }

  @Override
  public boolean isPlaying() {
    return mangoPlayer.isPlaying();
  }

  @Override
  public int getDuration() {
    return mangoPlayer.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return mangoPlayer.getCurrentPosition();
  }

  @Override
  public void release() {
    // The event handler is released before the library player.
    eventHandler.release();
    mangoPlayer.release();
  }

  @Override
  public boolean isInitialized() {
    // mangoPlayer is final and assigned in the constructor, so this is true for any constructed
    // instance, even after release().
    return mangoPlayer != null;
  }

  @Override
  public int getVideoWidth() {
    // Width and height come from the library each time; unlike ExoMediaPlayer, nothing is cached
    // here.
    return (mangoPlayer == null) ? 0 : mangoPlayer.getVideoWidth();
  }

  @Override
  public int getVideoHeight() {
    return (mangoPlayer == null) ? 0 : mangoPlayer.getVideoHeight();
  }
}
