/*
 * Full-screen activity that plays one chat video from a local file, from a known download or
 * streaming URL, or from a URL resolved in the background, and can switch to downloading the file.
 * onCreate reads the source from an OBSCopyInfo parcelable or from intent extras; playback begins
 * only when the surface is created, going through startStreaming or startPlayback, then initPlayer
 * and setDataSource. playState is the state the callbacks share: updateState stores it, sets the
 * keep-screen-on flag and swaps the overlay views. The static access$ methods are small helpers
 * that change the player's fields or views.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import net.dreamtobe.common.log.DtbLog;

import unnamed.AccessibilityHelper;
import unnamed.BufferingListener;
import unnamed.ChatBo;
import unnamed.CompletionListener;
import unnamed.ContentType;
import unnamed.DexLoadException;
import unnamed.DisplayUtils;
import unnamed.ErrorListener;
import unnamed.FeatureFlags;
import unnamed.KeepContentSaver;
import unnamed.Localization;
import unnamed.MediaPlayerWrapper;
import unnamed.PreparedListener;
import unnamed.StringUtils;
import unnamed.SystemUiHelper;
import unnamed.TrackListener;
import unnamed.VideoSizeListener;

public class VideoPlayer extends CommonBaseActivity implements SurfaceHolder.Callback
{

    /**
     * Set at the end of a successful initPlayer and cleared first in releasePlayer.
     */
    final AtomicBoolean engineReady = new AtomicBoolean(false);
    /**
     * Turns true once, in access$6500, and is never reset here. From then on, updateState changes
     * views only for DOWNLOADING.
     */
    final AtomicBoolean downloadStarted = new AtomicBoolean(false);
    /**
     * Carries the delayed progressUpdater and the retry posts; cancelProgressUpdates removes the
     * updater.
     */
    final Handler handler = new Handler();

    /**
     * Null until onCreate stores BUFFERFING; onPause, surfaceCreated and replay call methods on
     * its value, so they rely on that first update.
     */
    final AtomicReference<PlayerState> playState = new AtomicReference<>();

    String localPath;
    String streamingUrl;
    String downloadUrl;
    String obsPopInfo;
    String serverId;
    String serviceName;
    String objectStorageName;
    String chatId;
    String mediaName;
    private String cookieHeader;
    String authToken;
    String additionalCookie;

    /**
     * -1 when the intent lacks the extra; onCreate looks up the message only when the id is above
     * -1.
     */
    long localMessageId;
    private long startTime;

    int videoWidth;
    int videoHeight;
    int playPosition;
    private int contentType;

    boolean uploadCompleted;
    private boolean officialAccount;
    boolean useAuthToken;

    private SurfaceHolder surfaceHolder;
    MediaController mediaController;
    MediaPlayerWrapper videoEngine;

    private View topBar;
    private View backButton;
    private View downloadButton;
    private View loadingView;
    private View progressFill;
    private View progressTrack;
    private TextView sizeText;

    private View controlsView;

    private ProgressBar bufferingBar;

    private ImageView playButton;


    /**
     * LOCAL when onCreate finds a local path, STREAMING otherwise, and CHANGED_LOCAL after
     * access$5800. replay and deleteLocalCopy branch on it.
     */
    VideoSourceMode sourceType;

    private AsyncTask<Void, Void, String> pendingTask;

    private final ChatBo messageRepository = new ChatBo();

    private OBSCopyInfo copyInfo;

    /**
     * The target setDataSource opens: the local path, or the download or streaming URL chosen by
     * startStreaming.
     */
    String playUrl;

    private final TrackListener eventListener = new PlayerEventAdapter(this);

    private final View.OnClickListener surfaceClickListener = new ControllerToggleListener(this);

    private final ErrorListener playerErrorListener = new ErrorHandler(this);

    private final VideoSizeListener completionListener = new VideoSizeHandler(this);

    private final PreparedListener bufferingListener = new StartListener(this);

    private final CompletionListener progressListener = new CompletionHandler(this);

    private final Runnable progressUpdater = new ProgressUpdater(this);

    private final BufferingListener sizeChangedListener = new VideoBufferListener(this);

    private final MediaController.MediaPlayerControl playerControl = new MediaControlAdapter(this);

    /**
     * Handed to each VideoDownloadTask and cleaned up in closePlayer.
     */
    final DownloadCallback2 resourceCleaner = new FileDownloadTask(this);

    private OfficialAccountMediaLogger$LogInfo logInfo;
    OfficialAccountMediaLogger mediaLogger;
    private SurfaceView surfaceView;

    BackgroundTask resolveTask;
    VideoDownloadTask downloadTask;
    ExecutorService executor;

    /**
     * Picks the cookie name in buildCookieParam and decides which top-bar buttons can be enabled.
     */
    MediaOrigin mediaOrigin = MediaOrigin.LINE;

    static void access$2200(VideoPlayer player) {
        DialogUtils.showMessageDialog(player, -1, 2131166383, new MessageDialogListener(player));
    }

    /**
     * Marks this player's message as expired in ChatBo by its local id.
     */
    static void access$2300(VideoPlayer player) {
        ChatBo.markMessageExpired(Long.valueOf(player.localMessageId));
    }

    /**
     * Without a chat id, the model is saved with the message id through KeepContentSaver; with
     * one, it is wrapped by KeepShareManager.wrapInList and shared in the background.
     */
    static void access$3200(Activity activity, KeepContentShareModel model, long messageId, String chatId) {
        if (TextUtils.isEmpty(chatId)) {
            KeepContentSaver.save(activity, model, messageId);
        } else {
            KeepShareManager.shareInBackground(activity, KeepShareManager.wrapInList(model));
        }
    }

    /**
     * Download progress moves both the MB text and the fill bar from the same byte counts.
     */
    static void access$3300(VideoPlayer player, long bytesDownloaded, long bytesTotal) {
        player.showSizeText(bytesDownloaded, bytesTotal);
        player.updateProgressBar(bytesDownloaded, bytesTotal);
    }

    /**
     * initPlayer reads these and puts the token into the Cookie header only when useToken is true.
     */
    static void access$3400(VideoPlayer player, String token, boolean useToken) {
        player.authToken = token;
        player.useAuthToken = useToken;
    }

    static void access$3500(VideoPlayer player, PlayerState state) {
        player.updateState(state);
    }

    /**
     * Clears the pending resolve task and always returns null.
     */
    static BackgroundTask access$4500(VideoPlayer player) {
        player.resolveTask = null;
        return null;
    }

    static void access$5200(VideoPlayer player) {
        player.setBackButtonEnabled(true);
    }

    /**
     * Marks the source as a downloaded copy and rewinds the position; replay then restarts from
     * the beginning, and deleteLocalCopy acts only in this mode.
     */
    static void access$5800(VideoPlayer player) {
        player.sourceType = VideoSourceMode.CHANGED_LOCAL;
        player.playPosition = 0;
    }

    static ExecutorService access$6000(VideoPlayer player) {
        player.executor = null;
        return null;
    }

    // Starts downloading the video file once; playback is stopped while it runs.
    static void access$6500(VideoPlayer player) {
        // compareAndSet lets only the first call start a download; any later call does nothing.
        if (player.downloadStarted.compareAndSet(false, true)) {
            player.updateState(PlayerState.DOWNLOADING);
            // An earlier task reference is dropped and its executor shut down, so the new task
            // runs on a fresh executor from ThreadPools.
            if (player.downloadTask != null) {
                player.downloadTask = null;
                if (player.executor != null) {
                    player.executor.shutdown();
                    player.executor = null;
                }
            }
            player.downloadTask = new VideoDownloadTask(player.mediaOrigin, player.serverId, player.serviceName, player.objectStorageName, player.downloadUrl, player.additionalCookie, player.resourceCleaner, player.obsPopInfo);
            if (player.executor == null) {
                player.executor = ThreadPools.newDownloadExecutor();
            }
            // Drops the keep-screen-on flag and, when an engine exists, queues ReleaseRunnable on
            // the serial executor.
            player.clearScreenFlagAndNotify();
            player.executor.execute(player.downloadTask);
            // The back button stays disabled during the download; the back key instead offers a
            // cancel dialog.
            player.setBackButtonEnabled(false);
        }
    }

    /**
     * Builds one cookie pair whose name depends on the origin: LINE with token "abc" and
     * appendSemicolon true gives "la=abc;", and any other origin with false gives "tat=abc".
     * initPlayer asks for the semicolon so additionalCookie can follow.
     */
    public static String buildCookieParam(MediaOrigin params, String token, boolean appendSemicolon) {
        StringBuilder builder = new StringBuilder();
        if (params == MediaOrigin.LINE) {
            builder.append("la").append('=').append(token);
        } else {
            builder.append("tat").append('=').append(token);
        }
        if (appendSemicolon) {
            builder.append(";");
        }
        return builder.toString();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.video_player_activity);
        // Keeps the screen on from launch; updateState later sets or clears FLAG_KEEP_SCREEN_ON
        // (128) by state.
        getWindow().addFlags((WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        Intent intent = getIntent();
        // getExtras() is used without a null check here and in the else branch, so the launching
        // intent must carry extras.
        copyInfo = (OBSCopyInfo)intent.getExtras().getParcelable("obsCopyInfo");
        // Copy-info launches use fixed service and storage names and count the upload as done. The
        // message found by server id fills the local id, attachment name and chat id; without such
        // a message, localMessageId stays at its default 0.
        if(copyInfo != null)
        {
            localPath = copyInfo.localPath;
            mediaOrigin = MediaOrigin.LINE;
            serverId = copyInfo.serverId;
            serviceName = "talk";
            objectStorageName = "m";
            contentType = ContentType.VIDEO.getValue();
            uploadCompleted = true;
            Message2 message = ChatBo.getMessageByRoomId(serverId);
            if(message != null)
            {
                localMessageId = message.getId();
                obsPopInfo = message.getAttachmentFileName();
                mediaName = message.getChatId();
            }
        } else
        {
            localPath = intent.getExtras().getString("localPath");
            streamingUrl = intent.getExtras().getString("streamingUrl");
            downloadUrl = intent.getExtras().getString("downloadUrl");
            obsPopInfo = intent.getExtras().getString("obsPopInfo");
            localMessageId = intent.getExtras().getLong("localMessageId", -1L);
            serverId = intent.getExtras().getString("severId");
            serviceName = intent.getExtras().getString("serviceName");
            objectStorageName = intent.getExtras().getString("objectStorageName");
            contentType = intent.getExtras().getInt("contentType", -1);
            additionalCookie = intent.getExtras().getString("additionalCookie");
            // viewMode must name a MediaOrigin constant, since Enum.valueOf throws for a null or
            // unknown name.
            mediaOrigin = MediaOrigin.valueOf(intent.getExtras().getString("viewMode"));
            uploadCompleted = intent.getBooleanExtra("uploadCompleted", false);
            officialAccount = intent.getBooleanExtra("officialAccount", false);
            chatId = intent.getStringExtra("chatId");
        }
        logInfo = (OfficialAccountMediaLogger$LogInfo)intent.getParcelableExtra("oaLogInfo");
        // Without a local path, playUrl stays unset until startStreaming picks or resolves a URL.
        if(!TextUtils.isEmpty(localPath))
        {
            playUrl = localPath;
            sourceType = VideoSourceMode.LOCAL;
        } else
        {
            sourceType = VideoSourceMode.STREAMING;
        }
        topBar = findViewById(R.id.video_topbar);
        backButton = findViewById(R.id.video_topbar_backbtn);
        backButton.setOnClickListener(new ControlClickListener(this));
        downloadButton = findViewById(R.id.video_topbar_downloadbtn);
        downloadButton.setOnClickListener(new ShowOptionsClickListener(this));
        byte byte0 = 0;
        // Display rotation 0 or 180 shows the top bar, if the origin allows it; 90 or 270 hides
        // it.
        switch (getWindowManager().getDefaultDisplay().getOrientation()) {
            case 0:
            case 2:
                updateTopBarVisibility(true);
                break;
            default:
                updateTopBarVisibility(false);
                break;
        }
        // Both buttons start disabled; startPlayback enables the download button, and
        // startStreaming or access$5200 enables the back button.
        setBackButtonEnabled(false);
        setRightButtonEnabled(false);
        // byte0 is the flag for showing the download button. It is on only for non-official
        // accounts outside CAFE. It is turned off when the video feature flag exists and is false.
        // For a message id above -1, it is also turned off when that message is missing or its
        // status is not completed.
        if(!officialAccount && mediaOrigin != MediaOrigin.CAFE)
        {
            byte0 = 1;
        }
        if(byte0 != 0)
        {
            FeatureFlags featureFlags = Localization.getInstance().settings;
            // Missing settings leave the button allowed; only an explicit false hides it.
            if(featureFlags != null && !featureFlags.video)
            {
                byte0 = 0;
            }
        }
        if(byte0 != 0 && -1L < localMessageId)
        {
            new ChatBo();
            Message2 message = ChatBo.getMessageById(Long.valueOf(localMessageId));
            if(message == null || !message.getStatus().isCompleted())
            {
                byte0 = 0;
            }
        }
        if(byte0 == 0)
        {
            // 8 is View.GONE; startPlayback enables the button only when it is VISIBLE, so a
            // hidden button stays disabled.
            downloadButton.setVisibility(8);
        }
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(backButton, R.string.access_back);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(downloadButton, R.string.access_download);
        surfaceView = (SurfaceView)findViewById(R.id.video_surface);
        surfaceView.setOnClickListener(surfaceClickListener);
        controlsView = findViewById(R.id.controls);
        bufferingBar = (ProgressBar)findViewById(R.id.video_bufferingbar);
        playButton = (ImageView)findViewById(R.id.video_playbutton);
        playButton.setOnClickListener(new ReplayClickListener(this));
        loadingView = findViewById(R.id.video_progressBarBorder);
        progressFill = findViewById(R.id.video_progressBar);
        progressTrack = findViewById(R.id.video_progressBarLayout);
        sizeText = (TextView)findViewById(R.id.video_progessText);
        // Gives playState its first value before any callback reads it, and shows the buffering
        // bar.
        updateState(PlayerState.BUFFERFING);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // 3 is SURFACE_TYPE_PUSH_BUFFERS.
        surfaceHolder.setType(3);
        // Screen-on is driven by the window flag in updateState, not by the surface.
        surfaceHolder.setKeepScreenOn(false);
        mediaController = new MediaController(this);
        mediaController.setMediaPlayer(playerControl);
    }

    @Override
    protected void onDestroy()
    {
        if(pendingTask != null)
        {
            pendingTask.cancel(true);
        }
        releasePlayer();
        if(mediaLogger != null)
        {
            // The official-account media log is sent here, once, before the logger is dropped.
            mediaLogger.sendLog();
        }
        cancelProgressUpdates();
        mediaLogger = null;
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        // Playback cut short by a pause is recorded as STOP, which shows the play button. The
        // engine is then released, so surfaceCreated starts over when the surface is created
        // again.
        if(playState.get().equals(PlayerState.PLAYING) && videoEngine != null)
        {
            clearScreenFlagAndNotify();
            updateState(PlayerState.STOP);
        }
        if(resolveTask != null)
        {
            resolveTask.cancel(true);
            resolveTask = null;
        }
        releasePlayer();
        // 128 is FLAG_KEEP_SCREEN_ON, cleared whatever the state.
        getWindow().clearFlags(128);
        cancelProgressUpdates();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The logger is built lazily from the oaLogInfo extra and is kept across pauses.
        if(mediaLogger == null && logInfo != null)
        {
            mediaLogger = new OfficialAccountMediaLogger(logInfo);
        }
        if(mediaLogger != null)
        {
            // Removing first keeps a single progressUpdater pending after repeated resumes; its
            // first run comes 200 ms later.
            handler.removeCallbacks(progressUpdater);
            handler.postDelayed(progressUpdater, 200L);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height)
    {
        // Layout waits until both video dimensions are above zero, because updateVideoLayout
        // divides by them.
        if(videoWidth > 0 && videoHeight > 0)
        {
            updateVideoLayout();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder)
    {
        // A download in progress only gets its views restored. Any other state restarts playback:
        // STREAMING through startStreaming, local sources through startPlayback.
        if(playState.get().equals(PlayerState.DOWNLOADING))
        {
            updateState(PlayerState.DOWNLOADING);
        } else
        {
            updateState(PlayerState.BUFFERFING);
            if(sourceType == VideoSourceMode.STREAMING)
            {
                startStreaming();
            } else
            {
                startPlayback();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder)
    {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyevent)
    {
        boolean handled;
        switch(keyCode)
        {
        // 4 is KeyEvent.KEYCODE_BACK. During a download it asks through a dialog whether to
        // cancel; otherwise it closes the player. Other keys return false and are left to the
        // system.
        case 4:
            if(playState.get().equals(PlayerState.DOWNLOADING))
            {
                DialogUtils.showDialog(this, null, getResources().getString(R.string.chathistory_cancel_download), new ErrorDialogClickListener(this));
            } else
            {
                closePlayer();
            }
            handled = true;
            break;

        default:
            handled = false;
            break;
        }
        return handled;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        // Resizes the surface on rotation once the video size is known.
        if(videoWidth > 0 && videoHeight > 0)
        {
            updateVideoLayout();
        }
        super.onConfigurationChanged(configuration);
    }

    /**
     * Returns the bar height only when the bar is shown, so updateVideoLayout subtracts nothing
     * when it is hidden; getHeight is 0 until the bar has been laid out.
     */
    private int updateTopBarVisibility(boolean visible) {
        int topHeight = 0;
        if (visible) {
            if (!officialAccount && (mediaOrigin == MediaOrigin.LINE || mediaOrigin == MediaOrigin.CAFE)) {
                topBar.setVisibility(View.VISIBLE);
                topHeight = topBar.getHeight();
                return topHeight;
            }
        }
        topBar.setVisibility(View.GONE);
        return topHeight;
    }

    /**
     * Official-account players, and origins other than LINE or CAFE, keep the back button disabled
     * whatever is asked.
     */
    private void setBackButtonEnabled(boolean enabled) {
        View btn = backButton;
        if (!officialAccount && (mediaOrigin == MediaOrigin.LINE || mediaOrigin == MediaOrigin.CAFE)) {
            btn.setEnabled(enabled);
        } else {
            btn.setEnabled(false);
        }
    }

    /**
     * Only the LINE origin can enable the download button.
     */
    private void setRightButtonEnabled(boolean enabled) {
        View btn = downloadButton;
        if (mediaOrigin != MediaOrigin.LINE) {
            btn.setEnabled(false);
        } else {
            btn.setEnabled(enabled);
        }
    }

    private void releasePlayer() {
        // Cleared first so anything that checks engineReady sees the engine as gone before
        // teardown.
        engineReady.set(false);
        mediaController.hide();
        if (videoEngine != null) {
            try {
                // Listeners are detached before release so no late callback reaches this activity.
                videoEngine.setOnErrorListener(null);
                videoEngine.setOnBufferingUpdateListener(null);
                videoEngine.setOnPreparedListener(null);
                videoEngine.setOnCompletionListener(null);
                videoEngine.setTrackListener(null);
                videoEngine.setOnVideoSizeChangedListener(null);
                // Release is skipped on one device model, but the reference is still dropped.
                if (!Build.MODEL.equals("F-05D")) {
                    videoEngine.release();
                }
            } catch (Exception localException) {
                // An exception ends the method, but finally still clears videoEngine, so the next
                // initPlayer builds a new engine.
                return;
            } finally {
                videoEngine = null;
            }
        }
    }

    final void startStreaming() {
        // A known URL plays directly, with the download URL taking precedence and enabling back.
        // Only when both are null is the URL resolved by LoadResultTask on the task executor.
        if (streamingUrl != null || downloadUrl != null) {
            if (downloadUrl != null) {
                playUrl = downloadUrl;
                setBackButtonEnabled(true);
            } else {
                playUrl = streamingUrl;
            }
            startPlayback();
            return;
        }
        // An earlier resolve is cancelled before a new one takes its place in resolveTask.
        if (resolveTask != null) {
            resolveTask.cancel(true);
            resolveTask = null;
        }
        resolveTask = new LoadResultTask(this, mediaOrigin);
        String richLogData = logInfo != null ? logInfo.getLinkUrl() : null;
        ResolveRequest callable = new ResolveRequest(Objects.requireNonNull(resolveTask), serverId, serviceName, objectStorageName, contentType, obsPopInfo, richLogData);
        startTime = System.currentTimeMillis();
        resolveTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new ResolveRequest[] { callable });
    }

    private boolean initPlayer() {
        try
        {
            // The engine and its listeners are created once; later calls reuse it and only rebuild
            // the cookie header.
            if (videoEngine == null)
            {
                videoEngine = new MediaPlayerWrapper();
                videoEngine.setDisplay(surfaceHolder);
                videoEngine.setOnErrorListener(playerErrorListener);
                videoEngine.setOnBufferingUpdateListener(sizeChangedListener);
                videoEngine.setOnPreparedListener(bufferingListener);
                videoEngine.setOnCompletionListener(progressListener);
                videoEngine.setTrackListener(eventListener);
                videoEngine.setOnVideoSizeChangedListener(completionListener);
                DtbLog.cLogInit(7);
            }
            // Example: useAuthToken with token "t" for LINE and additionalCookie "x=1" gives
            // "la=t;x=1". With neither set, the header is empty and setDataSource sends no Cookie.
            StringBuilder builder = new StringBuilder();
            if (useAuthToken) {
                builder.append(buildCookieParam(mediaOrigin, authToken, true));
            }
            if (!TextUtils.isEmpty(additionalCookie)) {
                builder.append(additionalCookie);
            }
            cookieHeader = builder.toString();
            engineReady.set(true);
        }
        catch (IllegalArgumentException iae)
        {
            // Returning false makes startPlayback close the player.
            return false;
        }
        return true;
    }

    final void startPlayback() {
        // 0 is View.VISIBLE, so a hidden download button is never enabled.
        if (downloadButton.getVisibility() == 0) {
            setRightButtonEnabled(true);
        }
        // An existing engine is released first, so initPlayer always builds a fresh one here.
        if (videoEngine != null) {
            releasePlayer();
        }
        try
        {
            if (initPlayer())
            {
                setDataSource();
            }
            else
            {
                // A failed setup, or a DexLoadException from setDataSource, closes the activity.
                closePlayer();
            }
            return;
        } catch (DexLoadException loadException) {
            closePlayer();
        }
    }

    final boolean pausePlayback()
    {
        boolean paused = false;
        mediaController.hide();
        try
        {
            // Returns true only when the engine was playing; the state turns PAUSE before the
            // pause call, so the play button shows even if pause throws.
            if ((videoEngine != null) && (videoEngine.isPlaying())) {
                updateState(PlayerState.PAUSE);
                videoEngine.pause();
                paused = true;
            }
        }
        catch (Exception | Error localException)
        {
            // Errors as well as exceptions are caught and reported as false.
            paused = false;
        }
        return paused;
    }

    final void clearScreenFlagAndNotify() {
        // 128 clears keep-screen-on; ReleaseRunnable is queued only while an engine exists.
        getWindow().clearFlags(128);
        if (videoEngine != null) {
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.getSerialExecutor().execute(new ReleaseRunnable(this));
        }
    }

    private boolean setDataSource() throws DexLoadException {
        boolean success = false;
        if (videoEngine != null) {
            success = true;
            try {
                // Server id and service name are joined as the engine's cache key, for example
                // "123" and "talk" give "123talk".
                String cacheKey = serverId + serviceName;
                // Headers are passed only when initPlayer built a non-empty cookie.
                if (StringUtils.isEmpty(cookieHeader)) {
                    videoEngine.setDataSource(this, Uri.parse(playUrl), null, cacheKey);
                } else {
                    Map<String, String> cookies = new HashMap<>(1);
                    cookies.put("Cookie", cookieHeader);
                    videoEngine.setDataSource(this, Uri.parse(playUrl), cookies, cacheKey);
                }
                videoEngine.prepare();
            } catch (IllegalStateException e) {
                scheduleRetry();
                success = false;
            } catch (IOException e) {
                releasePlayer();
                success = false;
            }
        }
        return success;
    }

    /** The video is gone from the server: the user is told, and the player closes. */
    final void showNotFound() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        DialogUtils.showFileNotFound(this, new ExitOnNotFoundListener(this));
    }

    /** Closes the player once the not-found notice is acknowledged. */
    private static final class ExitOnNotFoundListener implements android.content.DialogInterface.OnClickListener {
        private final VideoPlayer player;

        ExitOnNotFoundListener(VideoPlayer player) {
            this.player = player;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            player.closePlayer();
        }
    }

    /** The copy downloaded while playing is not kept once the player is left. */
    final void deleteLocalCopy() {
        // Only a copy made by the download (CHANGED_LOCAL) is removed; original local files and
        // streams are left alone.
        if (sourceType != VideoSourceMode.CHANGED_LOCAL || TextUtils.isEmpty(playUrl)) {
            return;
        }
        // A "file:" URI becomes a plain path; anything else is already taken as a path.
        String path = playUrl.startsWith("file:") ? android.net.Uri.parse(playUrl).getPath() : playUrl;
        java.io.File file = path != null ? new java.io.File(path) : null;
        // When deletion fails now, deleteOnExit asks the JVM to try again at exit.
        if (file != null && file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }

    final void closePlayer() {
        // CLOSE is set first so a scheduleRetry during teardown posts nothing.
        updateState(PlayerState.CLOSE);
        if (resourceCleaner != null) {
            resourceCleaner.cleanup();
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (resolveTask != null) {
            resolveTask.cancel(true);
            resolveTask = null;
        }
        releasePlayer();
        finish();
    }

    final void replay() {
        // Read once; the branches below act on this snapshot.
        PlayerState currentState = playState.get();
        mediaController.hide();
        try {
            // Streaming resumes from COMPLETE or PAUSE. In any other non-playing state, it
            // prepares the existing engine again or, with no engine, restarts URL resolution.
            if (sourceType == VideoSourceMode.STREAMING) {
                if ((videoEngine != null) && ((currentState.equals(PlayerState.COMPLETE)) || (currentState.equals(PlayerState.PAUSE)))) {
                    videoEngine.start();
                    updateState(PlayerState.PLAYING);
                } else if (!currentState.equals(PlayerState.PLAYING)) {
                    if (videoEngine != null) {
                        videoEngine.prepare();
                    } else {
                        startStreaming();
                    }
                    updateState(PlayerState.BUFFERFING);
                }
            } else if (sourceType == VideoSourceMode.CHANGED_LOCAL) {
                // A downloaded copy always restarts from the beginning.
                startPlayback();
                updateState(PlayerState.PLAYING);
            } else {
                // For local files, nothing happens while buffering or playing, and PAUSE resumes
                // in place. Any other state, or a failed resume, rebuilds the engine through
                // startPlayback.
                switch (currentState) {
                    case BUFFERFING:
                    case PLAYING:
                        return;
                    case PAUSE:
                        try {
                            if (videoEngine != null) {
                                videoEngine.start();
                                updateState(PlayerState.PLAYING);
                                return;
                            }
                        } catch (Exception e) {
                            // falls back to starting playback again
                        }
                        break;
                    default:
                        break;
                }
                startPlayback();
                updateState(PlayerState.PLAYING);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the engine schedules the error runnable instead of
            // propagating.
            scheduleRetry();
        }
    }

    final void updateState(PlayerState state) {
        // Null is ignored and the previous state is kept.
        if (state == null) {
            return;
        }
        playState.set(state);
        // Buffering and playing keep the screen on (flag 128); pause, stop and complete release
        // it.
        switch (state) {
            case BUFFERFING:
            case PLAYING:
                getWindow().addFlags(128);
                break;
            case PAUSE:
                getWindow().clearFlags(128);
                break;
            case STOP:
                getWindow().clearFlags(128);
                break;
            case COMPLETE:
                getWindow().clearFlags(128);
            default:
                break;
        }
        // Once a download has started, only DOWNLOADING changes the overlay, so other states
        // cannot replace the progress view; the state itself is still stored above.
        if ((downloadStarted.get())
                && (!state.equals(PlayerState.DOWNLOADING)))
            return;
        switch (state) {
            case COMPLETE:
            case PAUSE:
            case STOP:
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                bufferingBar.setVisibility(View.GONE);
                controlsView.setVisibility(View.VISIBLE);
                mediaController.hide();
                break;
            // Progress text and bar start from zero; access$3300 moves them afterwards.
            case DOWNLOADING:
                playButton.setVisibility(View.GONE);
                bufferingBar.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                controlsView.setVisibility(View.VISIBLE);
                showSizeText(0L, 0L);
                updateProgressBar(0L, 0L);
                break;
            case BUFFERFING:
                playButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                bufferingBar.setVisibility(View.VISIBLE);
                controlsView.setVisibility(View.VISIBLE);
                break;
            // Playing only hides the overlay; other views keep what the previous state set.
            case PLAYING:
                controlsView.setVisibility(View.GONE);
                break;
            default:
        }
    }

    final void showSizeText(long bytesDownloaded, long bytesTotal)
    {
        // 1048576 is bytes per megabyte (1024 × 1024): 5242880 of 10485760 bytes shows "5.00MB /
        // 10.00MB".
        DecimalFormat df = new DecimalFormat("0.00");
        sizeText.setText(df.format(bytesDownloaded / 1048576.0F) + "MB / " + df.format(bytesTotal / 1048576.0F) + "MB");
    }

    final void updateProgressBar(long playTime, long totalTime) {
        int barWidth = progressTrack.getWidth();
        long progressWidth = 0L;
        // The fill width is the bar width scaled by the ratio: a 400 px bar at 25 of 100 gives 100
        // px. A total of zero or less, or a negative value, leaves 0.
        if ((totalTime > 0L) && (playTime >= 0L)) {
            progressWidth = barWidth * playTime / totalTime;
        }
        // Widths of 7 px or less are replaced by DisplayUtils.toPixels(7.0F), so a download at 0
        // of 0 bytes still shows a small fill.
        int finalWidth = (progressWidth > 7L) ? (int) progressWidth : DisplayUtils.toPixels(7.0F);
        progressFill.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, progressFill.getLayoutParams().height));
    }

    final void scheduleRetry() {
        // Nothing is posted once the player is closing.
        if (!playState.get().equals(PlayerState.CLOSE)) {
            handler.postDelayed(new ShowErrorRunnable(this), 100L);
        }
    }

    /**
     * Scales the surface to fit the display while keeping the video's height/width ratio, then
     * centers it. In rotation 0 or 180, the status bar and top bar heights come off the usable
     * height first.
     */
    final void updateVideoLayout() {
        float displayRatio;
        float videoRatio;
        int newWidth;
        int newHeight;
        Display display = getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        int topBarHeight;
        switch (display.getOrientation()) {
            case 0:
            case 2:
                topBarHeight = updateTopBarVisibility(true);
                SystemUiHelper.update(this, false);
                displayHeight = displayHeight - getStatusBarHeight() - topBarHeight;
                break;
            default:
                updateTopBarVisibility(false);
                SystemUiHelper.update(this, true);
        }
        displayRatio = (float) displayHeight / displayWidth;
        videoRatio = (float) videoHeight / videoWidth;
        // Landscape display, for example 1920×1080 (ratio 0.5625) with a 640×480 video (ratio
        // 0.75): the video is relatively taller, so the height stays 1080 and the width becomes
        // 1080 / 0.75 = 1440. Portrait video on a landscape display always fills the height.
        if (displayWidth > displayHeight) {
            if (videoWidth > videoHeight) {
                if (displayRatio < videoRatio) {
                    newWidth = (int)(displayHeight / videoRatio);
                    newHeight = displayHeight;
                } else {
                    newWidth = displayWidth;
                    newHeight = (int)(displayWidth * videoRatio);
                }
            } else {
                newWidth = (int)(displayHeight / videoRatio);
                newHeight = displayHeight;
            }
        } else {
            // Portrait display, for example a usable 1080×1700 (ratio about 1.574) with a 720×1280
            // video (about 1.778): the video is relatively taller, so the height is 1700 and the
            // width about 956.
            if (videoWidth < videoHeight) {
                if (displayRatio > videoRatio) {
                    newHeight = (int)((float) displayWidth / videoWidth * videoHeight);
                    newWidth = displayWidth;
                    // A width-filled portrait video is capped at the display height minus the
                    // status bar.
                    newHeight = Math.min(newHeight, displayHeight - getStatusBarHeight());
                } else {
                    newHeight = displayHeight;
                    newWidth = (int)(displayHeight / videoRatio);
                }
            } else {
                // Landscape or square video on a portrait display fills the width.
                int newWidth2 = displayWidth;
                int newHeight2  = (int)(displayWidth * videoRatio);
                newWidth = newWidth2;
                newHeight = newHeight2;
            }
        }
        FrameLayout.LayoutParams params;
        // Existing layout params are reused so their other attributes survive; the cast requires
        // the surface to sit in a FrameLayout.
        if (surfaceView.getLayoutParams() != null) {
            params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
            params.width = newWidth;
            params.height = newHeight;
        } else {
            params = new FrameLayout.LayoutParams(newWidth, newHeight);
        }
        // 17 is Gravity.CENTER.
        params.gravity = 17;
        surfaceView.setLayoutParams(params);
        // Anchors the controller to the resized surface.
        mediaController.setAnchorView(surfaceView);
    }

    private int getStatusBarHeight() {
        int height = 0;
        if (this != null) {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The top of the visible window frame is taken as the status bar height; it is 0 when
            // nothing covers the top.
            height = rect.top;
        }
        return height;
    }

    /**
     * Stops the progressUpdater posted in onResume.
     */
    void cancelProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }
}
