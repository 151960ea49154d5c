/*
 * Plays a video from a URL and reports how playback ended to the activity that started it. The
 * player is built when the surface is created, given its data source and prepared, and its events
 * come back through listener classes that read and write this activity's package-private fields
 * such as player, savedPosition and the video size. Taps and system UI changes pause playback and
 * show either the built-in MediaController or a custom overlay, and a tap on the overlay resumes.
 * Completion, errors and the back key each write a result with position, status and callbackId,
 * release the player and finish.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.CommonBaseActivity;

import unnamed.CompletionListener;
import unnamed.ErrorListener;
import unnamed.MediaPlayerWrapper;
import unnamed.TrackListener;

public class LCSVideoPlayerActivity
extends CommonBaseActivity
implements SurfaceHolder.Callback
{
    String callbackId;
    boolean showController;
    String url;
    /**
     * Null until surfaceCreated builds it, and set back to null by releasePlayer.
     */
    MediaPlayerWrapper player = null;
    /**
     * -1 marks that no prepare has happened yet. onPause stores the current position here, and
     * PreparedListener seeks to it on a later prepare and then resets it to 0.
     */
    int savedPosition = -1;
    MediaController mediaController;
    private View controlsView;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    /**
     * Measured once in onCreate whatever the rotation, so adjustForOrientation can scale against
     * the short side in either orientation; a 1080x2340 display gives a short side of 1080.
     */
    private int screenShortSide;
    private int screenLongSide;
    /**
     * Set by VideoSizeListener; while both are 0, adjustForOrientation falls back to -1 for both
     * surface dimensions.
     */
    int videoWidth;
    int videoHeight;
    ProgressDialog progressDialog;
    View systemUiView;
    private View.OnClickListener clickListener = new PlayerTouchListener(this);
    private unnamed.PreparedListener prepareListener = new PreparedListener(this);
    private unnamed.BufferingListener bufferingListener = new BufferingListener(this);
    private unnamed.VideoSizeListener sizeListener = new VideoSizeListener(this);
    private TrackListener stateListener = new PlaybackStateListener(this);
    private ErrorListener errorListener = new PlaybackErrorListener(this);
    private CompletionListener completionListener = new PlaybackCompletionListener(this);

    /**
     * Extras: the URL to play, an orientation string, a callbackId included in every result this
     * activity sets, and whether to use the built-in MediaController.
     */
    public static Intent createIntent(Context context, String url, String orientation, String callbackId, boolean showController)
    {
        return new Intent(context, LCSVideoPlayerActivity.class).putExtra("url", url).putExtra("orientation", orientation).putExtra("callbackId", callbackId).putExtra("controller", showController);
    }

    @SuppressLint({"NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.channel_video_player);
        getWindow().addFlags(134218880);

        Intent intent = getIntent();
        // A missing intent requests orientation 0, as does any orientation value other than "auto"
        // (4) or "portrait" (1).
        if (intent == null)
        {
            setRequestedOrientation(0);
        }
        else
        {
            int requestedOrientation = 0;
            String orientation = intent.getStringExtra("orientation");
            if (!TextUtils.isEmpty(orientation)) {
                if ("auto".equals(orientation)) {
                    requestedOrientation = 4;
                } else if ("portrait".equals(orientation)) {
                    requestedOrientation = 1;
                }
            }
            setRequestedOrientation(requestedOrientation);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width > height)
        {
            this.screenShortSide = height;
            this.screenLongSide = width;
        }
        else
        {
            this.screenShortSide = width;
            this.screenLongSide = height;
        }
        this.surfaceView = ((SurfaceView)findViewById(R.id.channel_video_surface));
        this.surfaceView.setOnClickListener(this.clickListener);
        this.surfaceHolder = this.surfaceView.getHolder();
        // The activity is the surface callback, so the player is built only in surfaceCreated,
        // once a surface exists to draw on.
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(3);
        this.surfaceHolder.setKeepScreenOn(true);

        this.url = getIntent().getStringExtra("url");
        this.callbackId = getIntent().getStringExtra("callbackId");
        this.systemUiView = findViewById(R.id.channel_video_text);
        this.systemUiView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        this.controlsView = findViewById(R.id.channel_video_controls);
        this.controlsView.setOnClickListener(new ControlsToggleListener(this));
        this.showController = getIntent().getBooleanExtra("controller", false);
        if (this.showController)
        {
            this.mediaController = new MediaController(this);
            this.mediaController.setMediaPlayer(new PlayerControl(this));
            this.mediaController.setAnchorView(this.surfaceView);
        }
        // Default result with code 0 and only the callbackId; it stays until sendResult replaces
        // it, so a finish by any other route still returns the callback id.
        Intent result = new Intent();
        result.putExtra("callbackId", this.callbackId);
        setResult(0, result);
    }

    /**
     * Applies system UI flag 2 at once and posts ControlsHideTask to apply it again after 1000 ms
     * if playback is still running.
     */
    @SuppressLint({"NewApi"})
    final void hideSystemUiDelayed()
    {
        if (this.systemUiView != null) {
            this.systemUiView.setSystemUiVisibility(2);
        }
        this.systemUiView.postDelayed(new ControlsHideTask(this), 1000L);
    }

    /**
     * If this runs before the first prepare, it replaces the -1 marker, so PreparedListener treats
     * that prepare as a resume: it does not start playback and shows the overlay.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (this.player != null) {
            this.savedPosition = this.player.getCurrentPosition();
        }
    }

    /**
     * Shows a non-cancelable connecting dialog, created once and reused, whenever no initialized
     * player exists; PreparedListener and onStop dismiss it.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if ((this.player == null) || (!this.player.isInitialized()))
        {
            if (this.progressDialog == null)
            {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage(getString(R.string.line_movie_connect));
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setCancelable(false);
            }
            this.progressDialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        adjustForOrientation(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Orientation codes other than 1 and 2 leave the surface as it is. Videos that already match
     * the orientation get -1 for both dimensions.
     */
    void adjustForOrientation(int orientation)
    {
        switch (orientation)
        {
            case 1:
                if (this.videoWidth > this.videoHeight)
                {
                    // A 1920x1080 video on a 1080 short side gives 1080 / 1920 * 1080 = 607.5,
                    // truncated to 607: the surface becomes 1080 wide and 607 tall.
                    int size = (int)((float)this.videoHeight / this.videoWidth * this.screenShortSide);
                    setSurfaceSize(size, this.screenShortSide);
                }
                else
                {
                    setSurfaceSize(-1, -1);
                }
                break;
            case 2:
                if (this.videoWidth < this.videoHeight)
                {
                    // A 720x1280 video on a 1080 short side gives 720 / 1280 * 1080 = 607.5,
                    // truncated to 607: the surface becomes 607 wide and 1080 tall.
                    int size = (int)((float)this.videoWidth / this.videoHeight * this.screenShortSide);
                    setSurfaceSize(this.screenShortSide, size);
                }
                else
                {

                    setSurfaceSize(-1, -1);
                }
                break;
        }
    }

    /**
     * Takes the height first, then the width.
     */
    private void setSurfaceSize(int height, int width)
    {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.surfaceView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        this.surfaceView.setLayoutParams(lp);
    }

    /**
     * Returns true only when it creates a new player. An existing player gives false, so
     * surfaceCreated reattaches the surface to it instead of calling this.
     */
    private boolean preparePlayer()
    {
        try
        {
            if (this.player == null)
            {
                this.player = new MediaPlayerWrapper();
                this.player.setDisplay(this.surfaceHolder);
                this.player.setOnErrorListener(this.errorListener);
                this.player.setOnBufferingUpdateListener(this.bufferingListener);
                this.player.setOnPreparedListener(this.prepareListener);
                this.player.setOnCompletionListener(this.completionListener);
                this.player.setTrackListener(this.stateListener);
                this.player.setOnVideoSizeChangedListener(this.sizeListener);
                return true;
            }
        }
        catch (IllegalArgumentException e)
        {
            // An IllegalArgumentException while building or wiring the player also yields false,
            // which surfaceCreated handles as a failed start.
            return false;
        }
        return false;
    }

    /**
     * Clears every listener before release, and the finally block nulls player even when release
     * throws, so the null checks elsewhere treat the player as gone; a second call does nothing.
     */
    final void releasePlayer()
    {
        if (this.player != null) {
            try
            {
                this.player.setOnErrorListener(null);
                this.player.setOnBufferingUpdateListener(null);
                this.player.setOnPreparedListener(null);
                this.player.setOnCompletionListener(null);
                this.player.setTrackListener(null);
                this.player.setOnVideoSizeChangedListener(null);
                this.player.release();
            }
            catch (Exception localException) {}finally
            {
                this.player = null;
            }
        }
    }

    /**
     * Returns true only when setting the source and preparing did not throw. An
     * IllegalStateException shows its text in a toast and keeps the player; an IOException
     * releases it, so the caller then reports position 0. A null player returns false at once.
     */
    private boolean startPlayback(String url)
    {
        if (this.player != null) {
            try
            {
                this.player.setDataSource(this, Uri.parse(url));
                this.player.prepare();
                hideSystemUiDelayed();

                return true;
            }
            catch (IllegalStateException e)
            {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            catch (IOException e)
            {
                releasePlayer();
            }
        }
        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        try
        {
            // An existing player only needs the recreated surface attached again.
            if (this.player != null)
            {
                this.player.setDisplay(holder);
                return;
            }
            // A new player that fails to build or start, or any exception above, falls through to
            // the error exit: status 1 with result code 0, then release and finish.
            if ((preparePlayer()) && (startPlayback(this.url))) {
                return;
            }
        }
        catch (Exception localException) {}

        int currentTime = currentPosition();
        sendResult(false, currentTime, true);
        releasePlayer();
        finish();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * Status is 0 on success and 1 otherwise, and error picks result code 0 instead of -1. The
     * callers give completion (0, -1), the back key (1, -1), and errors or a failed start (1, 0).
     */
    final void sendResult(boolean success, int currentTime, boolean error)
    {
        Intent result = new Intent();
        result.putExtra("currentTime", currentTime);
        result.putExtra("status", success ? 0 : 1);
        result.putExtra("callbackId", this.callbackId);
        if (error) {
            setResult(0, result);
        } else {
            setResult(-1, result);
        }
    }

    private int currentPosition()
    {
        return this.player != null ? this.player.getCurrentPosition() : 0;
    }

    /**
     * Key code 4 ends playback with status 1 and result code -1 at the current position; every
     * key, handled or not, returns false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case 4:
                int currentTime = currentPosition();
                sendResult(false, currentTime, false);

                releasePlayer();
                finish();
                break;
        }
        return false;
    }

    /**
     * The overlay is shown only when visibility is requested and the built-in MediaController is
     * not in use; in controller mode it stays at 8.
     */
    void setControlsVisible(boolean visible)
    {
        this.controlsView.setVisibility(!this.showController && visible ? 0 : 8);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Releases before super.onDestroy so no player outlives the activity.
     */
    @Override
    protected void onDestroy()
    {
        releasePlayer();
        super.onDestroy();
    }
}
