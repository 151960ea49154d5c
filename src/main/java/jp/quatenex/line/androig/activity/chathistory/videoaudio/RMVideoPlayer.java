/*
 * An activity that plays one video, keyed by a message id, on a TextureView. It reuses a
 * MediaPlayer from a per-message cache when one exists. onCreate reads the URL, preview, link and
 * tracking extras, sizes the video to the screen and calls preparePlayer. preparePlayer either
 * prepares a new or unprepared player asynchronously or starts an already prepared one. onPause
 * stores the position and a frame in the cache and remembers whether playback was running, so
 * onResume can restart it. Only a player this activity created is released when it is destroyed.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;

import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.util.DeviceUtils2;

import unnamed.AbstractImageLoader;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;

public class RMVideoPlayer extends CommonBaseActivity
    implements android.view.TextureView.SurfaceTextureListener
{

    private static final String TAG = RMVideoPlayer.class.getSimpleName();
    private RelativeLayout container;
    private final AbstractImageLoader imageLoader = new AbstractImageLoader();
    private View pauseOverlay;
    private android.view.View.OnClickListener linkClickListener;
    private TextureView textureView;
    private View controlBar;
    private View linkLayout;
    private TextView linkTextView;
    private RelativeLayout progressLayout;
    private ImageView previewImage;
    private MediaController mediaController;
    /**
     * True only when preparePlayer created the player here; only then does this activity release
     * it or clear its surface.
     */
    private boolean ownsPlayer;
    private String previewUrl;
    private Rect videoPosition;
    private String linkText;
    private Surface surface;
    /**
     * Set in onPause when playback was running and cleared in onResume after restarting.
     */
    private boolean wasPlaying;
    Button linkButton;
    MediaPlayer mediaPlayer;
    /**
     * A per-message store of players, positions, frames and playing state, looked up by messageId.
     */
    final VideoMessageHost mediaPlayerCache = VideoMessageHost.from(this);
    String trackingFromMid;
    String trackingServerId;
    long messageId;
    String linkUrl;
    String videoUrl;
    /**
     * Milliseconds; -1 means no start position was given.
     */
    int startPosition;
    Handler handler;

    public RMVideoPlayer()
    {
        handler = new LinkButtonHandler(this);
        // Keeps -1 until onCreate reads the intent.
        startPosition = -1;
        linkClickListener = new LinkClickListener(this);
    }

    static void access$2000(RMVideoPlayer player, int messageResId)
    {
        // setCancelable(false) stops the back key from dismissing the dialog, so only its button
        // listener handles it.
        DialogUtils.showErrorDialog(player, messageResId, new ErrorDialogClickListener(player)).setCancelable(false);
    }

    static void access$2100(RMVideoPlayer player, boolean flag)
    {
        player.setControlsVisible(flag);
    }

    static void access$2600(RMVideoPlayer player)
    {
        player.setLoadingVisible(false);
    }

    static int access$3000(RMVideoPlayer player)
    {
        // Resets startPosition and returns that same 0 to the caller.
        player.startPosition = 0;
        return 0;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Missing extras give null strings, with messageId and startPosition falling back to -1.
        videoUrl = intent.getStringExtra("KEY_VIDEO_URL");
        previewUrl = intent.getStringExtra("KEY_PREVIEW_URL");
        videoPosition = (Rect)intent.getParcelableExtra("KEY_VIDEO_POSITION");
        linkUrl = intent.getStringExtra("KEY_LINK_URL");
        linkText = intent.getStringExtra("KEY_LINK_TEXT");
        messageId = intent.getLongExtra("KEY_MESSAGE_ID", -1L);
        startPosition = intent.getIntExtra("KEY_VIDEO_CURRENT_POSITON", -1);
        trackingServerId = intent.getStringExtra("KEY_TRACKING_SERVER_ID");
        trackingFromMid = intent.getStringExtra("KEY_TRACKING_FROM_MID");
        setContentView(0x7f030375);
        container = (RelativeLayout)findViewById(0x7f0f0d48);
        textureView = (TextureView)findViewById(0x7f0f0d49);
        textureView.setSurfaceTextureListener(this);
        previewImage = (ImageView)findViewById(0x7f0f0884);
        try
        {
            imageLoader.load(previewImage, previewUrl, null);
        }
        catch (OutOfMemoryError outofmemoryerror)
        {
            // An OutOfMemoryError from the preview is swallowed after asking for a garbage
            // collection, so the screen opens without a preview.
            System.gc();
        }
        // Must run after textureView and previewImage are looked up, because it sets layout params
        // on both.
        layoutVideo();
        pauseOverlay = findViewById(0x7f0f0d4a);
        pauseOverlay.setOnClickListener(new PauseOverlayClickListener(this));
        controlBar = findViewById(0x7f0f0d4f);
        controlBar.setOnClickListener(new ControlBarClickListener(this));
        linkLayout = (LinearLayout)findViewById(0x7f0f0d51);
        linkLayout.setOnClickListener(linkClickListener);
        // 8 is View.GONE and 0 is View.VISIBLE. The link layout stays hidden until the controls
        // are shown.
        linkLayout.setVisibility(8);
        linkTextView = (TextView)findViewById(0x7f0f0d52);
        linkTextView.setText(linkText);
        progressLayout = (RelativeLayout)findViewById(0x7f0f0d4b);
        linkButton = (Button)findViewById(0x7f0f0888);
        if (TextUtils.isEmpty(linkText))
        {
            linkButton.setVisibility(8);
        } else
        {
            linkButton.setOnClickListener(linkClickListener);
            linkButton.setText(linkText);
            linkButton.setVisibility(0);
            // The link button is enabled only after two seconds of playback
            if (startPosition >= 2000)
            {
                linkButton.setEnabled(true);
            } else
            {
                linkButton.setEnabled(false);
                // Message what 1 fires after 2000 ms. onPause removes it, and onResume posts it
                // again while the button is still disabled.
                handler.sendEmptyMessageDelayed(1, 2000L);
            }
        }
        // Must follow the view lookups, because preparePlayer hides the controls and may start
        // playback, which uses pauseOverlay.
        preparePlayer();
        mediaController = new MediaController(this);
        mediaController.setMediaPlayer(new VideoPlayerControl(this));
        // The controller is anchored to the container and shown on any touch through onTouchEvent.
        mediaController.setAnchorView(container);
    }

    private void layoutVideo()
    {
        // Without a position from the intent, the views keep their layout from XML.
        if (videoPosition != null)
        {
            int screenWidth = DisplayUtils.getScreenWidth();
            // The available height leaves out the status bar.
            int screenHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight();
            float videoWidth = videoPosition.width();
            float videoHeight = videoPosition.height();
            float aspectRatio = videoWidth / videoHeight;
            float widthScale = (float)screenWidth / videoWidth;
            float heightScale = (float)screenHeight / videoHeight;
            int height;
            int width;
            // Scale the video to fit the screen while keeping its aspect ratio
            if (widthScale > heightScale)
            {
                // Height is the limit when its scale is the smaller one: a 100x200 video on
                // 1000x1800 gives widthScale 10 and heightScale 9, so height is 1800 and width 0.5
                // × 1800 = 900.
                height = (int)(videoHeight * heightScale);
                width = (int)(aspectRatio * (float)height);
            } else
            {
                // Width is the limit otherwise: a 200x100 video on 1000x1800 gives widthScale 5
                // and heightScale 18, so width is 1000 and height 1000 / 2 = 500.
                width = (int)(videoWidth * widthScale);
                height = (int)((float)width / aspectRatio);
            }
            android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(width, height);
            // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, so the
            // view is centred.
            layoutparams.addRule(13, -1);
            textureView.setLayoutParams(layoutparams);
            // The preview gets its own params of the same size, so it sits exactly over the video.
            android.widget.RelativeLayout.LayoutParams layoutparams1 = new android.widget.RelativeLayout.LayoutParams(width, height);
            layoutparams1.addRule(13, -1);
            previewImage.setLayoutParams(layoutparams1);
        }
    }

    final void preparePlayer()
    {
        // Hiding the controls also hides the preview image and, when link text exists, leaves the
        // standalone link button showing.
        setControlsVisible(false);
        boolean needsPrepare = true;
        // A player already held skips the cache and, with needsPrepare left true, is reset and
        // prepared again.
        if (mediaPlayer == null)
        {
            Pair pair = mediaPlayerCache.getPlayerEntry(messageId);
            // The cache entry pairs a player with a needs-prepare flag. With no cached player, a
            // new one is made, marked as needing preparation and owned here.
            if (pair == null || pair.first == null)
            {
                pair = new Pair(new MediaPlayer(), Boolean.valueOf(true));
                ownsPlayer = true;
            }
            mediaPlayer = (MediaPlayer)pair.first;
            needsPrepare = ((Boolean)pair.second).booleanValue();
        }
        if (needsPrepare)
        {
            setLoadingVisible(true);
            // reset returns the player to the idle state, which setDataSource requires on a reused
            // player.
            mediaPlayer.reset();
            try
            {
                mediaPlayer.setDataSource(this, Uri.parse(videoUrl));
            }
            catch (IOException ioexception)
            {
                // A failed data source only hides the spinner: no prepare, no error dialog, and
                // setActiveMessage is skipped too.
                setLoadingVisible(false);
                return;
            }
            mediaPlayer.setLooping(false);
            // 3 is AudioManager.STREAM_MUSIC.
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setVolume(1.0F, 1.0F);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            if (DeviceUtils2.isSupported())
                mediaPlayerCache.markPreparing(messageId);
        } else
        {
            mediaPlayer.setVolume(1.0F, 1.0F);
            // A cached player that is already prepared starts at once, at full volume.
            startPlayback();
        }
        // Reached on every path except a failed setDataSource.
        mediaPlayerCache.setActiveMessage(messageId);
    }

    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        layoutVideo();
    }

    /**
     * Shows or hides the control bar, link layout and preview together, while the standalone link
     * button takes the opposite state. With link text, flag true shows the layout and hides the
     * button, and flag false does the reverse. Without link text, both link views stay GONE.
     */
    private void setControlsVisible(boolean flag)
    {
        int i = 0;
        controlBar.setVisibility(flag ? 0 : 8);
        Button button = linkButton;
        if (TextUtils.isEmpty(linkText))
        {
            linkLayout.setVisibility(8);
            button = linkButton;
            i = 8;
        } else
        {
            linkLayout.setVisibility(flag ? 0 : 8);
            if (flag)
                i = 8;
        }
        button.setVisibility(i);
        previewImage.setVisibility(flag ? 0 : 8);
    }

    private void setLoadingVisible(boolean flag)
    {
        RelativeLayout relativelayout = progressLayout;
        int i;
        if (flag)
            i = 0;
        else
            i = 8;
        relativelayout.setVisibility(i);
    }

    public boolean onTouchEvent(MotionEvent motionevent)
    {
        mediaController.show();
        // Returning false leaves the event unconsumed after the controller is shown.
        return false;
    }

    protected void onResume()
    {
        super.onResume();
        if (wasPlaying)
        {
            startPlayback();
            wasPlaying = false;
        }
        // Completion and error listeners are attached here and cleared in onPause, so these
        // callbacks arrive only while the activity is resumed.
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        // Posts the link-enable message again only if there is link text, the button is still
        // disabled and no message is pending.
        if (!TextUtils.isEmpty(linkText) && !linkButton.isEnabled() && !handler.hasMessages(1))
            handler.sendEmptyMessageDelayed(1, 2000L);
    }

    protected void onPause()
    {
        if (mediaPlayer != null)
        {
            // Only a player that was actually playing is flagged, so onResume does not restart one
            // the user had paused.
            if (mediaPlayer.isPlaying())
            {
                pausePlayback();
                wasPlaying = true;
            }
            if (DeviceUtils2.isSupported())
                mediaPlayerCache.savePosition(messageId, mediaPlayer.getCurrentPosition());
            else
                mediaPlayerCache.saveLastPosition(messageId, mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            // TextureView.getBitmap(Bitmap) draws the current frame into the bitmap the cache
            // holds for this message.
            textureView.getBitmap(mediaPlayerCache.getFrameBitmap(messageId));
        }
        // Prevents the link-enable message from firing while paused.
        if (handler.hasMessages(1))
            handler.removeMessages(1);
        super.onPause();
    }

    protected void onDestroy()
    {
        // Only a player created here is released; one taken from the cache is left unreleased.
        if (ownsPlayer && mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    final void startPlayback()
    {
        if (DeviceUtils2.isSupported())
        {
            // Positions of 0 or below are stored as -1: a fresh player at 0 saves -1, while one at
            // 5300 saves 5300.
            int currentPosition = mediaPlayer.getCurrentPosition();
            VideoMessageHost videomessagehost = mediaPlayerCache;
            long id = messageId;
            int position;
            if (currentPosition <= 0)
                position = -1;
            else
                position = currentPosition;
            videomessagehost.savePosition(id, position);
        }
        // The cache is marked as playing before the overlay is hidden and the player starts.
        mediaPlayerCache.setPlaying(messageId, true);
        pauseOverlay.setVisibility(8);
        mediaPlayer.start();
    }

    final void pausePlayback()
    {
        // Does nothing once onDestroy has released and cleared an owned player.
        if (mediaPlayer != null)
        {
            pauseOverlay.setVisibility(0);
            mediaPlayer.pause();
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfacetexture, int width, int height)
    {
        // One Surface is kept across callbacks until the texture is destroyed.
        if (surface == null)
            surface = new Surface(surfacetexture);
        // Setting null first drops whatever surface the player held, which for a cached player may
        // have been set before this activity got it.
        mediaPlayer.setSurface(null);
        mediaPlayer.setSurface(surface);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfacetexture, int width, int height)
    {
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfacetexture)
    {
        // Only an owned player has its surface cleared; a cached player keeps its setting.
        if (ownsPlayer && mediaPlayer != null)
            mediaPlayer.setSurface(null);
        if (surface != null)
            surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself after this call;
        // the Surface built on it has already been released above.
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfacetexture)
    {
    }
}
