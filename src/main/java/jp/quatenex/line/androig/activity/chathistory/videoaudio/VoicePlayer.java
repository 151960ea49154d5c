/*
 * Plays one voice message at a time through a single shared native player. play and playOrDownload
 * first stop and release whatever was active, then use the local voice file if it exists.
 * Otherwise play either requests an access token, when the message already carries a download URL,
 * or resolves the URL with MediaInfoTask. playOrDownload always resolves it and only reports the
 * file, without playing it. Downloads run as DownloadTask on the download executor, the listener
 * and callback classes write back into the package-private fields, and the Handler runs the
 * progress and log loops.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryException;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.ThreadPools;

import net.dreamtobe.app.media.MangoPlayerLib;
import net.dreamtobe.common.log.DtbLog;

import unnamed.AccessTokenRequest;
import unnamed.DexLoadException;
import unnamed.MovieException;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.VoiceFileManager;

public class VoicePlayer
{
    private Activity activity;

    /**
     * Id of the message the player currently owns; listener calls carry it, and play compares it
     * to decide whether to start anew.
     */
    long messageId;

    /**
     * Set only by playOrDownload and passed back through onDownloaded.
     */
    String contentUrl;

    private BackgroundTask infoTask;

    DownloadTask downloadTask;

    /**
     * Callback of the download in flight; stop and each new download cancel it and then clear or
     * replace it.
     */
    DownloadCallback2 downloadCallback;

    /**
     * Created on demand and started before each new player; stop releases it and clears the field.
     */
    AudioRouteManager focusHandler;

    /**
     * Shared with the listener and callback classes, which set it on prepare, completion, error
     * and download outcome.
     */
    PlayerState2 state;

    /**
     * Path or URL last handed to startPlayback; resume reopens it.
     */
    private String currentUrl;

    /**
     * Position in ms saved by pausePlayback and sought to by PreparedListener; play resets it to
     * 0.
     */
    int resumePosition;

    ExecutorService executor;

    private final MediaPlayer.OnBufferingUpdateListener bufferingListener;

    private final MediaPlayer.OnCompletionListener completionListener;

    private final MediaPlayer.OnErrorListener errorListener;

    private final MediaPlayer.OnPreparedListener preparedListener;

    /**
     * Rebuilt on every start and set to null by releasePlayer.
     */
    MangoPlayerLib mediaPlayer;

    PlaybackListener listener;

    Handler handler;

    Runnable progressUpdater;

    Runnable logRunnable;

    /**
     * Set only when play receives a non-null from value; stopLogging sends its log and clears it.
     */
    OfficialAccountMediaLogger mediaLogger;

    /**
     * Set by stop whenever it had to cancel or stop something; play uses it to treat a call for
     * the same message as a stop.
     */
    private boolean interrupted;

    /**
     * Declared volatile so the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    private static volatile VoicePlayer instance;

    private VoicePlayer()
    {
        this.executor = ThreadPools.getDownloadExecutor();
        this.progressUpdater = new ProgressUpdater2(this);
        this.preparedListener = new PreparedListener(this);
        this.errorListener = new ErrorListener(this);
        this.completionListener = new CompletionListener2(this);
        this.bufferingListener = new BufferingListener(this);
        // A no-argument Handler binds to the looper of the thread that first calls getInstance, so
        // that thread needs one; every progress and log callback runs there.
        this.handler = new Handler();
    }

    public static VoicePlayer getInstance()
    {
        // The class lock is taken only while the instance is still null, and the second check
        // stops two racing threads from both creating one.
        if (null == instance)
        {
            synchronized (VoicePlayer.class)
            {
                if (null == instance)
                    instance = new VoicePlayer();
            }
        }
        return instance;
    }

    public static String formatMinutes(int millSeconds)
    {
        DecimalFormat df = new DecimalFormat("0");
        // Adding 500 rounds to the nearest second before splitting, and non-positive input counts
        // as 0. Example: 59600 becomes 60100, which is 1 minute and 0 seconds, so this returns 1
        // and formatSeconds returns 00.
        long round_milli = millSeconds > 0 ? millSeconds + 500 : 0;
        // Whole hours are dropped by the modulo, so 3700000 ms yields 1, not 61.
        int minutes = (int) (round_milli % 3600000 / 60000);
        if (minutes >= 0)
            return df.format(minutes);
        return df.format(0L);
    }

    public static String formatSeconds(int millSeconds)
    {
        DecimalFormat df = new DecimalFormat("00");
        long round_milli = millSeconds > 0 ? millSeconds + 500 : 0;
        // Seconds within the current minute, padded to two digits.
        int seconds = (int) (round_milli % 60000 / 1000);
        if (seconds > 0)
            return df.format(seconds);
        return df.format(0L);
    }

    /**
     * Same rounding as formatMinutes, returned as a number instead of text.
     */
    public static int getMinutes(int millSeconds)
    {
        long round_milli = millSeconds > 0 ? millSeconds + 500 : 0;
        int minutes = (int) (round_milli % 3600000 / 60000);
        return minutes;
    }

    /**
     * Same rounding as formatSeconds, returned as a number instead of text.
     */
    public static int getSeconds(int millSeconds)
    {
        long round_milli = millSeconds > 0 ? millSeconds + 500 : 0;
        int seconds = (int) (round_milli % 60000 / 1000);
        return seconds;
    }

    public final synchronized void play(Activity parent, Message2 actMessage, PlaybackListener listener, long messageId, String from)
    {
        // Cleared first so that only what the stop call below cancels or stops can set it.
        interrupted = false;

        activity = parent;
        stop();
        releasePlayer();

        // If stop interrupted something and the id is unchanged, the call acts as a toggle and
        // nothing new starts; a different id always enters this branch.
        if (!interrupted || this.messageId != messageId)
        {
            this.listener = listener;
            this.messageId = messageId;
            this.currentUrl = "";
            this.resumePosition = 0;
            state = PlayerState2.BUFFERFING;

            if (this.listener != null)
                this.listener.onBuffering(this.messageId);

            //LINE 음성 메시지 처리
            String localVoiceFilePath = null;
            try
            {
                // A failed lookup is only logged and leaves the path null, which leads to fetching
                // the file.
                localVoiceFilePath = VoiceFileManager.getVoicePath(actMessage.getSubject(), actMessage.getId());
            }
            catch (MovieException e)
            {
                Log.w("VoicePlayer", e.toString());
            }
            catch (ChatHistoryException e)
            {
                Log.w("VoicePlayer", e.toString());
            }

            DownloadCallback2 callback = new PlayerDownloadCallback(this);
            if ((StringUtils.isEmpty(localVoiceFilePath)) || (!new File(localVoiceFilePath).exists()))
            {
                // A missing URL, or the literal text null stored as the URL, sends the request
                // through MediaInfoTask to resolve one.
                if (!StringUtils.isNotEmpty(actMessage.getAttachment().getDownloadUrl()) || actMessage.getAttachment().getDownloadUrl().equals("null"))
                {
                    startInfoTask(actMessage, callback);
                }
                else
                {
                    // The previous pending download is cancelled before this call's callback
                    // becomes current, and AudioUrlCallback starts the DownloadTask once the token
                    // arrives.
                    if (this.downloadCallback != null)
                    {
                        this.downloadCallback.cancel();
                        this.downloadCallback = null;
                    }
                    this.downloadCallback = callback;
                    ServiceLocator.getNormal().acquireEncryptedAccessTokenAsync(AccessTokenRequest.OBS_VIDEO, new AudioUrlCallback(this, actMessage, callback));
                }
            }
            else
            {
                try
                {
                    // Local files play with empty cookies; a DexLoadException here is dropped
                    // without notifying the listener.
                    playUrl(localVoiceFilePath, "");
                }
                catch (DexLoadException e)
                {
                }
            }

            // Create LoggingInfo object
            if (from != null)
            {
                try
                {
                    // The log key is the path part of the download URL, or the sender when there
                    // is no URL; a malformed URL or any other failure here skips logging for this
                    // playback.
                    String logHid = null;
                    if (actMessage.getAttachment().getDownloadUrl() != null)
                    {
                        URL url = new URL(actMessage.getAttachment().getDownloadUrl());
                        logHid = url.getPath();
                    }
                    else
                    {
                        logHid = actMessage.getSender();
                    }
                    // Create LoggingInfo object for this audio mediaplayer.
                    OfficialAccountMediaLogger$LogInfo loggingInfo = new OfficialAccountMediaLogger$LogInfo(logHid, 0, from, null);
                    this.mediaLogger = new OfficialAccountMediaLogger(loggingInfo);
                    // Any earlier log loop is removed before the new one is posted 200 ms later.
                    if (this.logRunnable != null)
                        this.handler.removeCallbacks(this.logRunnable);
                    this.logRunnable = new PlaybackLogUpdater(this);
                    this.handler.postDelayed(this.logRunnable, 200L);
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Gets a voice file ready without playing it: the listener receives onDownloaded with the file
     * path and attachment duration, either at once for a local file or after IdleDownloadCallback
     * finishes a download. Unlike play, it has no toggle check.
     */
    public final synchronized void playOrDownload(Message2 actMessage, PlaybackListener listener, long messageId, String contentUrl)
    {
        interrupted = false;
        stop();
        releasePlayer();

        this.listener = listener;
        this.messageId = messageId;
        this.contentUrl = contentUrl;
        state = PlayerState2.BUFFERFING;

        if (this.listener != null)
            this.listener.onBuffering(this.messageId);

        //LINE 음성 메시지 처리
        String localVoiceFilePath = null;

        try
        {
            localVoiceFilePath = VoiceFileManager.getVoicePath(actMessage.getSubject(), actMessage.getId());
        }
        catch (MovieException e)
        {
            Log.w("VoicePlayer", e.toString());
        }
        catch (ChatHistoryException e)
        {
            Log.w("VoicePlayer", e.toString());
        }

        if ((StringUtils.isEmpty(localVoiceFilePath)) || (!new File(localVoiceFilePath).exists())) //음성 파일이 없다면.
        {
            startInfoTask(actMessage, new IdleDownloadCallback(this, actMessage));
        }
        else
        {
            // The state moves to IDLE only when a listener is set; otherwise it stays BUFFERFING.
            if (this.listener != null)
            {
                state = PlayerState2.IDLE;
                this.listener.onDownloaded(this.messageId, this.contentUrl, localVoiceFilePath, actMessage.getAttachment().getAudioLength());
            }
        }
    }

    private void startInfoTask(Message2 message, DownloadCallback2 callback)
    {
        // The earlier reference is dropped without cancelling it, because the callers' stop has
        // already cancelled a running task.
        this.infoTask = null;
        this.infoTask = new MediaInfoTask(this, MediaOrigin.LINE, callback, message);
        String fileId = message.getAttachmentFileName();
        // The request carries the message's server id, the fixed values talk and m, the
        // content-type code and the attachment file name, and it runs on the shared task executor.
        ResolveRequest req = new ResolveRequest(Objects.requireNonNull(this.infoTask), message.getServerId(), "talk", "m", message.getContentType().getCode(), fileId, null);
        this.infoTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new ResolveRequest[] { req });
    }

    private void startPlayback(String url, String cookies, int audioStream)
    {
        // A route handler is created here only when an activity is known; playUrl creates one
        // beforehand even without an activity.
        if ((this.focusHandler == null) && (this.activity != null)) {
           this.focusHandler = new AudioRouteManager(this.activity);
        }
        this.focusHandler.start();


        // A fresh native player is built on every start and replaces the field.
        this.mediaPlayer =  new MangoPlayerLib();

        this.mediaPlayer.setDisplay(null);
        this.mediaPlayer.setAudioStreamType(audioStream);

        this.mediaPlayer.setOnErrorListener(this.errorListener);
        this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
        this.mediaPlayer.setOnPreparedListener(this.preparedListener);
        this.mediaPlayer.setOnCompletionListener(this.completionListener);

        this.mediaPlayer.setTCPStreaming(true);
        this.currentUrl = url;

        DtbLog.cLogInit(7);

        StringBuilder cookieBuilder = new StringBuilder();
        // The header is Cookie: la= followed by the cookies argument and a semicolon, so abc gives
        // Cookie: la=abc;.
        cookieBuilder.append("Cookie: ").append(new StringBuilder().append("la=").append(cookies).toString()).append(";");
        this.mediaPlayer.setCookieHeader(cookieBuilder.toString());

        try
        {
            this.mediaPlayer.setDataSource(url);
            // Preparation is asynchronous, and PreparedListener starts playback once it finishes.
            this.mediaPlayer.prepareAsync();
        }
        catch (IllegalStateException e)
        {
            // Any setup failure releases the player, leaving it null and the state IDLE without
            // telling the listener.
            releasePlayer();
        }
        catch (IOException e)
        {
            releasePlayer();
        }
        catch (Exception e)
        {
            releasePlayer();
        }
    }

    /**
     * Plays a file path or URL with stream type 3, creating an audio route handler first if none
     * exists.
     */
    final void playUrl(String url, String cookies) throws DexLoadException
    {
        if (this.focusHandler == null) {
            this.focusHandler = new AudioRouteManager(this.activity);
        }
        startPlayback(url, cookies, 3);
    }

    public final void release()
    {
        // Full teardown: stop the current work, then drop the native player.
        stop();
        releasePlayer();
    }

    public final void stop()
    {
        // Stops everything tied to the current message without releasing the player. The log is
        // sent first, and each cancellation or player stop marks the call as interrupted.
        stopLogging();
        if (this.focusHandler != null) {
            this.focusHandler.stop();
            this.focusHandler = null;
        }

        if (this.infoTask != null) {
            if (this.infoTask.getStatus() == AsyncTask.Status.RUNNING)
            {
                this.infoTask.cancel(true);
                this.interrupted = true;
            }
            this.infoTask = null;
        }

        if (this.downloadCallback != null)
        {
            this.downloadCallback.cancel();
            this.interrupted = true;
            this.downloadCallback = null;
        }

        // The buffering state counts as active, so a player that is still preparing is stopped as
        // well.
        if ((this.mediaPlayer != null) && ((isPlaying()) || (this.state == PlayerState2.BUFFERFING)))
        {
            this.mediaPlayer.stop();
            this.interrupted = true;
        }

        // The listener receives onStop even when nothing was running.
        if (this.listener != null)
            this.listener.onStop(this.messageId);
        this.state = PlayerState2.STOP;
    }

    protected final void stopLogging()
    {
        if (this.mediaLogger != null)
        {
            // The log loop is removed before sending, so no further position update is posted
            // after the log goes out.
            this.handler.removeCallbacks(this.logRunnable);
            this.mediaLogger.sendLog();
            this.logRunnable = null;
            this.mediaLogger = null;
        }
    }

    private void releasePlayer()
    {
        if (this.mediaPlayer != null)
        {
            // Listeners are detached first so a late callback from the old player cannot change
            // the shared state.
            this.mediaPlayer.setOnErrorListener(null);
            this.mediaPlayer.setOnBufferingUpdateListener(null);
            this.mediaPlayer.setOnPreparedListener(null);
            this.mediaPlayer.setOnCompletionListener(null);
            // On the F-05D model the player is only dropped, not released; on every other model
            // release is called.
            if (Build.MODEL.equals("F-05D"))
            {
            	new StringBuilder("NOT release mangoplayer : ").append(Build.MODEL).append("-").append(Build.MANUFACTURER);
            }
            else
            {
            	new StringBuilder("release mangoplayer : ").append(Build.MODEL).append("-").append(Build.MANUFACTURER);
            	this.mediaPlayer.release();
            }
           
            // The field and state are reset in every case, so isPlaying reports false afterwards.
            this.mediaPlayer = null;
            this.state = PlayerState2.IDLE;
        }
    }

    public final boolean isPlaying()
    {
        try
        {
            // A player in an illegal state counts as not playing instead of throwing.
            return (this.mediaPlayer != null) && (this.mediaPlayer.isPlaying());
        }
        catch (IllegalStateException e) { }
        return false;
    }

    public final boolean pausePlayback()
    {
        try
        {
            // Pausing saves the position and then releases the native player entirely. resume
            // later builds a new one and PreparedListener seeks back, so a pause at 12000 ms
            // restarts from 12000 ms.
            if ((this.mediaPlayer != null) && (this.mediaPlayer.isPlaying()))
            {
                this.mediaPlayer.pause();
                this.resumePosition = this.mediaPlayer.getCurrentPosition();
                releasePlayer();
                return true;
            }
        }
        catch (IllegalStateException e) { }

        return false;
    }

    public final boolean resume(int audioStream)
    {
        try
        {
            if (this.mediaPlayer != null) {
                releasePlayer();
            }
            // Reopens currentUrl with empty cookies and the caller's stream type.
            startPlayback(this.currentUrl, "", audioStream);
            return false;
        }
        catch (Exception e) { }

        return false;
    }

    public final boolean isPlayingMessage(long messageId)
    {
        return (isPlaying()) && (messageId == this.messageId);
    }

    public final boolean isBufferingMessage(long messageId)
    {
        return (messageId == this.messageId) && (this.state == PlayerState2.BUFFERFING);
    }

    public final boolean isBufferingNow()
    {
        return this.state == PlayerState2.BUFFERFING;
    }

    public final long getRemainingTime(long messageId)
    {
        long remainingTime = 0L;
        if ((isPlaying()) && (messageId == this.messageId))
            remainingTime = this.mediaPlayer.getDuration() - this.mediaPlayer.getCurrentPosition();
        return remainingTime;
    }
}
