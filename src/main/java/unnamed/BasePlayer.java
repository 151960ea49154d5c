/*
 * Defines the engine-independent contract shared by the Android, Exo and Mango players. It covers
 * data source setup, prepare, start, pause, seek and stop control, surface binding, and one setter
 * per listener type. Each listener callback receives the BasePlayer, so callers can tell which
 * instance fired.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public abstract class BasePlayer {

  /**
   * The last argument is a key. Among the Android, Exo and Mango players, only ExoMediaPlayer uses
   * it, hashing it into the cache key for its media source.
   */
  public abstract void setDataSource(final Context ctx, final Uri uri, final Map<String, String> headers, String tag) throws IOException;

  public abstract int getDuration();

  public abstract int getCurrentPosition();

  public abstract void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener);

  public abstract void pause();

  public abstract void start();

  public abstract void prepare();

  public abstract void reset();

  public abstract void setDisplay(SurfaceHolder surfaceHolder);

  public abstract void setSurface(Surface surface);

  public abstract void setOnErrorListener(ErrorListener errorListener);

  public abstract void setOnPreparedListener(PreparedListener preparedListener);

  public abstract void setOnCompletionListener(CompletionListener completionListener);

  public abstract void setOnVideoSizeChangedListener(VideoSizeListener sizeChangeListener);

  public abstract void setTrackListener(TrackListener trackListener);

  public abstract void setOnBufferingUpdateListener(BufferingListener bufferingListener);

  /**
   * Position is in milliseconds. ExoMediaPlayer clamps it to the duration and keeps it at least
   * one second before the end, while the other two pass it through unchanged.
   */
  public abstract void seekTo(int timeMillis);

  public abstract void release();

  public abstract void stop();

  public abstract boolean isPlaying();

  public abstract void setVolume(float volume);

  public abstract boolean isInitialized();
  
  /**
   * All three implementations hand this straight to their EventHandler.
   */
  public abstract void schedulePositionUpdate(final long[] updateTimes, long lastPlaybackStartTimeUs, PositionListener listener);

  public abstract int getVideoHeight();

  public abstract int getVideoWidth();
}
