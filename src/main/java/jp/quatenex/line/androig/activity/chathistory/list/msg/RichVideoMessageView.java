/*
 * Shows a video message in the chat history as an inline player with a thumbnail, play and replay
 * controls and an optional link button, and opens a full-screen player on tap. Per-message
 * playback state lives in VideoMessageHost, keyed by localMessageId. setVideoView and setPlaying
 * choose which controls show, and prepareAndPlay binds the inline MediaPlayer. The player
 * callbacks onPrepared, onCompletion and onError move the view between the play and replay states.
 * Inline autoplay depends on canAutoPlay's network check.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.PlaybackEventListener;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.RMVideoPlayer;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.NetworkUtils;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.AbstractImageLoader;
import unnamed.ConnectivityUtils;
import unnamed.DialogUtils;
import unnamed.ImageSpec;
import unnamed.NetworkMonitor;
import unnamed.VideoDisplayMode;
import unnamed.VideoTracker;

/**
 * チャット履歴のビデオメッセージ表示ビュー
 */
public class RichVideoMessageView extends RelativeLayout implements
        View.OnClickListener, VideoPlayerCallbacks, jp.quatenex.toybox.drawablefactory.ImageLoadListener
{
    private final String logTag = RichVideoMessageView.class.getSimpleName();

	RichVideoView videoView;
	private ImageView previewView;
	private ImageView playIcon;
	LinearLayout controlsLayout;
	private TextView hintText;
	private LinearLayout linkLayout;
	private TextView linkText;
    RelativeLayout placeholderLayout;

	/**
	 * Stays -1 until setLocalMessageId runs. setPlaying does nothing while it is -1, and every
	 * VideoMessageHost call uses it as the key.
	 */
	long localMessageId = -1;

	/**
	 * The frame shown inline. It is set from the host's saved preview or from a new bitmap on tap,
	 * and cleared in restorePreview.
	 */
	private Bitmap previewBitmap = null;
	/**
	 * Width and height of the bitmap created on tap on legacy devices. Both stay zero until
	 * setPreviewImageView runs, so that call must come first.
	 */
	private int previewWidth = 0;
	private int previewHeight = 0;

	private String previewUrl;
	private int previewSize;
	private String videoUrl;
	private Rect videoPosition;
	private String trackingServerId;
	private String trackingFromMid;
	/**
	 * Set by setPlaying and cleared by onPrepared. onCompletion acts only while it is set.
	 */
	private boolean attached = false;

	ImageView thumbnailView;
	/**
	 * The owner that supplies the image loader and is released when a thumbnail load fails. It may
	 * be null.
	 */
	private MessageContent stateListener;

	public RichVideoMessageView(Context context) {
		super(context);
		initViews(context);
	}

	public RichVideoMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public RichVideoMessageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * Receives playback events from VideoMessageHost and is passed into each startPlayback call.
	 */
	private PlaybackEventListener playerListener = new VideoPlaybackEventListener(this);

	/**
	 * Shows the video view and reloads the thumbnail over it.
	 */
	private void startPlayback() {
	    videoView.setVisibility(View.VISIBLE);
	    if (stateListener != null) {
            try {
                AbstractImageLoader imageLoader = stateListener.getContent();
                if (imageLoader != null) {
                    // If decoding the thumbnail runs out of memory, a GC is requested and the view
                    // keeps its previous image.
                    imageLoader.display(thumbnailView, new ImageSpec(previewUrl, previewSize), this);
                }
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        thumbnailView.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.GONE);
	}

    /**
     * PLAY shows the play icon and REPLAY shows the replay controls and link; both show the video
     * and thumbnail. Any other state hides all controls and leaves the video's visibility
     * unchanged.
     */
    final void applyPlayState(RichVideoState state) {
        switch (state) {
        case PLAY:
            startPlayback();
            setControlsVisible(true, false, false);
            break;
        case REPLAY:
            startPlayback();
            setControlsVisible(false, true, true);
            break;
        default:
            setControlsVisible(false, false, false);
            break;
        }
    }

    private void setControlsVisible(boolean play, boolean replay, boolean link) {
        playIcon.setVisibility(play ? View.VISIBLE : View.GONE);
        controlsLayout.setVisibility(replay ? View.VISIBLE : View.GONE);
        // The link row appears only in replay mode, and only after setLinkButton has given it a
        // label.
        if (link && !TextUtils.isEmpty(linkText.getText())) {
            linkLayout.setVisibility(View.VISIBLE);
        } else {
            linkLayout.setVisibility(View.GONE);
        }
    }

    public void setStateListener(MessageContent cm) {
        this.stateListener = cm;
    }

	/**
	 * Every overlay starts hidden. The whole view is its own click target, and a click opens the
	 * full-screen player.
	 */
	private void initViews(Context context) {
		inflate(context, R.layout.chathistory_list_video, this);
		videoView = (RichVideoView)findViewById(R.id.chathistory_video_view);
		videoView.setListener(this);
		previewView = (ImageView)findViewById(R.id.chathistory_video_preview);
		previewView.setVisibility(View.GONE);
		thumbnailView = (ImageView)findViewById(R.id.richvideo_thumbnail);
		thumbnailView.setVisibility(View.GONE);
		placeholderLayout = (RelativeLayout)findViewById(R.id.richvideo_placeholder_layout);
		placeholderLayout.setClickable(true);
		placeholderLayout.setVisibility(View.GONE);
		playIcon = (ImageView)findViewById(R.id.richvideo_play_icon);
		playIcon.setVisibility(View.GONE);
		controlsLayout = (LinearLayout)findViewById(R.id.chathistory_video_controls);
		controlsLayout.setVisibility(View.GONE);
		hintText = (TextView)findViewById(R.id.chathistory_video_hint);
		hintText.setText(R.string.chathistory_video_play_hint);
		linkLayout = (LinearLayout)findViewById(R.id.richvideo_link_layout);
		linkLayout.setVisibility(View.GONE);
		linkText = (TextView)findViewById(R.id.richvideo_link_text);
		setOnClickListener(this);
	}

	public void setLocalMessageId(long localId) {
		localMessageId = localId;
	}

	public final boolean isAttached() {
        return attached;
    }

	/**
	 * Needs both a label and a URL. The URL is kept as the link row's tag for the full-screen
	 * intent. If this message has already finished playing, the replay controls and link are shown
	 * at once.
	 */
	public void setLinkButton(String linkLabel, String linkUrl) {
		if (!TextUtils.isEmpty(linkLabel) && !TextUtils.isEmpty(linkUrl)) {
			linkText.setText(linkLabel);
			linkLayout.setTag(linkUrl);
			linkLayout.setOnClickListener(new VideoUrlClickListener(this, linkUrl));
			if (VideoMessageHost.getInstance(getContext()).isEnded(localMessageId)) {
				applyPlayState(RichVideoState.REPLAY);
			}
		} else {
			linkLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Stores the preview URL and size for later reloads and the full-screen intent, then loads the
	 * same image into both the thumbnail and the preview view.
	 */
	public void setPreviewImageView(int width, int height, String preview,
	        AbstractImageLoader provider, int previewSize) {
		previewWidth = width;
		previewHeight = height;
		previewUrl = preview;
		this.previewSize = previewSize;

        ImageSpec image = new ImageSpec(previewUrl, previewSize);

        try {
            provider.display(thumbnailView, image, this);
            provider.display(previewView, image, this);
        } catch (OutOfMemoryError e) {
            System.gc();
        }

        thumbnailView.setVisibility(View.VISIBLE);
        previewView.setVisibility(View.VISIBLE);
        setControlsVisible(true, false, false);
	}

	public void setVideoView(String url, Rect videoPosition) {
		videoUrl = url;
		this.videoPosition = videoPosition;
		VideoMessageHost host = VideoMessageHost.getInstance(getContext());
		// Without autoplay, a playable message shows the play icon and any other message shows the
		// replay controls. With autoplay, only an ended message changes the controls.
		if (!RichVideoMessageView.canAutoPlay()) {
		    if (host.isPlayable(localMessageId)) {
	            applyPlayState(RichVideoState.PLAY);
		    } else {
		        applyPlayState(RichVideoState.REPLAY);
		    }
		} else if (host.isEnded(localMessageId)) {
		    applyPlayState(RichVideoState.REPLAY);
        }
	}

	public void setTrackingEventLogData(String serverId, String fromMid) {
		trackingServerId = serverId;
		trackingFromMid = fromMid;
	}

	@Override
	public final void onStart() {
	    // Frees any host player held for this message.
	    VideoMessageHost.getInstance(getContext()).release(localMessageId);
	}

	@Override
	public final void setPlaying(boolean detach) {
	    if (localMessageId != -1) {
	        VideoMessageHost host = VideoMessageHost.getInstance(getContext());
	        attached = true;
	        if (RichVideoMessageView.canAutoPlay() || host.hasActivePlayer()) {
	            if (!host.isEnded(localMessageId)) {
	                Bitmap preview = host.getPreview(localMessageId);
	                if (preview != null) {
	                    previewBitmap = preview;
	                    thumbnailView.setImageBitmap(previewBitmap);
	                }
	                thumbnailView.setVisibility(View.VISIBLE);
	                placeholderLayout.setVisibility(View.GONE);
	                setControlsVisible(true, false, false);
	            } else {
	                applyPlayState(RichVideoState.REPLAY);
	            }
	        } else {
	            applyPlayState(RichVideoState.REPLAY);
	        }
	        host.detachPreview(localMessageId);
	        if (detach) {
	            host.resetState(localMessageId);
	        }
	    }
	}

    /**
     * Returns the host's startPlayback result. Non-legacy devices attach the surface first and
     * pass this view to the host, while legacy devices pass null. Without autoplay or an active
     * host player, nothing starts and true is returned.
     */
    public final boolean prepareAndPlay() {
        VideoMessageHost host = VideoMessageHost.getInstance(getContext());
        if (!DeviceUtils.isLegacyDevice()) {
            videoView.attachSurface();
        }
        MediaPlayer player = videoView.getMediaPlayer();
        boolean detachPlayer = true;
        if (RichVideoMessageView.canAutoPlay() || host.hasActivePlayer()) {
            if (DeviceUtils.isLegacyDevice()) {
                detachPlayer = host.startPlayback(player, localMessageId, videoUrl, playerListener, null);
            } else {
                detachPlayer = host.startPlayback(player, localMessageId, videoUrl, playerListener, this);
            }
            // Ended takes precedence over ready, and ready over preparing. A preparing message
            // shows only the play icon.
            if (host.isEnded(localMessageId)) {
                applyPlayState(RichVideoState.REPLAY);
            } else if (host.isReadyToPlay(localMessageId)) {
                applyPlayState(RichVideoState.PLAY);
            } else if (host.isPreparing(localMessageId)) {
                setControlsVisible(true, false, false);
            }
        }
        return detachPlayer;
    }

	public final void restorePreview() {
        VideoMessageHost host = VideoMessageHost.getInstance(getContext());
        // Saves the player state to the host before the preview is dropped. The placeholder is
        // then hidden, and the play icon appears if the replay controls are hidden.
        host.savePlayback(videoView.getMediaPlayer(), localMessageId);
        if (previewBitmap != null) {
            thumbnailView.setVisibility(View.VISIBLE);
            previewBitmap = null;
        }
        host = VideoMessageHost.getInstance(getContext());
        placeholderLayout.setVisibility(View.GONE);
        if (controlsLayout.getVisibility() == View.GONE) {
            setControlsVisible(true, false, false);
        }
	}

    private static boolean canAutoPlay() {
        boolean canAutoPlay = false;
        // Autoplay needs AppUtils.isSupported() to be false and either network type 0, or type 1
        // with Wi-Fi connected. Every other case gives false.
        if (!AppUtils.isSupported()) {
            switch (NetworkUtils.getNetworkType()) {
            case 0:
                canAutoPlay = true;
                break;
            case 1:
                if (ConnectivityUtils.isWifiConnected()) {
                    canAutoPlay = true;
                }
                break;
            default:
                break;
            }
        }
        return canAutoPlay;
    }

    @Override
    public final Pair<MediaPlayer, Boolean> getPlayer() {
        VideoMessageHost host = VideoMessageHost.getInstance(getContext());

        boolean ready = false;

        if (host.isEnded(localMessageId)) {
            if (DeviceUtils.isLegacyDevice() || RichVideoMessageView.canAutoPlay()) {
                ready = true;
            }
        } else if (host.isReadyToPlay(localMessageId)) {
            ready = true;
        }

        Pair<MediaPlayer, Boolean> result = new Pair<MediaPlayer, Boolean>(
                host.getPlayer(localMessageId), ready);
        return result;
    }

	@Override
	public final void onPrepared(MediaPlayer player) {
	    try {
	        if (player != null && player.isPlaying()) {
	            restorePreview();
	        }
	    } catch (IllegalStateException e) {
	    }
	    // After every prepare the player is detached. onCompletion then does nothing until
	    // setPlaying marks the view attached again.
	    attached = false;
	    VideoMessageHost.getInstance(getContext()).detachPlayer(localMessageId);
	}

	@Override
	public final void onCompletion() {
	    // Shows replay, calls the host's onFullscreen for this message and logs a FULLSCREEN
	    // tracking event.
	    if (attached) {
	        applyPlayState(RichVideoState.REPLAY);
	        VideoMessageHost.getInstance(getContext()).onFullscreen(localMessageId);
        	VideoTracker.track(videoUrl, trackingFromMid, trackingServerId, VideoDisplayMode.FULLSCREEN);
	    }
	}

	@Override
	public final void onError(int arg, int arg2) {
        // Negative codes show replay. MEDIA_ERROR_UNKNOWN paired with MEDIA_ERROR_IO keeps only
        // the play icon and reports the error to the host. Every other pair shows replay.
        if (arg <0) {
            applyPlayState(RichVideoState.REPLAY);
        } else {
            if (arg == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                switch (arg2) {
                case MediaPlayer.MEDIA_ERROR_IO:
                    setControlsVisible(true, false, false);
                    VideoMessageHost.getInstance(getContext()).onError(localMessageId);
                    return;
                }
            }
            applyPlayState(RichVideoState.REPLAY);
        }
    }

	@Override
    public void onClick(View v) {
        // When NetworkMonitor reports status 2, the no-connection dialog is shown with the play
        // icon left up, and no player opens.
        if (NetworkMonitor.getInstance().getStatus() == 2) {
            DialogUtils.show(getContext(), R.string.video_view_error_no_network_connection, null);
            setControlsVisible(true, false, false);
        } else {
            videoView.setVisibility(View.VISIBLE);
            VideoMessageHost host = VideoMessageHost.getInstance(getContext());
            // Legacy devices copy the current frame into a new bitmap of the preview size. Other
            // devices save the position, restore the preview and call saveFrame with null.
            if (DeviceUtils.isLegacyDevice()) {
                previewBitmap = Bitmap.createBitmap(previewWidth, previewHeight,
                        Bitmap.Config.ARGB_8888);
                host.saveFrame(videoView.getMediaPlayer(), localMessageId, previewBitmap);
            } else {
                host.savePosition(localMessageId);
                restorePreview();
                host.saveFrame(null, localMessageId, null);
            }
            // The inline surface is released before the full-screen activity starts, and the
            // intent carries the host's current position for this message.
            videoView.releaseSurface();

            Intent intent = new Intent(getContext(), RMVideoPlayer.class);
            intent.putExtra("KEY_PREVIEW_URL", previewUrl);
            intent.putExtra("KEY_VIDEO_URL", videoUrl);
            intent.putExtra("KEY_VIDEO_POSITION", videoPosition);
            intent.putExtra("KEY_LINK_URL", (String)linkLayout.getTag());
            intent.putExtra("KEY_LINK_TEXT", linkText.getText());
            intent.putExtra("KEY_MESSAGE_ID", localMessageId);
            intent.putExtra("KEY_TRACKING_SERVER_ID", trackingServerId);
            intent.putExtra("KEY_TRACKING_FROM_MID", trackingFromMid);
            intent.putExtra("KEY_VIDEO_CURRENT_POSITON",
                    host.getCurrentPosition(localMessageId));

            getContext().startActivity(intent);
        }
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result,
            boolean loadCompletely) {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request,
            ImageLoadResult result) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result,
            Exception error) {
        // A failed thumbnail load releases the owning content, if one is set. The other load
        // callbacks do nothing.
        if (stateListener != null) {
            stateListener.release();
        }
    }

}
