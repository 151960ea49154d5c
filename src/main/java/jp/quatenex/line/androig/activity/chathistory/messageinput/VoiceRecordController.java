/*
 * Runs the chat room's voice-message input. It shows and hides a voice view and a recording panel
 * over the normal input, starts and stops recording through MediaPlayerManager, and updates the
 * status, error, tip and wave views. Recording views are inflated lazily from view stubs by
 * initRecordingViews, so most hide and show methods check for null views first. recorderCallback
 * goes to the recorder, and hideRunnable and other runnables go to the handler. The requested
 * orientation is saved at construction and restored, along with clearing keep-screen-on, by
 * releaseScreen.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryManager;
import jp.quatenex.line.androig.activity.chathistory.ChatMessageEventHandler;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaControlListener;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaPlayerManager;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.VoiceFileManager;
import unnamed.DisplayUtils;
import unnamed.MovieException;
import unnamed.NeloLogger;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;

public final class VoiceRecordController
{
    final ChatHistoryActivity activity;
    final View rootView;

    /**
     * Created on the constructing thread, and every delayed step here is posted to it.
     */
    final Handler handler = new Handler();

    /**
     * Receives each recording's total time and cancel flag from onRecordTick.
     */
    final ChatMessageEventHandler voiceTimer;

    /**
     * isRecording reads recording together with the panels' visibility. cancelled is set by
     * stopRecording and by recordings that are too short, and is passed on in onRecordTick.
     */
    boolean recording = false;
    boolean cancelled = false;

    private final View normalInput;

    private ImageView waveLeft;
    private ImageView waveRight;
    /**
     * Each fade animation is created once per wave view and reused for every level change.
     */
    private FadeOutAnimation animLeft = null;
    private FadeOutAnimation animRight = null;

    private Button voiceButton;

    private View recordingPanel;
    private View voiceRecordButton;
    private View voiceStopButton;
    private View voiceView;
    private TextView errorText;
    private TextView tipText;
    private TextView statusText;

    /**
     * Holds a compact setting made before the panel exists, so initRecordingViews can apply it.
     */
    private boolean compact;

    /**
     * Any toasts here are cancelled and dropped when recording starts.
     */
    private List<Toast> toasts;
    /**
     * Static, so every instance restores the orientation saved by the most recently constructed
     * controller.
     */
    private static int savedOrientation;

    MediaControlListener recorderCallback = new SeekListenerAdapter(this);
    Runnable hideRunnable = new ControllerRefreshRunnable(this);

    public VoiceRecordController(ChatHistoryActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;

        normalInput = rootView.findViewById(R.id.chathistory_input);

        savedOrientation = activity.getRequestedOrientation();

        voiceTimer = new ChatMessageEventHandler(this.activity);
    }

    /**
     * Inflates the recording panel and tip views once; later calls return at once because
     * recordingPanel is already set.
     */
    private void initRecordingViews() {
        if (recordingPanel != null) {
            return;
        }

        recordingPanel = ((ViewStub)rootView.findViewById(R.id.chathistory_input_voice_recording_stub)).inflate();

        waveLeft = (ImageView)rootView.findViewById(R.id.chathistory_input_wave_left);
        waveLeft.setVisibility(View.INVISIBLE);

        // The matrix rotates the left stripe and the right wave 180 degrees about the centre of a
        // wave-sized box; a 40x20 px wave, for example, turns about (20, 10).
        int width = activity.getResources().getDimensionPixelSize(R.dimen.chathistory_input_body_wave_width);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.chathistory_input_body_wave_height);
        Matrix matrix = new Matrix();
        matrix.postRotate(180, width / 2.0f, height / 2.0f);

        ImageView waveLeft2 = (ImageView)rootView.findViewById(R.id.chathistory_input_wave_left2);
        waveLeft2.setScaleType(ImageView.ScaleType.MATRIX);
        waveLeft2.setImageMatrix(matrix);
        waveLeft2.setImageResource(R.drawable.chathistory_default_record_voice_stripe);

        waveRight = (ImageView)rootView.findViewById(R.id.chathistory_input_wave_right);
        waveRight.setScaleType(ImageView.ScaleType.MATRIX);
        waveRight.setImageMatrix(matrix);

        voiceButton = (Button)rootView.findViewById(R.id.chathistory_input_plus);
        voiceButton.setFocusableInTouchMode(true);
        voiceButton.setContentDescription(activity.getResources().getString(R.string.chathistory_menu_voice) + " - " + activity.getResources().getString(2131165356));
        voiceButton.setOnTouchListener(new PlusButtonTouchListener(this));

        // The panel starts hidden, and toggleVoiceInput shows it.
        recordingPanel.setVisibility(View.GONE);

        View recordTipPanel = ((ViewStub)rootView.findViewById(R.id.chathistory_input_voice_recording_tip_stub)).inflate();

        errorText = (TextView)recordTipPanel.findViewById(R.id.chathistory_input_error_text);
        statusText = (TextView)recordTipPanel.findViewById(R.id.chathistory_input_status_text);
        tipText = (TextView)recordTipPanel.findViewById(R.id.chathistory_input_tip_text);

        // Applies a compact setting made before these views existed.
        updateLayoutSize(compact);
    }

    /**
     * Adds the view's window position to the event's view-relative x and y, then tests against the
     * view's window rectangle. For a view at (100, 500) sized 80x80, a touch at (10, 90) becomes
     * (110, 590), which is outside because the bottom edge is 580.
     */
    static boolean isTouchInside(View view, MotionEvent event)
    {
        if (view == null)
        {
            return false;
        }

        final int[] loc = new int[2];
        view.getLocationInWindow(loc);

        float x = loc[0] + event.getX();
        float y = loc[1] + event.getY();

        Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());

        return rect.contains((int) x, (int) y);
    }

    /**
     * Runs as recording starts: vibrates for 50 ms, shows zero elapsed time, hides the tip,
     * cancels any stored toasts and posts hideRunnable after 100 ms. stopRecording removes that
     * post if it has not run yet.
     */
    final void onVoiceStart()
    {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);

        showStatus(DateFormatter.formatDuration(0L));
        hideTip();

        if (toasts != null && !toasts.isEmpty())
        {
            for (int i=0; i < toasts.size(); i++)
            {
                // A failed cancel is ignored so the remaining toasts are still cancelled.
                try {
                    toasts.get(i).cancel();
                } catch (Exception e) {}
            }
            toasts.clear();
            toasts = null;
        }


        handler.postDelayed(hideRunnable, 100);

        ChatHistoryManager.getInstance().notifyUserActivity();
    }

    /**
     * Releases the voice player before recording. Runtime and IO failures cancel and log the
     * recording; a MovieException (storage unavailable) shows the storage error instead.
     */
    final void startVoiceRecorder2()
    {
        try
        {
            VoicePlayer.getInstance().release();

            MediaPlayerManager.getInstance().startRecording(recorderCallback, VoiceFileManager.getTempVoicePath());
        }
        catch (MovieException e)
        {
            activity.getDialogController().showStorageError(activity);
            MediaPlayerManager.getInstance().cancelRecording();
        }
        catch (RuntimeException | IOException e)
        {
            MediaPlayerManager.getInstance().cancelRecording();
            NeloLogger.logWarning(e, getClass().getSimpleName(), e.getMessage(), "#startVoiceRecorder()");
        }
    }

    /**
     * Marks the recording cancelled before stopping it, so a later onRecordTick skips the
     * too-short check and passes the recording on as cancelled. It then restores the screen, drops
     * a pending hideRunnable and clears the status and error.
     */
    public final void stopRecording()
    {
        cancelled = true;

        releaseScreen();

        handler.removeCallbacks(hideRunnable);

        MediaPlayerManager.getInstance().stopRecording();
        hideStatus();
        hideError();
        updateWaveAnimation(0);
    }

    /**
     * Handles a recording's total time in ms. If the recording is not already cancelled and is
     * under one second, it shows the hint and marks it cancelled: 800 ms is cancelled, 1500 ms is
     * kept. The time and flag go to voiceTimer, and an InputRefreshRunnable is posted one second
     * later.
     */
    final void onRecordTick(long totalTime)
    {
        releaseScreen();

        if (!cancelled)
        {
            if (totalTime < 1000)
            {
                showError(R.string.chathistory_record_then_click_plus);
                cancelled = true;
            }
        }

        updateWaveAnimation(0);

        voiceTimer.sendReadReceipt(totalTime, cancelled);
        handler.postDelayed(new InputRefreshRunnable(this), 1000);
    }

    /**
     * Clears keep-screen-on and restores the orientation saved at construction.
     */
    private void releaseScreen() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.setRequestedOrientation(savedOrientation);
    }

    /**
     * Reports user activity whenever the whole-second count is a multiple of 5. Integer division
     * means 1 to 999 ms and 5000 to 5999 ms both report, and only exactly 0 is skipped.
     */
    final void updateTimer(long timerInVoice)
    {
        showStatus(DateFormatter.formatDuration(timerInVoice));

        if (timerInVoice > 0 && (timerInVoice / 1000) % 5 == 0)
        {
            ChatHistoryManager.getInstance().notifyUserActivity();
        }
    }

    /**
     * Maps a level to one of four wave images, with 4 and above the largest, then restarts both
     * fade animations. A level of 0 returns at once; a negative level keeps the current images but
     * still restarts the fades.
     */
    final void updateWaveAnimation(int deltaY)
    {
        if (deltaY == 0)
        {
            return;
        }

        if (waveLeft.getAnimation() != null)
        {
            waveLeft.clearAnimation();
        }
        if (waveRight.getAnimation() != null)
        {
            waveRight.clearAnimation();
        }
        if (deltaY >= 4)
        {
            waveLeft.setImageResource(R.drawable.chathistory_default_record_voice_wave4);
            waveRight.setImageResource(R.drawable.chathistory_default_record_voice_wave4);
        }
        else if (deltaY >= 3)
        {
            waveLeft.setImageResource(R.drawable.chathistory_default_record_voice_wave3);
            waveRight.setImageResource(R.drawable.chathistory_default_record_voice_wave3);
        }
        else if (deltaY >= 2)
        {
            waveLeft.setImageResource(R.drawable.chathistory_default_record_voice_wave2);
            waveRight.setImageResource(R.drawable.chathistory_default_record_voice_wave2);
        }
        else if (deltaY > 0)
        {
            waveLeft.setImageResource(R.drawable.chathistory_default_record_voice_wave1);
            waveRight.setImageResource(R.drawable.chathistory_default_record_voice_wave1);
        }

        if (animLeft == null)
        {
            animLeft = new FadeOutAnimation(waveLeft);
        }
        waveLeft.startAnimation(animLeft);
        if (animRight == null)
        {
            animRight = new FadeOutAnimation(waveRight);
        }
        waveRight.startAnimation(animRight);
    }

    /**
     * Switches between the recording panel and the keyboard. Opening the panel hides the voice
     * view and stop button. The first time this ever happens, it shows the tip, writes the cache
     * flag so the tip does not show again, and posts ReloadRunnable after 5 seconds.
     */
    public final void toggleVoiceInput(ChatInputView messageInputViews)
    {
        initRecordingViews();

        if (recordingPanel.getVisibility() == View.GONE) {
            messageInputViews.hideKeyboard();
            messageInputViews.isEmoticonShowing();

            if (voiceView != null)
            {
                voiceView.setVisibility(View.GONE);
            }
            normalInput.setVisibility(View.VISIBLE);
            recordingPanel.setVisibility(View.VISIBLE);
            if (voiceStopButton != null) {
                voiceStopButton.setVisibility(View.GONE);
            }

            boolean showTip = GeneralKeyValueCache.getBoolean(GeneralKey.CHATROOM_VOICE_FIRST_SHOW, false);
            if (!showTip) {
                GeneralKeyValueCache.setBooleanAsync(GeneralKey.CHATROOM_VOICE_FIRST_SHOW, true);

                tipText.setText(R.string.chathistory_record_tip);
                tipText.setVisibility(View.VISIBLE);

                handler.postDelayed(new ReloadRunnable(this), 5000);
            }
        } else {
            messageInputViews.showKeyboard();

            if (voiceView != null)
            {
                voiceView.setVisibility(View.GONE);
            }
            normalInput.setVisibility(View.VISIBLE);
            recordingPanel.setVisibility(View.GONE);
            if (voiceStopButton != null)
            {
                voiceStopButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the voice view in place of the normal input, inflating it and wiring the record and
     * stop buttons on first use. The normal input becomes INVISIBLE, so it keeps its layout space.
     */
    public final void showVoiceInput()
    {
        if (voiceView == null) {
            ViewStub voiceStub = (ViewStub)rootView.findViewById(R.id.chathistory_input_voice_stub);
            voiceView = voiceStub.inflate();
            ThemeManager.getInstance().applyThemeToView(voiceView, ThemeElement.CHATHISTORY_INPUT_VOICE);

            voiceRecordButton = voiceView.findViewById(R.id.chathistory_input_voice_record);
            voiceRecordButton.setOnClickListener(new PlusButtonClickListener(this));

            voiceStopButton = voiceView.findViewById(R.id.chathistory_input_voice_stop);
            voiceStopButton.setOnClickListener(new FreeCallClickListener(this));
        }
        voiceView.setVisibility(View.VISIBLE);
        normalInput.setVisibility(View.INVISIBLE);
        if (recordingPanel != null)
        {
            recordingPanel.setVisibility(View.GONE);
        }
        voiceStopButton.setVisibility(View.VISIBLE);
        hideTip();
    }

    public final void hideVoiceInput()
    {
        if (voiceView != null)
        {
            voiceView.setVisibility(View.GONE);
        }
        normalInput.setVisibility(View.VISIBLE);
        if (recordingPanel != null)
        {
            recordingPanel.setVisibility(View.GONE);
        }
        hideTip();
    }

    /**
     * Views that are not yet inflated count as hidden.
     */
    public final boolean isVoiceShowing()
    {
        return (recordingPanel != null && recordingPanel.getVisibility() == View.VISIBLE) ||
                (voiceView != null && voiceView.getVisibility() == View.VISIBLE);
    }

    /** The voice input (idle or recording) is on screen. */
    public final boolean isShowing()
    {
        return isVoiceShowing();
    }

    /** Leaves voice input: a running recording is stopped first, then the text input comes back. */
    public final void close()
    {
        if (isRecording())
        {
            stopRecording();
        }
        hideVoiceInput();
    }

    /** The screen paused: a running recording is stopped. */
    public final void pause()
    {
        if (isRecording())
        {
            stopRecording();
        }
    }

    /** Landscape uses the compact recording panel. */
    public final void setLandscape(boolean landscape)
    {
        setCompactLayout(landscape);
    }

    /**
     * The recording flag counts only while a voice view or the recording panel is visible.
     */
    public final boolean isRecording()
    {
        return recording && isVoiceShowing();
    }

    /**
     * Disabling before the views exist does nothing; enabling inflates them first so the button
     * exists.
     */
    public final void setVoiceButtonEnabled(boolean enable)
    {
        if (voiceButton != null || enable)
        {
            initRecordingViews();
            voiceButton.setEnabled(enable);
        }
    }

    /**
     * Requires initRecordingViews to have run, since errorText is assigned only there.
     */
    final void showError(int msg)
    {
        errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
    }

    final void hideError()
    {
        if (errorText != null)
        {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the hide methods, this does not check for null, so it requires initRecordingViews to
     * have run.
     */
    private void showStatus(String msg)
    {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(msg);
    }

    final void hideStatus()
    {
        if (statusText != null)
        {
            statusText.setVisibility(View.GONE);
        }
    }

    final void hideTip()
    {
        if (tipText != null)
        {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Before inflation this only stores the flag; afterwards it resizes at once without storing
     * the flag.
     */
    public final void setCompactLayout(boolean compact)
    {
        if (recordingPanel == null)
        {
            this.compact = compact;
        }
        else
        {
            updateLayoutSize(compact);
        }
    }

    /**
     * Compact mode sets the panel to 136.67 dp, the status bottom margin to 131.34 dp and the mini
     * button background. Otherwise the values are 220.67 dp and 189.34 dp with the full-size
     * background.
     */
    private void updateLayoutSize(boolean compact)
    {
        LinearLayout.LayoutParams panelLp = (LinearLayout.LayoutParams) recordingPanel.getLayoutParams();
        RelativeLayout.LayoutParams statusLp = (android.widget.RelativeLayout.LayoutParams) statusText.getLayoutParams();

        if (compact)
        {
            panelLp.height = DisplayUtils.dpToPx(136.67f);
            statusLp.bottomMargin = DisplayUtils.dpToPx(131.34f);
            voiceButton.setBackgroundResource(R.drawable.chathistory_default_bar_input_plus_mini);
        }
        else
        {
            panelLp.height = DisplayUtils.dpToPx(220.67f);
            statusLp.bottomMargin = DisplayUtils.dpToPx(189.34f);
            voiceButton.setBackgroundResource(R.drawable.chathistory_default_bar_input_plus);
        }

        recordingPanel.setLayoutParams(panelLp);
    }

}
