/*
 * A frame layout holding a SurfaceView and a player that is created anew for each opening of the
 * source. setDataSource or play opens the player and prepares it; the prepared callback applies
 * the stored volume and pending seek, then starts playback if play was requested meanwhile. The
 * prepared, completed and playWhenReady flags, the pending seek and the last video size are shared
 * between the public calls and the player callbacks. Stop, errors and deactivate free the player
 * but keep the source, so activate or play can reopen it. onMeasure fits the surface to the
 * video's aspect ratio.
 */
package com.linecorp.multimedia.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

import unnamed.AndroidMediaPlayer;
import unnamed.BasePlayer;
import unnamed.BufferingListener;
import unnamed.CompletionListener;
import unnamed.ErrorListener;
import unnamed.PositionListener;
import unnamed.PreparedListener;
import unnamed.VideoPlayerHolder;
import unnamed.VideoSizeListener;

/**
 * A video surface with its own player. setDataSource prepares the video; play starts it as soon
 * as it is prepared. State changes go to the VideoPlaybackListener (the list manager), size and
 * buffering to the optional listeners. deactivate stops and frees the player; the next
 * setDataSource makes a new one.
 */
public class LineVideoView extends FrameLayout
{
    private static final String TAG = "LineVideoView";

    private final SurfaceView surfaceView;
    /**
     * Current surface, or null while none exists. A player created before the surface appears gets
     * it in surfaceCreated.
     */
    private SurfaceHolder surface;
    private BasePlayer player;
    private VideoPlayerHolder<?> holder;
    private VideoPlaybackListener<?> playbackListener;
    private VideoSizeListener sizeListener;
    private BufferingListener bufferingListener;
    private VideoScaleType scaleType = VideoScaleType.CENTER_INSIDE;

    /**
     * Source and position settings outlive the player, so openPlayer can rebuild it with the same
     * values after a release.
     */
    private Uri uri;
    private Map<String, String> headers;
    private String cacheKey;
    private long[] positionTimes;
    private long positionInterval;
    private PositionListener positionListener;

    private boolean prepared;
    private boolean completed;
    /**
     * Set by play, or by start before the player is ready; the prepared callback turns it into
     * playback.
     */
    private boolean playWhenReady;
    /**
     * Seek in ms requested before preparation; -1 means none.
     */
    private int pendingSeek = -1;
    private float volume = 1f;
    /**
     * Last size the player reported. Layout uses it, and so do the size getters once the player is
     * gone.
     */
    private int videoWidth;
    private int videoHeight;

    public LineVideoView(Context context)
    {
        this(context, null);
    }

