/*
 * A TextureView that plays a MediaPlayer's video, muted, onto its own surface, sharing the player
 * with a VideoPlayerCallbacks listener. When the texture becomes available, it takes the
 * listener's player or builds a new one, then wires completion and error listeners and attaches
 * the surface. When the texture is destroyed, it releases the player unless releaseSurface has
 * marked it paused, and releases any surface it holds. setListener must be called before the
 * texture becomes available for the listener's player to be used.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;

public class RichVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private final String TAG = RichVideoView.class.getSimpleName();
    VideoPlayerCallbacks listener;
    private MediaPlayer mediaPlayer;
    private Surface surface = null;
    /**
     * Set by releaseSurface; while true, onSurfaceTextureDestroyed leaves the player unreleased.
     */
    private boolean playerPaused = false;

    public RichVideoView(Context context) {
        super(context, null);
        setSurfaceTextureListener(this);
    }

    public RichVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public RichVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    public void setListener(VideoPlayerCallbacks listener) {
        this.listener = listener;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final void releaseSurface() {
        if (this.mediaPlayer != null) {
            // Detaches the player from the surface without releasing it, and marks it paused even
            // when there is no player.
            this.mediaPlayer.setSurface(null);
        }
        this.playerPaused = true;
    }

    public final void attachSurface() {
        // Needs both a player and a live surface; otherwise nothing changes and the paused flag
        // keeps its value.
        if (this.mediaPlayer != null && this.surface != null) {
            this.mediaPlayer.setSurface(this.surface);
            this.playerPaused = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        boolean isNewPlayer = false;
        this.surface = new Surface(surface);
        if (this.listener != null) {
            this.listener.onStart();
            Pair<MediaPlayer, Boolean> result = this.listener.getPlayer();
            this.mediaPlayer = (MediaPlayer) result.first;
            // A true second value returns right after storing the player: no listeners, surface or
            // volume are set on it, and playerPaused keeps its value.
            if (((Boolean) result.second).booleanValue()) {
                return;
            }
            this.playerPaused = false;
        }
        // Reached when there is no listener or the listener supplies no player; stream type 3 is
        // AudioManager.STREAM_MUSIC.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(3);
            isNewPlayer = true;
        }
        this.mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        this.mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
        // Clearing the surface first detaches any surface a reused player still holds before the
        // new one is attached.
        this.mediaPlayer.setSurface(null);
        this.mediaPlayer.setSurface(this.surface);
        this.mediaPlayer.setVolume(0.0f, 0.0f);
        if (this.listener != null) {
            // Tells the listener whether the player was newly built here.
            this.listener.setPlaying(isNewPlayer);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.listener != null) {
            // The listener gets the player before it may be released and nulled below.
            this.listener.onPrepared(this.mediaPlayer);
        }
        if (!this.playerPaused && this.mediaPlayer != null) {
            this.mediaPlayer.setOnCompletionListener(null);
            this.mediaPlayer.setOnErrorListener(null);
            this.mediaPlayer.setSurface(null);
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        // Returning true tells TextureView that the SurfaceTexture can be released.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
