/*
 * Drives an ExoPlayer through a video renderer and an audio renderer that share one media source,
 * exposing it as a BasePlayer. setDataSource builds the source and renderers, and prepare hands
 * them to ExoPlayer. ExoStateListener then turns state changes into prepared, seek-complete and
 * completion messages on the shared EventHandler, using the prepareRequested, seekRequested and
 * playbackState fields. Surface and volume are cached so they can reach renderers created after
 * they were set. reset() discards the ExoPlayer and builds a fresh one, so setDataSource and
 * prepare must be called again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/**
 * A {@link BasePlayer} that uses ExoPlayer.
 */
public final class ExoMediaPlayer extends BasePlayer {
  final EventHandler eventHandler;

  private final String userAgent;  

  /**
   * Hash of the key given to setDataSource. It becomes the media source's cache key, and
   * errorCallback receives it when an error is recoverable.
   */
  String cacheKey;
  final PlayerErrorCallback errorCallback;
  /**
   * The errors that are reported to the error callback with the cache key.
   */
   static final Class[] RECOVERABLE_ERRORS = new Class[]{
       NetworkException.class, DecoderException.class, Error.class};

  /**
   * Kept so that a surface set before setDataSource is sent to the video renderer created there.
   */
  private Surface surface;
  /**
   * Last requested volume, sent to each new audio renderer; starts at full volume.
   */
  private float volume = 1.0f;

  /**
   * Written by ExoVideoSizeListener and zeroed by initPlayer, so both stay 0 until the decoder
   * reports a size.
   */
  int videoWidth = 0, videoHeight = 0;
  /**
   * Set by setDataSource; ExoBufferCallback reports buffering only while this is true.
   */
  boolean isRemote = false;
  /**
   * Raised by prepare and seekTo respectively. ExoStateListener clears each one on the next ready
   * state and posts the matching prepared or seek-complete message, so each request yields at most
   * one callback.
   */
  boolean prepareRequested = false;
  boolean seekRequested = false;
  /**
   * Last state seen by ExoStateListener. Comparing against it stops the ended handling from
   * repeating while the state stays 5.
   */
  int playbackState;

  com.google.android.exoplayer.ExoPlayer exoPlayer;
  private com.google.android.exoplayer.MediaCodecVideoTrackRenderer videoRenderer;
  private com.google.android.exoplayer.MediaCodecAudioTrackRenderer audioRenderer;

  /**
   * @param userAgent The user agent used in requests. If null, a default value will be used.
   * @param errorCallback Player error callback.
   * @param eventLooper Looper on which events will be triggered.
   */
  public ExoMediaPlayer(String userAgent, PlayerErrorCallback errorCallback, Looper eventLooper) {
    this.userAgent = userAgent != null ? userAgent : PlayerUtil.getUserAgent(null);
    this.errorCallback = errorCallback;
    this.eventHandler = new EventHandler(this, eventLooper);
    // The ExoPlayer exists from construction onwards, so setDataSource can send renderer messages
    // straight away.
    initPlayer();
  }