    public LineVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback()
        {
            public void surfaceCreated(SurfaceHolder created)
            {
                surface = created;
                if (player != null) {
                    player.setDisplay(created);
                }
            }

            public void surfaceChanged(SurfaceHolder changed, int format, int width, int height)
            {
            }

            public void surfaceDestroyed(SurfaceHolder destroyed)
            {
                surface = null;
                if (player != null) {
                    // Detaches the player from a surface that no longer exists.
                    player.setDisplay(null);
                }
            }
        });
    }

    // ---- listeners and pooling ----

    public final void setPlaybackListener(VideoPlaybackListener<?> listener)
    {
        playbackListener = listener;
    }

    public final void setOnVideoSizeChangedListener(VideoSizeListener listener)
    {
        sizeListener = listener;
    }

    public final void setOnBufferingUpdateListener(BufferingListener listener)
    {
        bufferingListener = listener;
    }

    /** listener is called when playback passes each of times (ms), checked every interval ms. */
    public final void setOnPlayPositionListener(long[] times, long interval, PositionListener listener)
    {
        positionTimes = times;
        positionInterval = interval;
        positionListener = listener;
        // A live player gets the schedule at once; otherwise openPlayer applies it to the next
        // player.
        if (player != null && listener != null) {
            player.schedulePositionUpdate(times, interval, listener);
        }
    }

    public final VideoPlayerHolder<?> getHolder()
    {
        return holder;
    }

    public final void setHolder(VideoPlayerHolder<?> holder)
    {
        this.holder = holder;
    }

    public final void setScaleType(VideoScaleType type)
    {
        scaleType = type;
        // Layout is redone because onMeasure sizes the surface from the scale type.
        requestLayout();
    }

    // ---- source and playback ----

    /** Prepares uri (with optional request headers; key names it in the video cache). */
    public final void setDataSource(Uri uri, Map<String, String> headers, String key)
    {
        this.uri = uri;
        this.headers = headers;
        this.cacheKey = key;
        openPlayer();
    }

    private void openPlayer()
    {
        // Only one player exists at a time; the old one is released, which also clears prepared,
        // before a new one is made.
        releasePlayer();
        if (uri == null) {
            return;
        }
        prepared = false;
        completed = false;
        player = new AndroidMediaPlayer();
        player.setOnPreparedListener(new PreparedListener()
        {
            public void onPrepared(BasePlayer p)
            {
                prepared = true;
                // Volume set while unprepared is applied here, because setVolume only reaches a
                // prepared player.
                player.setVolume(volume);
                if (pendingSeek >= 0) {
                    player.seekTo(pendingSeek);
                    pendingSeek = -1;
                }
                notifyPrepared();
                // A play or early start issued during preparation begins here.
                if (playWhenReady) {
                    start();
                }
            }
        });
        player.setOnCompletionListener(new CompletionListener()
        {
            public void onCompletion(BasePlayer p)
            {
                completed = true;
                playWhenReady = false;
                if (playbackListener != null) {
                    playbackListener.onVideoCompleted(LineVideoView.this);
                }
            }
        });
        player.setOnErrorListener(new ErrorListener()
        {
            public boolean onError(BasePlayer p, Exception error)
            {
                Log.w(TAG, "playback error", error);
                // After an error the player is freed and play is cancelled; the source stays, so
                // play or activate can open it again.
                releasePlayer();
                playWhenReady = false;
                if (playbackListener != null) {
                    playbackListener.onVideoError(LineVideoView.this);
                }
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new VideoSizeListener()
        {
            public void onVideoSizeChanged(BasePlayer p, int width, int height)
            {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
                if (sizeListener != null) {
                    sizeListener.onVideoSizeChanged(p, width, height);
                }
            }
        });
        player.setOnBufferingUpdateListener(new BufferingListener()
        {
            public void onBufferingUpdate(BasePlayer p, int percent)
            {
                // Any percentage below 100 counts as buffering for the playback listener; every
                // update goes to the optional listener.
                if (percent < 100 && playbackListener != null) {
                    playbackListener.onVideoBuffering(LineVideoView.this);
                }
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(p, percent);
                }
            }
        });
        // With no surface yet, the display is attached later in surfaceCreated.
        if (surface != null) {
            player.setDisplay(surface);
        }
        try {
            player.setDataSource(getContext(), uri, headers, cacheKey);
            player.prepare();
        } catch (IOException e) {
            Log.w(TAG, "cannot open " + uri, e);
            // A source that cannot be opened ends like a playback error, with the player released
            // and onVideoError sent.
            releasePlayer();
            if (playbackListener != null) {
                playbackListener.onVideoError(this);
            }
            return;
        }
        // Position updates requested before this player existed are scheduled on it now.
        if (positionListener != null) {
            player.schedulePositionUpdate(positionTimes, positionInterval, positionListener);
        }
    }

    private void notifyPrepared()
    {
        if (playbackListener != null) {
            playbackListener.onVideoPrepared(this);
        }
    }

    /** Starts now if prepared, else as soon as it is; a finished video starts over. */
    public final void play()
    {
        // With no player (never opened, stopped, or after an error) play reopens the source, and
        // playback begins in the prepared callback. If no source is set, nothing happens.
        playWhenReady = true;
        if (player == null) {
            openPlayer();
        } else if (prepared) {
            start();
        }
    }

    public final void start()
    {
        if (player == null || !prepared) {
            playWhenReady = true;
            return;
        }
        // A finished video is rewound to 0 before it starts again.
        if (completed) {
            player.seekTo(0);
            completed = false;
        }
        player.start();
        if (playbackListener != null) {
            playbackListener.onVideoStarted(this);
            // The first-frame event is sent together with started, right after start, without
            // waiting for a drawn frame.
            playbackListener.onVideoFirstFrame(this);
        }
    }

    public final void pause()
    {
        playWhenReady = false;
        // Only a player that is actually playing is paused and reported; on an unprepared one this
        // just cancels a pending start.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            if (playbackListener != null) {
                playbackListener.onVideoPaused(this);
            }
        }
    }

    public final void stop()
    {
        playWhenReady = false;
        if (player != null && prepared) {
            player.stop();
            // Stopping frees the player, so the next play has to open and prepare the source
            // again; onVideoStopped is sent only for a prepared player.
            releasePlayer();
            if (playbackListener != null) {
                playbackListener.onVideoStopped(this);
            }
        }
    }

    /** Opens the player again for the source kept by deactivate; playback starts on play. */
    public final void activate()
    {
        if (player == null && uri != null) {
            openPlayer();
        }
    }

    /** Stops and frees the player; the source stays set. */
    public final void deactivate()
    {
        stop();
        // stop releases only a prepared player; this call also frees one that is still preparing.
        releasePlayer();
    }

    public final void release()
    {
        deactivate();
        // With the source forgotten, activate and play do nothing until setDataSource is called.
        uri = null;
    }

    private void releasePlayer()
    {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public final void seekTo(int positionMs)
    {
        // Any seek clears completed, so the following start does not rewind to 0.
        completed = false;
        if (player != null && prepared) {
            player.seekTo(positionMs);
        } else {
            // Kept until the prepared callback applies it.
            pendingSeek = positionMs;
        }
    }

    public final void setVolume(float volume)
    {
        this.volume = volume;
        if (player != null && prepared) {
            player.setVolume(volume);
        }
    }

    public final boolean isPlaying()
    {
        return player != null && prepared && player.isPlaying();
    }

    public final boolean isPrepared()
    {
        return prepared;
    }

    public final boolean isCompleted()
    {
        return completed;
    }

    public final int getCurrentPosition()
    {
        if (player != null && prepared) {
            return player.getCurrentPosition();
        }
        // Before preparation, a pending seek counts as the position; otherwise it is 0.
        return pendingSeek >= 0 ? pendingSeek : 0;
    }

    /** Length of the video in ms; 0 until it is prepared. */
    public final int getDuration()
    {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public final int getPlayPosition()
    {
        return getCurrentPosition();
    }

    public final int getVideoWidth()
    {
        // Falls back to the last size reported, which stays set after the player is freed.
        return player != null && prepared ? player.getVideoWidth() : videoWidth;
    }

    public final int getVideoHeight()
    {
        return player != null && prepared ? player.getVideoHeight() : videoHeight;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int surfaceWidth = width;
        int surfaceHeight = height;
        // Example: a 1920x1080 video in a 1000x1000 view gives 1920*1000 > 1000*1080, so the
        // surface becomes 1000 wide and 1000*1080/1920 = 562 high, centred. Long math keeps the
        // products from overflowing; other scale types fill the whole view.
        if (scaleType == VideoScaleType.CENTER_INSIDE && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                surfaceHeight = (int) ((long) width * videoHeight / videoWidth);
            } else {
                surfaceWidth = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        // The second measure runs only when the surface size changed, so an unchanged layout is
        // measured once.
        if (params.width != surfaceWidth || params.height != surfaceHeight) {
            params.width = surfaceWidth;
            params.height = surfaceHeight;
            params.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(params);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Leaving the window stops and frees the player; the source stays for activate.
        deactivate();
        super.onDetachedFromWindow();
    }
}
