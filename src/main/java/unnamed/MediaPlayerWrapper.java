/*
 * Fronts one swappable inner BasePlayer that is chosen per data source, remembering listeners,
 * volume, surface and the position-update request so they can be applied to whichever player
 * setDataSource creates. Setters store their value and forward it to the current player if one
 * exists. setDataSource releases the old player, picks an implementation from the URI scheme and
 * API level, reapplies the stored state, then hands the source on. Playback calls delegate
 * directly, while getters answer false or 0 when there is no player. release drops the player and
 * most stored state.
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

// A real media player wrapper
public final class MediaPlayerWrapper extends BasePlayer
{

    /**
     * Always null: the only constructor sets it so, and setDataSource passes it unchanged to
     * ExoMediaPlayer.
     */
    private final String userAgent;
    /**
     * Always null, so every setDataSource call asks PlayerUtil.getHttpCache for the cache instead.
     */
    private final PlayerErrorCallback cache;
    /**
     * Inner players are built on this looper: the constructing thread's, or the main looper if
     * that thread has none.
     */
    private final Looper looper;
    protected BasePlayer player;
    protected Surface surface;
    protected SurfaceHolder surfaceHolder;
    /**
     * Starts at 1.0 and survives release, so the next player gets the last volume set.
     */
    protected float volume;
    protected PreparedListener prepareListener;
    /**
     * Field names do not follow their types: bufferingListener holds the ErrorListener,
     * completionListener the BufferingListener, seekListener the CompletionListener,
     * timedTextListener the SeekCompleteListener, errorListener the TrackListener and
     * metadataListener the PositionListener.
     */
    protected ErrorListener bufferingListener;
    protected BufferingListener completionListener;
    protected CompletionListener seekListener;
    protected VideoSizeListener videoSizeListener;
    protected SeekCompleteListener timedTextListener;
    protected TrackListener errorListener;
    protected PositionListener metadataListener;
    protected long[] sourceOffsets;
    protected long sourceDuration;

    private MediaPlayerWrapper( Looper looper)
    {
        userAgent = null;
        cache = null;
        volume = 1.0F;
        this.looper = looper;
    }

    public MediaPlayerWrapper()
    {
        this(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    }

    @Override
    public final void setDisplay(SurfaceHolder holder)
    {
        // Clearing surface here, and the holder in setSurface, keeps at most one output set, so
        // setDataSource applies whichever was set last.
        this.surfaceHolder = holder;
        this.surface = null;
        if (this.player != null)
        {
            this.player.setDisplay(holder);
        }
    }

    @Override
    public final void setSurface(Surface surface)
    {
        this.surface = surface;
        this.surfaceHolder = null;
        if (this.player != null)
        {
            this.player.setSurface(surface);
        }
    }

    @Override
    public final void setOnErrorListener(ErrorListener bufferingListener)
    {
        // Like every setter here, it stores the value so setDataSource can reapply it to the next
        // player, and forwards it only if a player exists now.
        this.bufferingListener = bufferingListener;
        if (this.player != null)
        {
            this.player.setOnErrorListener(this.bufferingListener);
        }
    }

    @Override
    public final void setOnBufferingUpdateListener(BufferingListener completionListener)
    {
        this.completionListener = completionListener;
        if (this.player != null)
        {
            this.player.setOnBufferingUpdateListener(this.completionListener);
        }
    }

    @Override
    public final void setOnPreparedListener(PreparedListener prepareListener)
    {
        this.prepareListener = prepareListener;
        if (this.player != null)
        {
            this.player.setOnPreparedListener(this.prepareListener);
        }
    }

    @Override
    public final void setOnCompletionListener(CompletionListener seekListener)
    {
        this.seekListener = seekListener;
        if (this.player != null)
        {
            this.player.setOnCompletionListener(this.seekListener);
        }
    }

    @Override
    public final void setTrackListener(TrackListener errorListener)
    {
        this.errorListener = errorListener;
        if (this.player != null)
        {
            this.player.setTrackListener(this.errorListener);
        }
    }

    @Override
    public final void setOnVideoSizeChangedListener(VideoSizeListener videoSizeListener)
    {
        this.videoSizeListener = videoSizeListener;
        if (this.player != null)
        {
            this.player.setOnVideoSizeChangedListener(this.videoSizeListener);
        }
    }

    @Override
    public final void setOnSeekCompleteListener(SeekCompleteListener timedTextListener)
    {
        this.timedTextListener = timedTextListener;
        if (this.player != null)
        {
            this.player.setOnSeekCompleteListener(this.timedTextListener);
        }
    }

    @Override
    public final void schedulePositionUpdate(long[] sourceOffsets,  long sourceDuration, PositionListener metadataListener)
    {
        // Kept until replaced, even by release, so each new player reschedules with the latest
        // offsets, duration and listener.
        this.metadataListener = metadataListener;
        this.sourceOffsets = sourceOffsets;
        this.sourceDuration = sourceDuration;
        if (this.player != null)
        {
            this.player.schedulePositionUpdate(this.sourceOffsets, this.sourceDuration, this.metadataListener);
        }
    }

    public final void setDataSource(Context context, Uri uri) throws IOException
    {
        this.setDataSource(context, uri, null, null);
    }

    public final void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException
    {
        this.setDataSource(context, uri, headers, null);
    }

    @Override
    public final void setDataSource(Context context, Uri uri, Map<String, String> headers, String dataType) throws IOException
    {
        // The old player is released before a new one is chosen, so switching sources never leaves
        // two players holding resources.
        if (this.player != null)
        {
            this.player.release();
        }
        try
        {
            String userAgent = this.userAgent;
            PlayerErrorCallback dataCache = cache;
            if (cache == null)
            {
                dataCache = PlayerUtil.getHttpCache(context);
            }
            Looper looper = this.looper;
            if (looper == null)
            {
                looper = Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper();
            }
            String scheme = uri.getScheme();
            // A plain path with no scheme, such as /sdcard/a.mp4, counts as a file and gets
            // AndroidMediaPlayer.
            if ("file".equals(scheme) || TextUtils.isEmpty(scheme))
            {
                if (uri.getPath().startsWith("/android_asset/"))
                {
                    player = new AndroidMediaPlayer(looper);
                } else
                {
                    player = new AndroidMediaPlayer(looper);
                }
            } else
            {
            if ("asset".equals(scheme))
            {
                player = new AndroidMediaPlayer(looper);
            } else
            {
            if ("content".equals(scheme))
            {
                player = new AndroidMediaPlayer(looper);
            } else
            if ("rtsp".equals(scheme))
            {
                // rtsp is the only scheme that gets MangoMediaPlayer.
                player = new MangoMediaPlayer(looper);
            } else
            if (PlayerUtil.isJellyBeanOrLater())
            {
                player = new ExoMediaPlayer(userAgent, dataCache, looper);
            } else
            {
                player = new AndroidMediaPlayer(looper);
            }
            }
            }
            // Everything is applied before the inner setDataSource call, so the new player starts
            // with the wrapper's current listeners, volume and output.
            player.setOnPreparedListener(prepareListener);
            player.setOnErrorListener(bufferingListener);
            player.setOnBufferingUpdateListener(completionListener);
            player.setOnCompletionListener(seekListener);
            player.setOnVideoSizeChangedListener(videoSizeListener);
            player.setOnSeekCompleteListener(timedTextListener);
            player.setTrackListener(errorListener);
            player.schedulePositionUpdate(sourceOffsets, sourceDuration, metadataListener);
            player.setVolume(volume);
            // A Surface takes precedence; the holder is used only when no Surface is set, and
            // neither is applied if both are null.
            if (surface != null)
            {
                player.setSurface(surface);
            } else
            if (surfaceHolder != null)
            {
                player.setDisplay(surfaceHolder);
            }
            player.setDataSource(context, uri, headers, dataType);
            return;
        }
        catch (IllegalArgumentException ex)
        {
            // Only IllegalArgumentException is converted, into IllegalStateException; IOException
            // from the inner player passes through unchanged.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public final void prepare()
    {
        // Like stop, start, seekTo and pause, this calls player without a null check, so it throws
        // NullPointerException before setDataSource or after release.
        player.prepare();
    }

    /**
     * The players prepare in the background and report through the prepared listener, so this is
     * prepare under the name the keep audio screen uses.
     */
    public final void prepareAsync()
    {
        prepare();
    }

    @Override
    public final void reset()
    {
        if (player != null)
        {
            player.reset();
        }
    }

    @Override
    public final void stop()
    {
        player.stop();
    }

    @Override
    public final void start()
    {
        player.start();
    }

    @Override
    public final void seekTo(int position)
    {
        player.seekTo(position);
    }

    @Override
    public final void pause()
    {
        player.pause();
    }

    @Override
    public final void setVolume(float volume)
    {
        // Stored even with no player, so a volume set early is applied when setDataSource builds
        // one.
        this.volume = volume;
        if (player != null)
        {
            player.setVolume(volume);
        }
    }

    @Override
    public final boolean isPlaying()
    {
        if (player == null)
        {
            return false;
        } else
        {
            return player.isPlaying();
        }
    }

    @Override
    public final int getDuration()
    {
        if (player == null)
        {
            return 0;
        } else
        {
            return player.getDuration();
        }
    }

    @Override
    public final int getCurrentPosition()
    {
        if (player == null)
        {
            return 0;
        } else
        {
            return player.getCurrentPosition();
        }
    }

    @Override
    public final void release()
    {
        // Does nothing when there is no player, so stored listeners survive then. Otherwise it
        // clears the player, both outputs and the seven listeners, but keeps volume,
        // sourceOffsets, sourceDuration and metadataListener.
        if (player != null)
        {
            player.release();
            player = null;
            surface = null;
            surfaceHolder = null;
            prepareListener = null;
            bufferingListener = null;
            completionListener = null;
            seekListener = null;
            videoSizeListener = null;
            timedTextListener = null;
            errorListener = null;
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // False both with no player and while the current player reports itself uninitialized.
        return player != null && player.isInitialized();
    }

    @Override
    public final int getVideoWidth()
    {
        if (player == null)
        {
            return 0;
        } else
        {
            return player.getVideoWidth();
        }
    }

    @Override
    public final int getVideoHeight()
    {
        if (player == null)
        {
            return 0;
        } else
        {
            return player.getVideoHeight();
        }
    }

}
