/*
 * Runs a camera screen that previews, records clips of at most 300 seconds and hands each kept
 * clip to TrimActivity. A record tap goes to toggleRecording, which only plays a start sound when
 * idle; startRecording begins capture, and stopRecording's outcome returns through
 * postRecorderStopped to handleRecorderStopped on the handler. Clips under 2 s are deleted and the
 * session reset; longer ones are registered in the media store and trimmed. The flags resumed,
 * previewReady, canRecord and soundPlaying gate the record, switch and flash actions, and
 * pendingTrim or pendingReset carries a stop that lands while paused over to onResume. A one-time
 * hardware-recorder probe caches its verdict in a preference store.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraCallbackAdapter;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraHolder;
import jp.quatenex.line.androig.activity.movierecorder.widget.SimpleSeekBar;
import jp.quatenex.line.androig.activity.movietrimming.TrimActivity;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.NeloLogger;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;

public class CameraActivity extends BaseActivity
{
    private static final String TAG = CameraActivity.class.getSimpleName();
    private GestureDetector gestureDetector;
    private RenderOverlay renderOverlay;
    OverlayRenderer overlayRenderer;
    /**
     * Upper bound for zoom, stored by setZoomProgress; computeZoomLevel clamps to it.
     */
    int zoomMax;
    /**
     * Zoom level last reported through setZoomProgress; computeZoomLevel adds the drag offset to
     * this base, so the base stays fixed for a whole drag until the next setZoomProgress.
     */
    int zoomLevel;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Touch coordinate where the current zoom drag began; computeZoomLevel measures the drag from
     * here.
     */
    float zoomTouchStart;
    /**
     * Shorter display side in pixels, refreshed by updateLayoutForOrientation; it is the drag
     * distance that spans the full zoom range and the basis for the zoom controls' width.
     */
    int shortSide;
    ProgressBar progressBar;
    private ImageView thumbnailView;
    /**
     * Notification-stream volume read by raiseSystemVolume and written back by
     * restoreSystemVolume.
     */
    int savedSystemVolume;
    /**
     * At most one error dialog exists: showErrorDialog does nothing while this is non-null, and
     * clearErrorDialog resets it.
     */
    AlertDialog2 errorDialog;
    /**
     * 0 before the first recording and -1 after resetRecording; only a positive value counts as
     * started in hasRecordStarted and updateRecordingTime.
     */
    long recordStartTime;
    /**
     * Stamped in stopRecording and compared with recordStartTime in handleRecorderStopped to
     * detect a clip shorter than 2 s.
     */
    long recordStopTime;
    Button recordButton = null;
    Button switchButton = null;
    Button toggleButton = null;
    GLSurfaceView previewView = null;
    MovieRecorder recorder = null;
    ActivityHandler handler = null;
    /**
     * Session of the current clip; resetRecording replaces it for each new clip and hands it to
     * the recorder.
     */
    RecordingSession session = null;
    LinearLayout timeLayout = null;
    TextView timeText = null;
    private RelativeLayout controlsLayout = null;
    /**
     * Milliseconds since recordStartTime, recomputed on each timer tick.
     */
    long elapsedTime = 0L;
    /**
     * Media store Uri of the finished clip, created lazily by startTrim and cleared by
     * resetRecording.
     */
    Uri videoUri = null;
    /**
     * Uses the SCREEN_ORIENTATION values (0 landscape, 1 portrait, 8 reverse landscape, 9 reverse
     * portrait); -1 means none applied yet, which initOrientation checks.
     */
    int orientation = -1;
    /**
     * Orientation captured when recording starts and passed to TrimActivity, so trimming uses the
     * orientation the clip was shot in even if the device turned afterwards.
     */
    int trimOrientation = -1;
    private OrientationListener orientationListener = null;
    /**
     * Gates the record, switch and flash actions and the visibility of the switch and toggle
     * buttons.
     */
    boolean previewReady = false;
    /**
     * Set when a clip long enough to keep stops while paused; onResume then opens trimming instead
     * of resuming the preview.
     */
    boolean pendingTrim = false;
    /**
     * Set when a too-short clip stops while paused; onResume then resets the session before
     * resuming the preview.
     */
    boolean pendingReset = false;
    private CameraCallbackAdapter focusListener = null;
    /**
     * setRecordState keeps only 1; states 0, 2 and 3 end up stored as 0. stopRecording calls
     * recorder.stopZoom when this is 1.
     */
    int recordState = 0;
    boolean recordingEnabled = false;
    SimpleSeekBar zoomSeekBar = null;
    /**
     * While false, setZoomLevel ignores requests and setZoomProgress stores values without
     * touching the seek bar.
     */
    boolean zoomEnabled = false;
    /**
     * While false, applyToggleMode does nothing and updateToggleButton keeps the toggle hidden.
     */
    private boolean toggleEnabled = false;
    /**
     * Flash mode passed to recorder.setFlashMode; toggleFlash flips it between 0 and 1, and only 1
     * marks the toggle selected.
     */
    int toggleMode = 0;
    AlphaAnimation blinkAnimation = null;
    View recordingIndicator = null;
    /**
     * Volatile so a write from another thread is seen by the checks here without locking;
     * stopRecording and disableRecording clear it, enableRecording sets it.
     */
    volatile boolean canRecord = false;
    /**
     * True between onResume and onPause; decides whether a stop is handled at once or left to
     * onResume through pendingTrim or pendingReset.
     */
    boolean resumed = false;
    long createdTime = System.currentTimeMillis();
    /**
     * Set just before the start sound is prepared and cleared by clearSoundPlaying or a failure;
     * while set, recording, switching and flash are refused.
     */
    boolean soundPlaying = false;
    /**
     * When true, onCreate or onStart run checkAvailable, which clears it; onStop sets it again so
     * each return to the foreground checks once.
     */
    private boolean checkAvailability = true;
    int soundStreamType = -1;
    /**
     * One listener shared by the record, switch and toggle buttons.
     */
    private View.OnClickListener clickListener = new ButtonClickListener(this);

    // Maps a scroll position to a zoom level between 1 and zoomMax.
    static int computeZoomLevel(CameraActivity activity, float position) {
        float range = activity.shortSide * 1.0F;
        // Example: shortSide 1080, zoomTouchStart 200, position 740, zoomMax 30 and zoomLevel 10
        // give delta 0.5, so (int) 15.0 + 10 = 25; a drag of -1080 gives -30 + 10 = -20, which is
        // clamped to 1.
        float delta = (position - activity.zoomTouchStart) / range;
        int base = activity.zoomLevel;
        // The cast truncates toward zero, so a drag shorter than shortSide / zoomMax pixels leaves
        // the level unchanged.
        int level = (int) (delta * activity.zoomMax) + base;
        if (level > activity.zoomMax) {
            level = activity.zoomMax;
        } else if (level <= 0) {
            level = 1;
        }
        return level;
    }

    /**
     * Needs a recorder, a ready preview, canRecord and the resumed state, or the tap is ignored.
     * While recording it stops only after 2 s; while idle it only plays the start sound, leaving
     * capture to its listeners.
     */
    static void toggleRecording(CameraActivity activity) {
        if (activity.recorder != null && activity.previewReady && activity.canRecord && activity.resumed) {
            if (activity.recorder.isRecording()) {
                // Taps within 2000 ms of the start are dropped, matching the 2 s minimum in
                // handleRecorderStopped; a tap 1500 ms in does nothing.
                if (System.currentTimeMillis() - activity.recordStartTime >= 2000L) {
                    activity.stopRecording();
                }
            } else if (activity.resumed && !activity.recorder.isRecording() && !activity.soundPlaying && activity.canRecord) {
                MediaPlayer player = null;
                try {
                    player = new MediaPlayer();
                    player.setDataSource(activity,
                            Uri.parse("android.resource://" + activity.getPackageName() + "/2131099698"));
                    player.setAudioStreamType(activity.soundStreamType);
                    player.setOnCompletionListener(new StartSoundCompletionListener(activity));
                    // Set before prepareAsync so a second tap while the sound prepares fails the
                    // !soundPlaying check.
                    activity.soundPlaying = true;
                    player.setOnPreparedListener(new StartSoundPreparedListener(activity));
                    // Raises the notification stream before playback; restoreSystemVolume must
                    // later put the saved level back.
                    activity.raiseSystemVolume();
                    player.setVolume(0.5F, 0.5F);
                    player.prepareAsync();
                } catch (Exception e) {
                    if (player != null) {
                        player.release();
                    }
                    if (activity.soundPlaying) {
                        activity.soundPlaying = false;
                        restoreSystemVolume(activity);
                    }
                }
            }
        }
    }

    /**
     * Applies the level to the recorder and mirrors it on the seek bar, but only while zoom is
     * enabled.
     */
    static void setZoomLevel(CameraActivity activity, int level) {
        if (activity.zoomEnabled) {
            if (activity.recorder != null) {
                activity.recorder.setZoom(level);
            }
            if (activity.zoomSeekBar != null) {
                activity.zoomSeekBar.setProgress(level);
            }
        }
    }

    /**
     * Resets the record button, timer and indicator, then uses the clip length to choose between
     * discarding the clip (under 2 s) and trimming it. An fps from 1 to 9 permanently marks the
     * hardware recorder unsupported and logs device info; 0 or 10 and above changes nothing
     * stored.
     */
    static void handleRecorderStopped(CameraActivity activity, long fps) {
        activity.recordButton.setBackgroundResource(2130841520);
        // Stops the 100 ms ticks that updateRecordingTime schedules as message 1.
        activity.handler.removeMessages(1);
        activity.recordingIndicator.clearAnimation();
        if (fps > 0L && fps < 10L) {
            // Storing both the checked flag and false means checkHardwareRecorderSupported will
            // not probe again and reports false from now on.
            markHardwareRecorderChecked();
            setHardwareRecorderSupported(false);
            StringBuilder sbResult = buildDeviceInfo();
            sbResult.insert(0, "recorder-post-eval\n");
            sbResult.append("fps : ").append(fps).append('\n');
            NeloLogger.logInfo(new Exception("Video recording is not supported"), "LINEAND-10596", sbResult.toString(),
                    "CameraActivity.handleRecorderStopped");
        }
        activity.timeText.setText("00:00:00");
        activity.progressBar.setProgress(0);
        activity.timeLayout.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        // Example: start 10000 ms, stop 11500 ms gives 1500 < 2000, so the file and its Uri are
        // deleted. Stops from onPause or back skip the 2 s tap guard, which is how a short clip
        // reaches this branch.
        if (activity.recordStopTime - activity.recordStartTime < 2000L) {
            VideoUtils.deleteVideo(activity, activity.session.getFilePath(), activity.videoUri);
            // The session is reset now only when resumed; otherwise onResume does it through
            // pendingReset.
            if (activity.resumed) {
                activity.resetRecording();
                activity.pendingReset = false;
            } else {
                activity.pendingReset = true;
            }
            activity.pendingTrim = false;
            activity.updateToggleButton();
            activity.updateSwitchButton();
        } else {
            activity.pendingReset = false;
            // Trimming opens a new activity, so a stop while paused is deferred to onResume
            // through pendingTrim.
            if (activity.resumed) {
                activity.startTrim();
                activity.pendingTrim = false;
            } else {
                activity.pendingTrim = true;
            }
        }
    }

    /**
     * Runs only when idle, resumed and no sound is playing. Feature flags are cleared first so
     * zoom, flash and recording-enabled requests for the old camera are ignored until set again,
     * and both buttons lose their selected state.
     */
    static void switchCamera(CameraActivity activity) {
        if (activity.switchButton != null && (activity.previewReady || activity.canRecord) && activity.resumed
                && !activity.soundPlaying && !activity.recorder.isRecording()) {
            activity.resetFeatureStates();
            activity.recorder.switchCamera();
            activity.setSwitchSelected(false);
            activity.setToggleSelected(false);
            if (activity.handler != null) {
                // Removing before sending keeps at most one message 2 queued after rapid switches.
                activity.handler.removeMessages(2);
                activity.handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Codes 1 and 3 share one message and every other code gets the other; the dialog can be
     * cancelled or confirmed, each handled by its own listener.
     */
    static void showErrorDialog(CameraActivity activity, int errorCode) {
        if (activity.errorDialog == null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            if (1 != errorCode && 3 != errorCode) {
                builder.setMessage(2131166579);
            } else {
                builder.setMessage(2131166892);
            }
            builder.setCancelable(true);
            builder.setOnCancelListener(new ErrorDialogCancelListener(activity));
            builder.setPositiveButton(2131166507, new ErrorDialogOkListener(activity));
            activity.errorDialog = builder.create();
            activity.errorDialog.show();
        }
    }

    /**
     * Defers handleRecorderStopped, with the reported fps, to the handler's queue so the UI
     * changes run where the handler runs.
     */
    static void postRecorderStopped(CameraActivity activity, long fps) {
        if (activity.handler != null) {
            activity.handler.post(new RecorderStoppedRunnable(activity, fps));
        }
    }

    /**
     * Runs only when resumed, the toggle exists, no sound plays and the preview or recording is
     * ready; applyToggleMode then ignores the new mode unless the toggle feature is enabled.
     */
    static void toggleFlash(CameraActivity activity) {
        if (activity.toggleButton != null && (activity.previewReady || activity.canRecord) && activity.resumed
                && !activity.soundPlaying) {
            if (activity.toggleMode == 0) {
                activity.toggleMode = 1;
            } else {
                activity.toggleMode = 0;
            }
            activity.applyToggleMode(activity.toggleMode);
        }
    }

    static void applyOrientation(CameraActivity activity, int newOrientation) {
        activity.updateLayoutForOrientation(newOrientation);
    }

    /**
     * Writes savedSystemVolume back to stream 5 (STREAM_NOTIFICATION) with flag 8
     * (FLAG_REMOVE_SOUND_AND_VIBRATE), undoing raiseSystemVolume.
     */
    static void restoreSystemVolume(CameraActivity activity) {
        ((AudioManager) activity.getSystemService("audio")).setStreamVolume(5, activity.savedSystemVolume, 8);
    }

    /**
     * Clears the sound flag so recording, switching and flash are allowed again; the return value
     * is always false.
     */
    static boolean clearSoundPlaying(CameraActivity activity) {
        activity.soundPlaying = false;
        return false;
    }

    /**
     * Begins capture when resumed, idle, silent and canRecord is set. recordStartTime is stamped
     * before the first updateRecordingTime, which needs it positive to show the timer and schedule
     * ticks; trimOrientation freezes the current orientation, and the buttons are refreshed so the
     * switch can hide during recording.
     */
    static void startRecording(CameraActivity activity) {
        if (activity.resumed && !activity.recorder.isRecording() && !activity.soundPlaying && activity.canRecord
                && activity.resumed && !activity.recorder.isRecording()) {
            activity.recordStartTime = System.currentTimeMillis();
            activity.recorder.startRecording();
            activity.recordButton.setBackgroundResource(2130841527);
            activity.elapsedTime = 0L;
            activity.updateRecordingTime();
            activity.recordingIndicator.startAnimation(activity.blinkAnimation);
            activity.trimOrientation = activity.orientation;
            activity.updateSwitchButton();
            activity.updateToggleButton();
        }
    }

    /**
     * Forgets the dialog so the next error can show a new one; always returns null.
     */
    static AlertDialog2 clearErrorDialog(CameraActivity activity) {
        activity.errorDialog = null;
        return null;
    }

    /**
     * Applies portrait (1) to the layout and recorder only when no orientation has been applied,
     * so an orientation already set is never overridden.
     */
    static void initOrientation(CameraActivity activity) {
        if (activity.orientation == -1) {
            activity.orientation = 1;
            activity.updateLayoutForOrientation(activity.orientation);
            activity.recorder.setOrientation(activity.orientation);
        }
    }

    static void enableRecording(CameraActivity activity) {
        activity.canRecord = true;
    }

    static void disableRecording(CameraActivity activity) {
        activity.canRecord = false;
    }

    /**
     * Plays the stop sound on soundStreamType after raising the notification volume; unlike
     * toggleRecording it leaves soundPlaying untouched, so it never blocks other actions, and a
     * failure only releases the player.
     */
    static void playStopSound(CameraActivity activity) {
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setDataSource(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/2131099697"));
            player.setAudioStreamType(activity.soundStreamType);
            player.setOnCompletionListener(new StopSoundCompletionListener(activity));
            player.setOnPreparedListener(new StopSoundPreparedListener(activity));
            activity.raiseSystemVolume();
            player.setVolume(0.5F, 0.5F);
            player.prepareAsync();
        } catch (Exception e) {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * Fallback of the message sent 3 s after onCreate: an orientation not reported by then
     * defaults to portrait.
     */
    static void handleDelayedStop(CameraActivity activity) {
        initOrientation(activity);
    }

    /**
     * A paused preview takes no recording until the camera reports it is ready again.
     */
    static void handlePreviewPaused(CameraActivity activity) {
        disableRecording(activity);
    }

    /**
     * The camera is gone: no recording, and the switch and flash toggle are off.
     */
    static void handleCameraClosed(CameraActivity activity) {
        activity.canRecord = false;
        activity.previewReady = false;
        activity.setSwitchSelected(false);
        activity.setToggleSelected(false);
    }

    /**
     * False both before any recording (0) and after resetRecording (-1).
     */
    static boolean hasRecordStarted(CameraActivity activity) {
        return activity.recordStartTime > 0L;
    }

    /**
     * Reads the cached verdict; false when no check has stored one.
     */
    public static boolean isHardwareRecorderSupported() {
        return PrefStoreRegistry.getStore(PrefStoreName.HARDWARE_RECORDER).getBoolean("hardware_recorder_supported", false);
    }

    /**
     * Stores the verdict that checkHardwareRecorderSupported and isHardwareRecorderSupported read
     * back.
     */
    static void setHardwareRecorderSupported(boolean supported) {
        PrefStoreRegistry.getStore(PrefStoreName.HARDWARE_RECORDER).put("hardware_recorder_supported", Boolean.valueOf(supported));
    }

    /**
     * Records that a verdict exists so checkHardwareRecorderSupported will not probe again.
     */
    static void markHardwareRecorderChecked() {
        PrefStoreRegistry.getStore(PrefStoreName.HARDWARE_RECORDER).put("hardware_recorder_supported_checked", Boolean.valueOf(true));
    }

    /**
     * Below API 18 the result is always false. Otherwise a stored true returns at once, and a
     * stored false is final once the checked flag is set. Only when neither holds does the probe
     * run: one model string is refused outright, then doCheckHDSupported and
     * EncoderChecker.isSupported must both pass, and both the checked flag and the verdict are
     * stored.
     */
    public static boolean checkHardwareRecorderSupported() {
        boolean supported;
        if(Build.VERSION.SDK_INT >= 18) {
            supported = isHardwareRecorderSupported();
            if(!supported && !PrefStoreRegistry.getStore(PrefStoreName.HARDWARE_RECORDER).getBoolean("hardware_recorder_supported_checked", false)) {
                if(Build.MODEL.equalsIgnoreCase("MX4 Pro")) {
                    supported = false;
                }
                else {
                    supported = true;
                }

                if(supported) {
                    supported = doCheckHDSupported();
                }
                if(supported) {
                    supported = EncoderChecker.isSupported();
                }
                CameraActivity.markHardwareRecorderChecked();
                CameraActivity.setHardwareRecorderSupported(supported);
            }
        }
        else {
            supported = false;
        }
        return supported;
    }

    // Measures four frames; any frame over 15 ms or an average over 6 ms fails the check.
    private static boolean doCheckHDSupported() {
        boolean supported;
        long timePerFrame = 0L;
        PincodeTextWatcher pincodeView = null;
        long timeTotal = 0L;
        try {
            pincodeView = new PincodeTextWatcher();
            pincodeView.start();
            long delay = 0L;
            // Measures at delays 0, 33, 66 and 99 ms; on the fifth pass the loop ends with
            // supported true. A value over 15 breaks out at once with false, leaving timePerFrame
            // as the failing value for the log.
            for(int i = 0; true; ++i) {
                if(i < 4) {
                    timePerFrame = pincodeView.measure(delay);
                    if(timePerFrame > 15L) {
                        supported = false;
                        break;
                    }

                    delay += 33L;
                    timeTotal += timePerFrame;
                    continue;
                }

                supported = true;
                break;
            }

            // Integer average of the four values: 5, 7, 6 and 8 total 26, and 26 / 4 = 6 is not
            // over 6, so the check passes; a total of 28 gives 7 and fails.
            if(timeTotal / 4L > 6L) {
                supported = false;
            }
        }
        catch(Throwable tr) {
            // Any error while measuring counts as unsupported.
            supported = false;
        }
        // stop is attempted even after a failure, and its own errors are swallowed so they cannot
        // change the verdict.
        if(pincodeView != null) {
            try {
                pincodeView.stop();
            }
            catch(Throwable tr) {
            }
        }

        // Failures are logged as info with device details and both timings.
        if(!supported) {
            StringBuilder sbResult = CameraActivity.buildDeviceInfo();
            sbResult.insert(0, "recorder-pre-eval\n");
            sbResult.append("timeTotal : ").append(timeTotal).append('\n');
            sbResult.append("timePerFrame : ").append(timePerFrame).append('\n');
            Exception ex = new Exception("Video recording is not supported");
            NeloLogger.logInfo(ex, "LINEAND-10596", sbResult.toString(), "CameraActivity.doCheckHDSupported");
        }

        return supported;
    }

    /**
     * Model, manufacturer and brand, one per line; callers prepend a header and append their
     * measurements.
     */
    public static StringBuilder buildDeviceInfo() {
        return new StringBuilder().append("Model : ").append(Build.MODEL).append('\n').append("MANUFACTURER : ").append(Build.MANUFACTURER).append('\n').append("BRAND : ").append(Build.BRAND).append('\n');
    }

    /**
     * checkAvailable runs before super.onCreate and may finish the activity. Any earlier recorder
     * is released before a new RecordingSession and MovieRecorder are wired to the preview and
     * focus listener.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {

        if(this.checkAvailability) {
            this.checkAvailable();
        }

        super.onCreate(savedInstance);

        // Feature 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(2130903192);
        // Stream 3 is STREAM_MUSIC, so hardware volume keys adjust media volume while this screen
        // is shown.
        this.setVolumeControlStream(3);
        this.handler = new ActivityHandler(this);
        this.focusListener = new CameraFocusListener(this);

        this.previewView = this.findViewById(2131690236);
        this.recordButton = this.findViewById(2131690242);
        this.recordButton.setSoundEffectsEnabled(false);
        this.recordButton.setOnClickListener(this.clickListener);
        this.timeLayout = this.findViewById(2131690239);
        this.timeText = this.findViewById(2131690241);
        this.switchButton = this.findViewById(2131690244);
        this.switchButton.setOnClickListener(this.clickListener);
        this.toggleButton = this.findViewById(2131690243);
        this.toggleButton.setOnClickListener(this.clickListener);
        this.controlsLayout = this.findViewById(2131690245);

        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));

        this.renderOverlay = this.findViewById(2131690237);
        if(this.overlayRenderer == null) {
            this.overlayRenderer = new OverlayRenderer(this);
        }

        if(this.overlayRenderer != null && this.renderOverlay != null) {
            this.renderOverlay.addOverlay(this.overlayRenderer);
            this.renderOverlay.bringToFront();
            this.renderOverlay.requestLayout();
        }

        this.gestureDetector = new GestureDetector(this, new GestureListener(this));
        this.zoomSeekBar = this.findViewById(2131690248);
        this.zoomSeekBar.setOnProgressBarListener(new SeekBarListener(this));
        this.setControlsLayoutVisible(false);
        this.scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureListener(this));
        // Fades from opaque to transparent over 500 ms and back (REVERSE, INFINITE), giving the
        // recording indicator its blink.
        this.blinkAnimation = new AlphaAnimation(1f, 0f);
        this.blinkAnimation.setDuration(500L);
        this.blinkAnimation.setRepeatMode(2);
        this.blinkAnimation.setRepeatCount(-1);
        this.recordingIndicator = this.findViewById(2131690240);
        this.progressBar = (ProgressBar) this.findViewById(2131690238);
        this.thumbnailView = (ImageView) this.findViewById(2131690249);
        if(this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }

        this.session = new RecordingSession();
        this.recorder = new MovieRecorder(this.session, new ActivityCameraListener(this));
        this.recorder.setFocusListener(this.focusListener);
        this.recorder.setPreviewSurface(this.previewView);
        // STREAM_SYSTEM_ENFORCED is read by reflection; if the field is missing, inaccessible or
        // not positive, stream 5 (STREAM_NOTIFICATION) is used instead.
        int streamType = -1;
        try {
            streamType = AudioManager.class.getField("STREAM_SYSTEM_ENFORCED").getInt(null);
        }
        catch(NoSuchFieldException e) {
            e.printStackTrace();
            streamType = -1;
        }
        catch(IllegalAccessException e) {
            e.printStackTrace();
            streamType = -1;
        }
        catch(Throwable e) {
        }

        if(streamType > 0) {
            this.soundStreamType = streamType;
        }
        else {
            this.soundStreamType = 5;
        }

        this.orientationListener = new OrientationListener(this, this);
        this.handler.sendEmptyMessageDelayed(3, 3000L);
    }

    /**
     * Rechecks availability only when onStop or onActivityResult set the flag, so the check done
     * in onCreate is not repeated on the first start.
     */
    @Override
    protected void onStart() {
        if(this.checkAvailability) {
            this.checkAvailable();
        }

        super.onStart();
    }

    /**
     * Keeps the screen on (128 is FLAG_KEEP_SCREEN_ON), goes fullscreen, hides the switch with
     * fewer than two cameras and starts orientation tracking. pendingTrim opens trimming and
     * leaves the preview paused; otherwise a pending reset runs before the preview resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.getWindow().addFlags(128);
        this.resumed = true;
        this.applyFullscreen();
        if(CameraHolder.getCameraCount() < 2) {
            this.switchButton.setEnabled(false);
            this.switchButton.setVisibility(8);
        }
        if(this.orientationListener != null && this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }

        this.updateToggleButton();
        this.updateSwitchButton();
        if(this.pendingTrim) {
            this.startTrim();
            this.pendingTrim = false;
        }
        else {
            if(this.pendingReset) {
                this.resetRecording();
                this.pendingReset = false;
            }
            this.recorder.resumePreview();
        }
    }

    /**
     * An active recording is stopped; when handleRecorderStopped runs after this, resumed is
     * false, so it sets pendingTrim or pendingReset instead of acting.
     */
    @Override
    protected void onPause() {
        if(this.orientationListener != null) {
            this.orientationListener.disable();
        }

        if(this.recorder.isRecording()) {
            this.stopRecording();
        }

        this.recorder.pausePreview();
        // The flash is turned off before resetFeatureStates because applyToggleMode does nothing
        // once toggleEnabled is false.
        if(1 == this.toggleMode) {
           this.applyToggleMode(0);
        }

        this.resetFeatureStates();
        this.resumed = false;
        this.getWindow().clearFlags(128);
        if(this.errorDialog != null && this.errorDialog.isShowing()) {
            this.errorDialog.dismiss();
        }

        super.onPause();
    }

    /**
     * Forces the availability check on the next onStart.
     */
    @Override
    protected void onStop() {
        this.checkAvailability = true;
        super.onStop();
    }

    /**
     * Releases the recorder and drops the pending message 3 so the orientation fallback cannot run
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        if(this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }

        this.handler.removeMessages(0x3);
        super.onDestroy();
    }

    /**
     * Handles the TrimActivity result (request 1). RESULT_OK (-1) with a data Uri is passed back
     * to the caller and the activity finishes without a later availability check; RESULT_CANCELED
     * (0) adds the returned video through VideoUtils.addVideo when an intent came back and resets
     * for a new clip.
     */
    @Override
    protected void onActivityResult(int requestCode, int flags, Intent outerIntent) {
        switch(requestCode) {
            case 1:
                if(-1 == flags) {
                    if(outerIntent != null) {
                        Uri data = outerIntent.getData();
                        if(data != null) {
                            Intent intent = new Intent();
                            intent.setData(data);
                            this.checkAvailability = false;
                            this.setResult(-1, intent);
                            this.finish();
                            break;
                        }

                        // OK without a Uri keeps the activity open and rechecks availability on
                        // the next start.
                        this.checkAvailability = true;
                    }
                    break;
                }
                else if(flags == 0) {
                    if(outerIntent != null) {
                        this.checkAvailability = true;
                        VideoUtils.addVideo(this, outerIntent.getData());
                    }

                    this.resetRecording();
                }
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, flags, outerIntent);
    }

    /**
     * Saves the current level of stream 5 (STREAM_NOTIFICATION) and sets two thirds of its maximum
     * with integer math: a maximum of 7 gives 14 / 3 = 4. Each call overwrites savedSystemVolume,
     * so each raise needs its matching restore.
     */
    final void raiseSystemVolume() {
        AudioManager audioManager = (AudioManager)this.getSystemService("audio");
        this.savedSystemVolume = audioManager.getStreamVolume(0x5);
        audioManager.setStreamVolume(0x5, audioManager.getStreamMaxVolume(0x5) * 0x2 / 0x3, 0x8);
    }

    /**
     * Acts only on an active recording. canRecord is cleared so taps are ignored until
     * enableRecording, and recordStopTime is stamped before the recorder stops so
     * handleRecorderStopped can measure the clip.
     */
    final void stopRecording() {
        if(this.recorder.isRecording()) {
            if(1 == this.recordState) {
                this.recorder.stopZoom();
            }

            this.canRecord = false;
            this.recordStopTime = System.currentTimeMillis();
            this.recorder.stopRecording();
        }
    }

    // Updates the elapsed time display; stops recording after 300 seconds.
    public final void updateRecordingTime() {
        if(this.recordStartTime > 0L) {
            this.elapsedTime = (System.currentTimeMillis() - this.recordStartTime);
            // Tenths of a second, truncated: 123456 ms gives 1234 / 10.0 = 123.4 s, shown as
            // 00:02:03 with progress 123.4 / 300 * 10000 = 4113.
            float sec = this.elapsedTime / 100L / 10.0f;
            long rest = this.elapsedTime / 1000L;
            long hour = rest / 3600L;
            long minute = rest / 60L % 60L;
            long second = rest % 60L;
            String content = String.format("%02d:%02d:%02d", Long.valueOf(hour), Long.valueOf(minute), Long.valueOf(second));
            float maxtime = 300f;
            // Past 300 s the display is pinned at 00:05:00 and full progress, recording stops, and
            // no further tick is scheduled.
            if(sec > maxtime) {
                this.timeText.setText(String.format("%02d:%02d:%02d", Integer.valueOf(0), Integer.valueOf(5), Integer.valueOf(0)));
                this.progressBar.setProgress(10000);
                this.stopRecording();
            }
            else {
                this.timeText.setText(content);
                this.progressBar.setProgress(((int)(sec / maxtime * 10000f)));
                // Schedules the next tick as message 1; handleRecorderStopped removes it.
                this.handler.sendEmptyMessageDelayed(1, 100L);
            }

            this.timeLayout.setVisibility(0);
            this.progressBar.setVisibility(0);
        }
    }

    /**
     * Applies the orientation, fits the preview to the screen at the session's aspect ratio, and
     * repositions the buttons and zoom controls. Only orientations 0, 1, 8 and 9 get anchoring
     * rules and button layout; any other value only resizes the preview.
     */
    private void updateLayoutForOrientation(int newOrientation) {
        this.orientation = newOrientation;
        this.setRequestedOrientation(newOrientation);

        int screenWidth;
        int screenHeight;
        int previewWidth;
        int previewHeight;

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        if(screenHeight < screenWidth) {
            this.shortSide = screenHeight;
        }
        else {
            this.shortSide = screenWidth;
        }

        previewWidth = this.session.getWidth();
        previewHeight = this.session.getHeight();

        int overlayWidth;
        int overlayHeight;
        // Portrait (1, 9) swaps the session size and uses the screen's portrait box; landscape (0,
        // 8) keeps the session size and makes the box's width the longer side; other values use
        // the raw screen size.
        if(0 != this.orientation && 0x8 != this.orientation) {
            if(1 != this.orientation && 9 != this.orientation) {
                overlayWidth = screenWidth;
                overlayHeight = screenHeight;
            }
            else {
                previewWidth = this.session.getHeight();
                previewHeight = this.session.getWidth();
                if(screenHeight < screenWidth) {
                    overlayWidth = screenHeight;
                    overlayHeight = screenWidth;
                }
                else {
                    overlayWidth = screenWidth;
                    overlayHeight = screenHeight;
                }
            }
        }
        else {
            previewWidth = this.session.getWidth();
            previewHeight = this.session.getHeight();
            if(screenHeight > screenWidth) {
                overlayWidth = screenHeight;
                overlayHeight = screenWidth;
            }
            else {
                overlayWidth = screenWidth;
                overlayHeight = screenHeight;
            }
        }

        float previewRatio = ((float)previewWidth) / previewHeight;
        float screenRatio = ((float)overlayWidth) / overlayHeight;
        // Fits the preview inside the box: a 1280x720 session in portrait becomes 720x1280 (ratio
        // 0.5625); on a 1080x2160 screen the box ratio 0.5 is smaller, so the height becomes 1080
        // / 0.5625 = 1920 and the width stays 1080.
        if(screenRatio >= previewRatio) {
            overlayWidth = ((int)(overlayHeight * previewRatio));
        }
        else {
            overlayHeight = ((int)(overlayWidth / previewRatio));
        }

        RelativeLayout.LayoutParams overlayLayoutParams = (RelativeLayout.LayoutParams)this.previewView.getLayoutParams();
        // Both sides are rounded down to even pixels, so 1081 becomes 1080.
        overlayLayoutParams.width = overlayWidth / 2 * 2;
        overlayLayoutParams.height = overlayHeight / 2 * 2;
        // The numbers are RelativeLayout verbs: 9 left, 10 top, 11 right, 14 center horizontal, 15
        // center vertical. Opposing rules are removed first because the params keep the previous
        // orientation's rules.
        if(this.orientation == 0) {
            overlayLayoutParams.removeRule(14);
            overlayLayoutParams.removeRule(10);
            overlayLayoutParams.removeRule(11);
            overlayLayoutParams.addRule(15);
            overlayLayoutParams.addRule(9);
        }
        else if(0x8 == this.orientation) {
            overlayLayoutParams.removeRule(14);
            overlayLayoutParams.removeRule(10);
            overlayLayoutParams.removeRule(9);
            overlayLayoutParams.addRule(15);
            overlayLayoutParams.addRule(11);
        }
        else if(1 == this.orientation || 9 == this.orientation) {
            overlayLayoutParams.removeRule(15);
            overlayLayoutParams.removeRule(9);
            overlayLayoutParams.removeRule(11);
            overlayLayoutParams.addRule(10);
            overlayLayoutParams.addRule(14);
        }

        this.previewView.setLayoutParams(overlayLayoutParams);
        this.previewView.setVisibility(View.VISIBLE);

        // Button visibility depends on previewReady, so it is refreshed only when the preview is
        // ready.
        if(this.previewReady) {
            this.updateSwitchButton();
            this.updateToggleButton();
        }

        int densitySize;
        if(this.orientation == 0) {
            // Landscape: record button at the right, vertically centered; toggle at bottom right,
            // switch at top right.
            RelativeLayout.LayoutParams recordButtonLp = (RelativeLayout.LayoutParams)this.recordButton.getLayoutParams();
            recordButtonLp.removeRule(9);
            recordButtonLp.removeRule(12);
            recordButtonLp.removeRule(14);
            recordButtonLp.addRule(11);
            recordButtonLp.addRule(15);
            recordButtonLp.topMargin = 0;
            recordButtonLp.bottomMargin = 0;
            recordButtonLp.leftMargin = 0;
            densitySize = TaskCallback.toPixels(this, 22f);
            recordButtonLp.rightMargin = densitySize;
            this.recordButton.setLayoutParams(recordButtonLp);
            this.recordButton.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams togglelp = (RelativeLayout.LayoutParams)this.toggleButton.getLayoutParams();
            togglelp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            togglelp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            togglelp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            togglelp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            densitySize = TaskCallback.toPixels(this, 30.5f);
            togglelp.bottomMargin = densitySize;
            togglelp.leftMargin = 0;
            togglelp.topMargin = 0;
            togglelp.rightMargin = TaskCallback.toPixels(this, 43.5f);
            this.toggleButton.setLayoutParams(togglelp);

            RelativeLayout.LayoutParams switchlp = (RelativeLayout.LayoutParams)this.switchButton.getLayoutParams();
            switchlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            switchlp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            switchlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            switchlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            switchlp.bottomMargin = 0;
            switchlp.leftMargin = 0;
            densitySize = TaskCallback.toPixels(this, 35.5f);
            switchlp.topMargin = densitySize;
            densitySize = TaskCallback.toPixels(this, 44.5f);
            switchlp.rightMargin = densitySize;
            this.switchButton.setLayoutParams(switchlp);

            RelativeLayout.LayoutParams controlslp = (RelativeLayout.LayoutParams)this.controlsLayout.getLayoutParams();
            controlslp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            controlslp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            controlslp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            controlslp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            controlslp.addRule(RelativeLayout.CENTER_VERTICAL);
            densitySize = TaskCallback.toPixels(this, 33.0f);
            // The zoom controls are rotated 270 degrees about their center, so their layout width
            // becomes their on-screen height: the short side minus 33 dp at each end.
            controlslp.width = this.shortSide - densitySize * 2;
            controlslp.topMargin = 0;
            controlslp.bottomMargin = 0;
            controlslp.leftMargin = 0;
            densitySize = TaskCallback.toPixels(this, 136.5f);
            int densitySize2 = TaskCallback.toPixels(this, 7.5f);
            // Keeps the rotated controls' center (rightMargin + width / 2) at the 136.5 dp plus
            // 7.5 dp offset from the right edge whatever the width. If toPixels gives 99, 409 and
            // 22 with shortSide 1080, width is 882 and the margin is -(-22 + (441 - 409)) = -10,
            // putting the center 431 px from the edge.
            controlslp.rightMargin = -(-densitySize2 + (controlslp.width / 2 - densitySize));
            this.controlsLayout.setLayoutParams(controlslp);
            this.controlsLayout.setRotation(270f);
            return;
        }

        if(1 != this.orientation && 9 != this.orientation) {
            // Reverse landscape mirrors landscape: record button on the left, toggle at top left,
            // switch at bottom left, and the zoom controls offset from the left edge.
            if(8 == this.orientation) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.recordButton.getLayoutParams();
                layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams2.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams2.topMargin = 0;
                layoutParams2.bottomMargin = 0;
                densitySize = TaskCallback.toPixels(this, 22f);
                layoutParams2.leftMargin = densitySize;
                layoutParams2.rightMargin = 0;
                this.recordButton.setLayoutParams(layoutParams2);
                this.recordButton.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)this.toggleButton.getLayoutParams();
                layoutParams3.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams3.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams3.bottomMargin = 0;
                densitySize = TaskCallback.toPixels(this, 43.5f);
                layoutParams3.leftMargin = densitySize;
                densitySize = TaskCallback.toPixels(this, 30.5f);
                layoutParams3.topMargin = densitySize;
                layoutParams3.rightMargin = 0;
                this.toggleButton.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams)this.switchButton.getLayoutParams();
                layoutParams4.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams4.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                densitySize = TaskCallback.toPixels(this, 35.5f);
                layoutParams4.bottomMargin = densitySize;
                densitySize = TaskCallback.toPixels(this, 44.5f);
                layoutParams4.leftMargin = densitySize;
                layoutParams4.topMargin = 0;
                layoutParams4.rightMargin = 0;
                this.switchButton.setLayoutParams(layoutParams4);

                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams)this.controlsLayout.getLayoutParams();
                layoutParams5.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams5.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams5.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams5.addRule(RelativeLayout.CENTER_VERTICAL);
                densitySize = TaskCallback.toPixels(this, 33.0f);
                layoutParams5.width = this.shortSide - densitySize * 2;
                layoutParams5.topMargin = 0;
                layoutParams5.bottomMargin = 0;
                densitySize = layoutParams5.width / 2;
                int densitySize3 = TaskCallback.toPixels(this, 136.5f);
                int densitySize4 = TaskCallback.toPixels(this, 7.5f);
                // This mirrors the right-margin formula used for orientation 0. With the same
                // example values it gives 409 + 22 - 441 = -10.
                layoutParams5.leftMargin = densitySize3 + densitySize4 - densitySize;
                layoutParams5.rightMargin = 0;
                this.controlsLayout.setLayoutParams(layoutParams5);
                this.controlsLayout.setRotation(270f);
            }
            return;
        }

        // Portrait (1 or 9): record button at bottom center, toggle at bottom left, switch at
        // bottom right, and the unrotated zoom controls short-side wide with 33 dp side margins,
        // 136.5 dp above the bottom.
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams)this.recordButton.getLayoutParams();
        layoutParams6.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams6.removeRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams6.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams6.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams6.topMargin = 0;
        densitySize = TaskCallback.toPixels(this, 22f);
        layoutParams6.bottomMargin = densitySize;
        layoutParams6.rightMargin = 0;
        layoutParams6.leftMargin = 0;
        this.recordButton.setLayoutParams(layoutParams6);
        this.recordButton.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams)this.toggleButton.getLayoutParams();
        layoutParams7.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams7.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams7.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        densitySize = TaskCallback.toPixels(this, 48f);
        layoutParams7.bottomMargin = densitySize;
        densitySize = TaskCallback.toPixels(this, 31f);
        layoutParams7.leftMargin = densitySize;
        layoutParams7.topMargin = 0;
        layoutParams7.rightMargin = 0;
        this.toggleButton.setLayoutParams(layoutParams7);

        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams)this.switchButton.getLayoutParams();
        layoutParams8.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams8.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        densitySize = TaskCallback.toPixels(this, 48f);
        layoutParams8.bottomMargin = densitySize;
        layoutParams8.leftMargin = 0;
        layoutParams8.topMargin = 0;
        densitySize = TaskCallback.toPixels(this, 31f);
        layoutParams8.rightMargin = densitySize;
        this.switchButton.setLayoutParams(layoutParams8);

        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams)this.controlsLayout.getLayoutParams();
        layoutParams9.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams9.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams9.removeRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams9.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams9.width = this.shortSide;
        layoutParams9.topMargin = 0;
        densitySize = TaskCallback.toPixels(this, 136.5f);
        layoutParams9.bottomMargin = densitySize;
        densitySize = TaskCallback.toPixels(this, 33.0f);
        layoutParams9.leftMargin = densitySize;
        densitySize = TaskCallback.toPixels(this, 33.0f);
        layoutParams9.rightMargin = densitySize;
        this.controlsLayout.setLayoutParams(layoutParams9);
        this.controlsLayout.setRotation(0.0f);
        return;
    }

    /**
     * Starts trimming with request code 1. The media store entry is made only when videoUri is
     * still null, so a retry reuses it; if none can be made, a short toast appears instead.
     */
    final void startTrim() {
        if(this.videoUri == null && this.session != null) {
            String path = this.session.getFilePath();
            this.videoUri = this.insertVideo(new File(path));
        }

        if(this.videoUri != null) {
            this.startActivityForResult(TrimActivity.createIntent(this, this.videoUri, this.trimOrientation), 0x1);
        }
        else {
            Toast.makeText(this, 2131166387, 0x0).show();
        }
    }

    /**
     * Prepares a fresh session after a discarded or trimmed clip. Times become -1, so the timer
     * and hasRecordStarted treat it as not started, and the recorder gets the new session and
     * current orientation.
     */
    final void resetRecording() {
        this.trimOrientation = -1;
        this.recordStartTime = -1L;
        this.recordStopTime = -1L;
        this.session = new RecordingSession();
        this.recorder.setSession(this.session);
        this.recorder.setOrientation(this.orientation);
        this.videoUri = null;
    }

    /**
     * Below API 14 uses window flag 0x400 (FLAG_FULLSCREEN); newer versions hide the system bars
     * through the decor view.
     */
    final void applyFullscreen() {
        if(Build.VERSION.SDK_INT < 14) {
            this.getWindow().setFlags(0x400, 0x400);
        }
        else {
            this.hideSystemUi();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs or system UI, and the bars are hidden again each time.
        if(hasFocus) {
            this.hideSystemUi();
        }
    }

    private void hideSystemUi() {
        // 0x505 combines LOW_PROFILE (0x1), FULLSCREEN (0x4), LAYOUT_STABLE (0x100) and
        // LAYOUT_FULLSCREEN (0x400).
        this.getWindow().getDecorView().setSystemUiVisibility(0x505);
    }

    // Registers the recorded file in the media store, or looks up its existing entry.
    private Uri insertVideo(File file) {
        Uri result = null;
        Cursor cursor = null;
        try {
            // A missing file, a null resolver or any thrown error all yield null.
            if(file.exists()) {
                ContentResolver resolver = this.context.getContentResolver();
                if(resolver == null) {
                    return null;
                }
                ContentValues values = new ContentValues(0x5);
                values.put("_display_name", file.getName());
                values.put("datetaken", ((long)(System.currentTimeMillis())));
                values.put("mime_type", "video/mp4");
                values.put("_data", file.getPath());
                values.put("_size", ((long)(file.length())));
                // If insert yields no Uri, the row with the same _data path is looked up and its
                // _id appended to the video content Uri.
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if(uri != null) {
                    result = uri;
                }
                else {
                    cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{file.getPath()}, null);
                    if(cursor != null) {
                        if(cursor.moveToFirst()) {
                            int id = cursor.getInt(0);
                            result = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                        }
                    }
                }
            }
        }
        catch(Throwable tr) {
            result = null;
        }

        // The cursor is closed on every path once it has been opened, including after an error.
        if(cursor != null) {
            try {
                cursor.close();
            }
            catch(Throwable tr) {
            }
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One finger goes to the gesture detector, two or more to the pinch detector; the event
        // still reaches the base class.
        if(event.getPointerCount() == 1) {
            this.gestureDetector.onTouchEvent(event);
        }
        else {
            this.scaleGestureDetector.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    /**
     * Stores the state, then updates the overlay. States 0, 2 and 3 are stored as 0 after their
     * overlay call, so only 1 persists; any other value is stored unchanged with no overlay
     * change. Nothing happens without an overlay renderer.
     */
    public final void setRecordState(int recordState) {
        if(this.overlayRenderer != null) {
            this.recordState = recordState;
            if(recordState == 0) {
                this.overlayRenderer.showIdle();
                this.recordState = 0;
            }
            else if(recordState == 1) {
                this.overlayRenderer.showRecording();
            }
            else if(recordState == 2) {
                this.overlayRenderer.showPaused();
                this.recordState = 0;
            }
            else if(recordState == 3) {
                this.overlayRenderer.showStopping();
                this.recordState = 0;
            }
        }
    }

    public final void setRecordingEnabled(boolean isEnabled) {
        this.recordingEnabled = isEnabled;
        // Disabling also stops any zoom in progress and returns the overlay to idle.
        if(!isEnabled) {
            if(this.recorder != null) {
                this.recorder.stopZoom();
            }

            if(this.overlayRenderer != null) {
                this.overlayRenderer.showIdle();
            }
        }
    }

    final void setControlsLayoutVisible(boolean isVisible) {
        if(this.controlsLayout != null) {
            if(isVisible) {
                this.controlsLayout.setVisibility(View.VISIBLE);
            }
            else {
                this.controlsLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void setZoomProgress(boolean enabled, int progress, int max) {
        // Values are stored even when disabled, so computeZoomLevel always has the latest range;
        // the seek bar changes only when enabled.
        this.zoomEnabled = enabled;
        this.zoomMax = max;
        this.zoomLevel = progress;
        if(enabled && this.zoomSeekBar != null) {
            this.zoomSeekBar.setMax(max);
            this.zoomSeekBar.setProgress(progress);
        }
    }

    /**
     * Called before a camera switch and on pause, so zoom, toggle and recording requests are
     * ignored until re-enabled.
     */
    final void resetFeatureStates() {
        this.recordingEnabled = false;
        this.zoomEnabled = false;
        this.toggleEnabled = false;
    }

    public final void setControlsVisible(boolean visible) {
        // Enables or disables the toggle and resets toggleMode to 0, then refreshes the toggle's
        // visibility.
        this.toggleEnabled = visible;
        this.toggleMode = 0;
        this.updateToggleButton();
    }

    public final void updateToggleButton() {
        if(this.toggleButton != null) {
            // The toggle shows only when enabled, resumed and the preview is ready.
            boolean show = this.resumed && this.previewReady;
            if(this.toggleEnabled) {
                this.toggleButton.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            else {
                this.toggleButton.setVisibility(View.GONE);
            }
        }
    }

    public final void updateSwitchButton() {
        if(this.switchButton != null) {
            boolean cameraCount = CameraHolder.getCameraCount() >= 2;
            // The switch shows only with two or more cameras, while resumed, with the preview
            // ready and not recording.
            boolean show = this.resumed && this.previewReady && !this.recorder.isRecording();

            if(cameraCount) {
                this.switchButton.setVisibility((!show ? View.GONE : View.VISIBLE));
            }
            else {
                this.switchButton.setVisibility(View.GONE);
            }
        }
    }

    public final void setSwitchSelected(boolean selected) {
        if(this.switchButton != null) {
            this.switchButton.setSelected(selected);
        }
    }

    final void setToggleSelected(boolean selected) {
        if(this.toggleButton != null) {
            this.toggleButton.setSelected(selected);
        }
    }

    /**
     * Sends the mode to the recorder and selects the toggle only for mode 1; nothing happens
     * unless toggleEnabled.
     */
    private void applyToggleMode(int mode) {
        boolean selected = true;
        if(this.toggleEnabled) {
            if(this.recorder != null) {
                this.recorder.setFlashMode(mode);
            }

            if(1 != mode) {
                selected = false;
            }

            this.setToggleSelected(selected);
        }
    }

    private void checkAvailable() {
        // Cleared first so the next onStart does not repeat the check; when VideoUtils reports
        // unavailable, a long toast is shown and the activity finishes.
        this.checkAvailability = false;
        if(!VideoUtils.isAvailable()) {
            Toast.makeText(this, 2131166556, 1).show();
            this.finish();
        }
    }

    public final void solveFocusState() {  // hideThumbnail
        if(this.thumbnailView != null) {
            this.thumbnailView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While recording, back stops the recording instead of leaving; the stop then leads to
        // trimming or a reset through handleRecorderStopped.
        if(this.recorder == null || !this.recorder.isRecording()) {
            super.onBackPressed();
            return;
        }

        this.stopRecording();
    }
}
