/*
 * Detail fragment that plays one audio item: the base loader yields an RtsResult, and
 * deliverResult points a MediaPlayerWrapper at the local file URI or at the remote download URL
 * with a token cookie, then prepares it asynchronously with prepared, error and completion
 * listeners. onCreateView fills the date, file name, play time, progress bar, play button, expiry
 * text and tags from the stored KeepContent. setAudioState mirrors audioState onto the play
 * button's selection and accessibility descriptions. playAudio starts the player plus a background
 * AudioPlaybackTask, pauseAudio2 and stopAudio2 halt both, and hiding, pausing or destroying the
 * fragment stops playback.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.model.RtsResult;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.widget.TagClickListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.ColorIds;
import unnamed.FileDataLoader;
import unnamed.LayoutIds;
import unnamed.MediaPlayerWrapper;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ViewIds;

@SuppressWarnings("rawtypes")
public class KeepAudioDetailFragment extends KeepAbstractDetailFragment {
    /**
     * Set from each result; when null, the audio is streamed from downloadUrl instead.
     */
    Uri localFileUri = null;

    /*
     * audio info
     */
    long playTime = -1L;
    ProgressBar progressBar;
    TextView playTimeView;
    Button playButton;
    /**
     * Non-null only between playAudio and the next pauseAudio2, which stops the task and clears
     * the field.
     */
    AudioPlaybackTask playbackTask = null;

    private TagLayoutController tagLayout;
    private ViewGroup playLayout;

    /**
     * Rebuilt for every result; holds a "tat" cookie only when the result has a remote file.
     */
    private Map<String, String> authHeaders;
    private String downloadUrl;

    /**
     * Created in onCreate, released and set to null in onDestroy.
     */
    MediaPlayerWrapper audioPlayer;

    private final int startCount = 0;
    private final int maxCount = 5;
    AudioState audioState = AudioState.IDLE;

    @Override
    protected final void deliverResult(Object data, Exception exception) {

        // The cast holds because createLoader returns a ContentLoader<RtsResult>.
        RtsResult rtsResult = (RtsResult) data;

        new StringBuilder("audio rtsResult : ").append(rtsResult);

        // A missing result, a load exception, or a result with neither remote nor local file all
        // count as failure: header and footer are hidden, a server-error toast shows, and the
        // state goes back to IDLE.
        if (rtsResult == null // when RtsResult is a null
                || exception != null // when data is exist and exception
                || (rtsResult.getRemoteFile() == null && rtsResult.getLocalFileUri() == null)) { // when no data
            /*
             * 비정상 상태 OR 데이터 없는 상태
             */
            disableHeader();
            disableFooter();
            Toast.makeText(getActivity(), getString(StringIds.keep_error_server_error), Toast.LENGTH_SHORT).show();
            setAudioState(AudioState.IDLE);
            return;
        }

        // Header and footer are hidden separately by the result's flags; nothing here turns them
        // back on.
        if (!rtsResult.canShowHeader()) {
            disableHeader();
        }

        if (!rtsResult.canShowFooter()) {
            disableFooter();
        }

        localFileUri = rtsResult.getLocalFileUri(); // for local
        // A local URI wins; otherwise getRemoteFile is non-null here because the failure check
        // above ruled out both being null.
        if (localFileUri == null) {
            // for network
            downloadUrl = rtsResult.getRemoteFile().getDownloadUrl();
            new StringBuilder("rtsResult.getLocalFileUri() is null downloadUrl : ").append(downloadUrl);
        }

        try {
            authHeaders = new HashMap<>();

            if (rtsResult.getRemoteFile() != null) {
                authHeaders.put("Cookie", "tat=" + rtsResult.getRemoteFile().getToken());
            }

            // audioUri starts as the local URI and falls back to the parsed download URL.
            Uri audioUri = localFileUri;
            try {
                if (localFileUri == null) {
                    audioUri = Uri.parse(downloadUrl);
                }
                audioPlayer.setDataSource(getActivity(), audioUri, authHeaders);
                audioPlayer.prepareAsync();
                audioPlayer.setOnPreparedListener(new AudioPreparedListener(this));
                audioPlayer.setOnErrorListener(new AudioErrorListener(this));
                audioPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (IllegalStateException e) {
                throw e;
            } catch (IOException e) {
                throw e;
            } finally {
                new StringBuilder("initAudio() audioUri :").append(audioUri).append(", authHeader : ").append(authHeaders);
            }

        } catch (Exception e) {
            e.printStackTrace();
            setAudioState(AudioState.IDLE);
            Toast.makeText(getActivity(), getString(StringIds.keep_error_server_error), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Set on the tag layout only for items that are not deleted (see onCreateView).
     */
    private TagClickListener progressCallback = new PlayProgressListener(this);

    final void stopAudio2() {
        new StringBuilder("stopAudio()  Audio State : ").append(audioState);

        // pauseAudio2 stops the progress thread and the player first; its PAUSE state is then
        // replaced by STOP.
        pauseAudio2();

        setAudioState(AudioState.STOP);

        // The progress reset and the play time update are posted 50 ms later on the views' message
        // queues instead of running at once.
        progressBar.postDelayed(new ResetProgressTask(this), 50);
        KeepContent keep = getContent();
        playTimeView.postDelayed(new PlayTimeUpdateTask(this, keep), 50);
    }

    void playAudio() {
        new StringBuilder("playAudio() Audio State : ").append(audioState);

        try {
            // PLAYING is set before start() so the button shows pause at once; an exception here
            // is printed and not passed on.
            setAudioState(AudioState.PLAYING);
            audioPlayer.start();
            playbackTask = new AudioPlaybackTask(this);
            // The progress task runs on its own thread; keeping it in playbackTask lets
            // pauseAudio2 stop it.
            new Thread(playbackTask).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void pauseAudio2() {
        new StringBuilder("pauseAudio() Audio State : ").append(audioState);

        if (playbackTask != null) {
            playbackTask.stop();
            playbackTask = null;
        }

        if (audioPlayer != null) {
            // pause() is called when the player is playing or the state is already PAUSE; a null
            // player is skipped.
            if (audioPlayer.isPlaying() || audioState == AudioState.PAUSE) {
                audioPlayer.pause();
            }
        }

        setAudioState(AudioState.PAUSE);
    }

    void setAudioState(AudioState state) {
        // The button is selected while PLAYING or BUFFERFING; every other state clears it.
        if (state == AudioState.PLAYING || state == AudioState.BUFFERFING) {
            playButton.setSelected(true);
        } else {
            playButton.setSelected(false);
        }

        audioState = state;
        // Other states, such as IDLE and CLOSE, leave both content descriptions as they were.
        switch (audioState) {
            case PLAYING:
                playButton.setContentDescription(getString(StringIds.access_media_pause));
                playLayout.setContentDescription(getString(StringIds.access_audio_play));
                break;
            case PAUSE:
                playButton.setContentDescription(getString(StringIds.access_audio_play));
                playLayout.setContentDescription(getString(StringIds.access_media_pause));
                break;
            case STOP:
                playButton.setContentDescription(getString(StringIds.access_audio_play));
                playLayout.setContentDescription(getString(StringIds.access_audio_stop));
                break;
            default:
                break;
        }
    }

    @Override
    protected final ContentLoader<RtsResult> createLoader(Activity activity, String clientId) {
        return new FileDataLoader(activity, clientId);
    }

    @Override
    public final void onShowFragment() {
        super.onShowFragment();
    }

    @Override
    public final android.support.v4.content.Loader onCreateLoader(int id, Bundle args) {
        return super.onCreateLoader(id, args);
    }

    @Override
    public final void onLoadFinished(android.support.v4.content.Loader loader, LoaderResult data) {
        super.onLoadFinished(loader, data);
    }

    @Override
    public final boolean acceptsRequest(int requestVersion, int version) {
        return super.acceptsRequest(requestVersion, version);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Auto-load is turned off so the base onCreate(Bundle) cannot start loading before audioPlayer
        // exists. deliverResult uses the player.
        disableAutoLoad();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new wrapper for each creation, in place before any startLoader call can deliver a
        // result that uses it.
        this.audioPlayer = new MediaPlayerWrapper();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(LayoutIds.keep_fragment_detail_audio, container, false);
        // The content must already be in the store for this clientId; its fields fill the views
        // before any load result arrives.
        KeepContent content = getContent();

        /*
         * Audio Play Area
         */
        playLayout = (ViewGroup) rootView.findViewById(ViewIds.keep_detail_audio_play_layout);
        playLayout.setContentDescription(getString(StringIds.access_audio_stop));

        TextView dateText = (TextView) rootView.findViewById(ViewIds.keep_detail_audio_date_textview);
        dateText.setText(content.getDateText());

        TextView audioname_tv = (TextView) rootView.findViewById(ViewIds.keep_detail_audio_filename_textview);
        audioname_tv.setText(content.getFileName());

        playTimeView = (TextView) rootView.findViewById(ViewIds.keep_detail_audio_playtime_textview);
        playTimeView.setText(content.getPlayTimeText());
        // playTime starts as the stored duration.
        playTime = content.getDuration();

        progressBar = (ProgressBar) rootView.findViewById(ViewIds.keep_detail_audio_progressbar);
        progressBar.setProgress(0);

        playButton = (Button) rootView.findViewById(ViewIds.keep_detail_audio_play_button);
        playButton.setOnClickListener(new AudioPlayClickListener(this));
        playButton.setContentDescription(getString(StringIds.access_audio_play));

        // The button background is tinted with the green color through a color filter.
        ColorFilter colorFilter = KeepUiUtils.createColorFilter(getResources().getColor(ColorIds.com_green));
        playButton.getBackground().setColorFilter(colorFilter);
        playButton.setEnabled(true);

        /*
         * Expire Date
         */
        if (content.getExpireTime() > 0L) {
            // Expiry text is set only when an expire time above 0 exists; otherwise the view keeps
            // its layout text.
            TextView expiryDate = (TextView) rootView.findViewById(ViewIds.keep_detail_audioitem_expirydate_textview);
            expiryDate.setText(content.getExpireText());
        }

        /*
         * Tag
         */
        ViewGroup tagLayoutParent = (ViewGroup) rootView.findViewById(ViewIds.keep_detail_tag_layout);
        tagLayout = new TagLayoutController(tagLayoutParent);
        tagLayout.loadTags(getClientId());

        /*
         * Deleted
         */
        if (content.isDeleted()) {
            // A deleted item gets the deleted text styles, loses header and footer, and gets no
            // tag click listener.
            audioname_tv.setTextAppearance(getActivity(), StyleIds.text_list_title03);
            playTimeView.setTextAppearance(getActivity(), StyleIds.text_end_info04);
            disableAllFlags();
        } else {
            tagLayout.setTagClickListener(progressCallback);
        }

        return rootView;
    }

    @Override
    public final void onHideFragment() {
        new StringBuilder("hideFragment() Audio State : ").append(audioState);
        // Hiding the fragment stops playback and schedules the progress and play time reset.
        stopAudio2();
    }

    @Override
    public final void onResume() {
        super.onResume();

        new StringBuilder("onResume() Audio State : ").append(audioState);

        // progressBar is null until onCreateView has run.
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public final void onPause() {

        new StringBuilder("onPause() Audio State : ").append(audioState);

        // Playback is stopped before super.onPause() runs.
        stopAudio2();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // CLOSE is set and the player released before super.onDestroy() removes the loader. Nulling the
        // field makes pauseAudio2 skip the player afterwards.
        setAudioState(AudioState.CLOSE);

        if (audioPlayer != null) {
            // Releasing and nulling the player makes pauseAudio2 skip it on any later call.
            audioPlayer.release();
            audioPlayer = null;
        }

        super.onDestroy();
    }
}