  @Override
  public void setDisplay(SurfaceHolder surfaceHolder) {
    // The surface is stored even when no renderer exists yet; setDataSource sends it to the
    // renderer it creates.
    surface = surfaceHolder.getSurface();
    if (videoRenderer != null) {
      exoPlayer.sendMessage(videoRenderer, com.google.android.exoplayer.MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
    }
  }

  @Override
  public final void setSurface(Surface surface) {
    this.surface = surface;
    if (videoRenderer != null) {
      exoPlayer.sendMessage(videoRenderer, com.google.android.exoplayer.MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
    }
  }

  @Override
  public void setOnErrorListener(final ErrorListener errorListener) {
    // Unlike the other players, no bridge is registered here. The Exo callbacks are created in
    // initPlayer and setDataSource regardless of which listeners are set.
    eventHandler.setErrorListener(errorListener);
  }

  @Override
  public void setOnBufferingUpdateListener(final BufferingListener bufferingListener) {
    eventHandler.setBufferingListener(bufferingListener);
  }

  @Override
  public void setOnPreparedListener(final PreparedListener preparedListener) {
    eventHandler.setPreparedListener(preparedListener);
  }

  @Override
  public void setOnCompletionListener(final CompletionListener completionListener) {
    eventHandler.setCompletionListener(completionListener);
  }

  @Override
  public void setTrackListener(TrackListener trackListener) {
    // Track listeners are not supported by this player.
  }

  @Override
  public void setOnVideoSizeChangedListener(final VideoSizeListener sizeChangeListener) {
    eventHandler.setVideoSizeListener(sizeChangeListener);
  }

  @Override
  public void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener) {
    eventHandler.setSeekCompleteListener(seekCompleteListener);
  }

  @Override
  public void schedulePositionUpdate(long[] updateTimes, long lastPlaybackStartTimeUs,
      PositionListener listener) {
    eventHandler.schedulePositionUpdate(updateTimes, lastPlaybackStartTimeUs, listener);
  }

  @Override
  public void setDataSource(Context context, Uri uri, Map<String, String> headers, String key) {
    String scheme = uri.getScheme();
    boolean isRemote;
    // A URI counts as remote when it has a scheme other than file, asset, content or rtsp, for
    // example http. A missing scheme or a file scheme is treated as local.
    if (!"file".equals(scheme) && !TextUtils.isEmpty(scheme)) {
      isRemote = !("asset".equals(scheme) || "content".equals(scheme) || "rtsp".equals(scheme));
    } else {
      uri.getPath().startsWith("/android_asset/");
      isRemote = false;
    }
    this.isRemote = isRemote;

    Fetcher dataSource = PlayerUtil.createDataSource(context, errorCallback, userAgent, headers, true, null);
    SampleSource sampleBuffer = new DefaultSampleAllocator(64 * 1024);
    this.cacheKey = PlayerUtil.hashString(key);
    // Both renderers read from this single source. Its buffer updates go to ExoBufferCallback, and
    // it is given the event handler's looper.
    MediaSource sampleSource = new MediaSource(context, uri, dataSource, sampleBuffer, cacheKey,
        eventHandler.getLooper(), new ExoBufferCallback(this));
    // Size changes reported by the decoder go to ExoVideoSizeListener, which updates videoWidth
    // and videoHeight and posts message 6.
    videoRenderer = new com.google.android.exoplayer.MediaCodecVideoTrackRenderer(sampleSource, eventHandler,
        new ExoVideoSizeListener(this));
    audioRenderer = new com.google.android.exoplayer.MediaCodecAudioTrackRenderer(sampleSource);
    // Cached volume and surface are pushed now because the renderers are new; setVolume and
    // setSurface reach only renderers that already exist.
    exoPlayer.sendMessage(audioRenderer, com.google.android.exoplayer.MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, Float.valueOf(volume));
    if (surface != null) {
      exoPlayer.sendMessage(videoRenderer, com.google.android.exoplayer.MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
    }
  }

  @Override
  public void prepare() {
    try {
      // The flag is set before prepare so the ready state that follows counts as the end of
      // preparation. Any failure is rethrown unchecked.
      prepareRequested = true;
      exoPlayer.prepare(new com.google.android.exoplayer.TrackRenderer[]{ videoRenderer, audioRenderer });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void reset() {
    // Releases the old ExoPlayer and builds a new one with a fresh state listener, clearing the
    // renderers, video size and request flags. The surface and volume fields survive, so they are
    // applied again by the next setDataSource.
    if (exoPlayer != null) {
      exoPlayer.release();
    }
    initPlayer();
  }

  @Override
  public void stop() {
    exoPlayer.stop();
  }

  @Override
  public void start() {
    final int state = exoPlayer.getPlaybackState();
    if (state == 5) { // ended
      // After the media has ended, start rewinds to 0 so playback replays from the beginning.
      exoPlayer.seekTo(0L);
    } else if (state == 4) { // ready
      // In state 4, when not playing and the duration is less than 1000 ahead of the position,
      // the duration minus 1000 (floored at 0) is passed. Example: 5000 and 4500 give 4000; 600
      // gives 0.
      if (!exoPlayer.getPlayWhenReady()) {
        long durationMillis = exoPlayer.getDuration();
        if (durationMillis - exoPlayer.getCurrentPosition() < 1000) {
          durationMillis -= 1000;
          durationMillis = durationMillis < 0 ? 0 : durationMillis;
          exoPlayer.seekTo(durationMillis);
        }
      }
    }
    // Playback resumes through playWhenReady, so ExoPlayer plays as soon as it is ready.
    exoPlayer.setPlayWhenReady(true);
    eventHandler.onPlaybackStarted();
  }

  @Override
  public void seekTo(int timeMillis) {
    // Read by ExoStateListener to post seek-complete on the next ready state.
    seekRequested = true;
    final long duration = exoPlayer.getDuration();
    // The target is clamped to the range 0 to duration, then pulled back to at least one second
    // before the end. With duration 10000, a request of 9500 or 12000 seeks to 9000; with duration
    // 600, any request seeks to 0.
    timeMillis = timeMillis > duration ? (int)duration : timeMillis;
    timeMillis = timeMillis < 0 ? 0 : timeMillis;
    if ((duration - timeMillis) < 1000) {
      long seekPosition = duration - 1000;
      seekPosition = seekPosition < 0 ? 0 : seekPosition;
      exoPlayer.seekTo(seekPosition);
    } else {
      exoPlayer.seekTo(timeMillis);
    }

  }

  @Override
  public void pause() {
    exoPlayer.setPlayWhenReady(false);
  }

  @Override
  public final void setVolume(float volume) {
    this.volume = volume;
    if (audioRenderer != null) {
      exoPlayer.sendMessage(audioRenderer, com.google.android.exoplayer.MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, Float.valueOf(volume));
    }
  }

  @Override
  public boolean isPlaying() {
    // Reflects playWhenReady rather than actual rendering, so it stays true while the player is
    // buffering.
    return exoPlayer.getPlayWhenReady();
  }

  @Override
  public int getDuration() {
    // Long millisecond values from ExoPlayer are narrowed to int here and in getCurrentPosition.
    return (int) exoPlayer.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return (int) exoPlayer.getCurrentPosition();
  }

  @Override
  public void release() {
    eventHandler.release();
    exoPlayer.release();
  }

  @Override
  public boolean isInitialized() {
    try {
      // True only when an ExoPlayer exists and its playback thread is still alive; any exception
      // while asking counts as not initialized.
      return exoPlayer != null && exoPlayer.getPlaybackLooper().getThread().isAlive();
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public int getVideoWidth() {
    return videoWidth;
  }

  @Override
  public int getVideoHeight() {
    return videoHeight;
  }

  /**
   * Called by the constructor and by reset. Each new ExoPlayer gets its own ExoStateListener, and
   * per-source fields are cleared while surface and volume are left as they are.
   */
  private void initPlayer() {
    exoPlayer = com.google.android.exoplayer.ExoPlayer.Factory.newInstance();
    exoPlayer.addListener(new ExoStateListener(this));
    videoWidth = 0; videoHeight = 0;
    isRemote = false;
    prepareRequested = false;
    seekRequested = false;
    audioRenderer = null; videoRenderer = null;
  }
}
