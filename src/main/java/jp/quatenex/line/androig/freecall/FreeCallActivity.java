/*
 * Runs the one-to-one voice or video call screen. Static factories build intents whose VoipType
 * and VoipVideoType extras describe the call. onCreate and onNewIntent copy the intent into
 * VoipInfo only while the call is idle, then create or recover two fragments (voice at index 0,
 * video at index 1) and make this activity the only EventBus listener. initVoipState then either
 * starts a new call or resumes the current one through FreeCallController. onEvent adjusts window
 * flags, orientation and VoipInfo before forwarding each event to the fragment matching the
 * current video state. lastRotation and baseRotation are shared with RotationListener.
 */
package jp.quatenex.line.androig.freecall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import jp.quatenex.amp.android.core.jni.constant.AmpTerminationVideoT;
import jp.quatenex.line.androig.common.CallBaseFragmentActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.freecall.view.AbsVoipEventFragment;
import jp.quatenex.line.androig.freecall.view.VoipVideoFragment;
import jp.quatenex.line.androig.freecall.view.VoipVoiceFragment;

import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.AppResources;
import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils3;
import unnamed.ViewRecycler;
import unnamed.FreeCallController;
import unnamed.NetworkStateMonitor;
import unnamed.AppConfig2;
import unnamed.ForegroundState;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ServiceLocator2;
import unnamed.EventBus;
import unnamed.VoipEventListener;
import unnamed.NetworkUtils;

/**
 * 보이스톡 화면 처리.
 */
public class FreeCallActivity extends CallBaseFragmentActivity implements
        VoipEventListener {
    /**
     * Index 0 holds the voice fragment (tag "0") and index 1 the video fragment (tag "1");
     * switchView and onEvent choose the index from VoipInfo.isVideoActive(). The array stays null
     * if onCreate returns early.
     */
    private AbsVoipEventFragment[] fragments;
    /**
     * Created in onCreate, enabled in onResume and disabled in onPause and onDestroy. It stays
     * null when onCreate finishes early, which is why every use is null-checked.
     */
    private OrientationEventListener orientationListener;
    /**
     * Last published rotation in degrees, read and written by RotationListener. The starting value
     * -1 matches no multiple of 90, so the first video callback always dispatches. onPause and the
     * switch to voice reset it to baseRotation.
     */
    int lastRotation = -1;
    /**
     * Display rotation index (0 to 3) captured in onCreate just after portrait is requested;
     * RotationListener measures rotation relative to it.
     */
    int baseRotation = 0;
    /**
     * Set only when network monitoring is enabled at creation; onDestroy removes it.
     */
    private NetworkStateListener networkListener;
    /**
     * Set on a back key down, so onKeyUp shows the end-call dialog only when the press also
     * started in this activity; every key up clears it.
     */
    private boolean backPressed;

    /**
     * Static synchronized, so concurrent callers serialise on the class lock. The activity is
     * started later on the main thread, and only if the call is still idle then, so this method
     * can end up doing nothing.
     */
    public static synchronized void startCall(Context context, String mid,
            String token, String host, int port, String tunneling,
            boolean isVideo, String callReferrer) {

        // An already shown call screen is finished through the controller before the new intent is
        // built.
        if (ServiceLocator2.isCallActivityShown()) {
            FreeCallController controller = FreeCallController.getInstance();
            controller.finishActivity();
        }

        Intent intent = new Intent(context, FreeCallActivity.class);
        // For an outgoing start, video uses VoipVideoType 3 with VoipType 0, and voice uses
        // VoipType 1 with VoipVideoType 0; createCallIntent uses 4 and 2 instead.
        if (isVideo == true) {
            intent.putExtra("VoipVideoType", 3);
            intent.putExtra("VoipType", 0);
        } else {
            intent.putExtra("VoipType", 1);
            intent.putExtra("VoipVideoType", 0);
        }

        intent.putExtra("VOIP_MID", mid);
        intent.putExtra("VoipOtp", token);
        intent.putExtra("VoipHost", host);
        intent.putExtra("VoipPort", port);
        intent.putExtra("VoipTunnelingConf", tunneling);
        intent.putExtra("VoipCallScenario", callReferrer);

        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // NEW_TASK is required when context is not an Activity; EXCLUDE_FROM_RECENTS keeps the
        // call screen out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Posting to the main looper runs the start on the UI thread after the current message,
        // whatever thread called this. StartActivityTask re-checks idleness at that later point.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new StartActivityTask(context, intent));
    }

    /**
     * Builds but does not start the intent, and carries only the mid, with no token, host or port.
     * Video uses VoipVideoType 4 with VoipType 0, and voice uses VoipType 2.
     */
    public static Intent createCallIntent(Context context, String mid,
            boolean isVideo) {
        Intent intent = new Intent(context, FreeCallActivity.class);
        if (isVideo == true) {
            intent.putExtra("VoipVideoType", 4);
            intent.putExtra("VoipType", 0);
        } else {
            intent.putExtra("VoipType", 2);
            intent.putExtra("VoipVideoType", 0);
        }

        intent.putExtra("VOIP_MID", mid);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // CLEAR_TASK together with NEW_TASK clears the existing task before this activity starts
        // in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * Always builds the voice variant; is_by_noti=true makes handleNotification report the click
     * when the activity receives the intent.
     */
    public static Intent createNotificationIntent(Context context, String mid) {
        Intent intent = createCallIntent(context, mid, false);
        intent.putExtra("is_by_noti", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Runs before the in-call checks, so a notification click is reported even if the activity
        // then finishes.
        handleNotification(intent);
        // During an existing call, a different mid only triggers a message. A phone-type or group
        // call finishes at once; because finish() inside onCreate leads straight to onDestroy
        // without onStart, onResume or onPause, initVoipState never runs and the listener fields
        // stay null.
        if (VoipInfo.isOnCalling()) {
            checkMidMatch(intent);
            if (VoipInfo.isPhoneCallType() || VoipInfo.isGroupCall()) {
                finish();
                return;
            }
        }

        // Lets the call screen appear over the lock screen, turn the screen on and keep it on.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        setContentView(LayoutIds3.voip_main);

        // Copies extras into VoipInfo only when the call is idle, so an intent arriving mid-call
        // does not overwrite the live call's data.
        initIntentValue(getIntent());

        fragments = new AbsVoipEventFragment[2];

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        String voice = "0";
        // Fragments are looked up by tag first, so after recreation the restored instances are
        // reused and only the missing ones are added, which avoids duplicates in main_content.
        Fragment voiceFragment = fm.findFragmentByTag(voice);
        if (voiceFragment == null) {
            fragments[0] = VoipVoiceFragment.newInstance(new Bundle());
            transaction.add(ViewIds5.main_content, fragments[0], voice);
        } else {
            fragments[0] = (AbsVoipEventFragment) voiceFragment;
        }

        String video = "1";
        Fragment videoFragment = fm.findFragmentByTag(video);
        if (videoFragment == null) {
            fragments[1] = VoipVideoFragment.newInstance(new Bundle());
            transaction.add(ViewIds5.main_content, fragments[1], video);
        } else {
            fragments[1] = (AbsVoipEventFragment) videoFragment;
        }

        // Both fragments sit in the same container. The switchView transaction committed next by
        // initEventListeners runs after this one, so its hide and show apply to the added
        // fragments.
        transaction.commit();

        initEventListeners();

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read after portrait is requested, so rotation is measured from this display state.
        baseRotation = getWindowManager().getDefaultDisplay().getRotation();
        // The activity passes itself both as the owner whose rotation fields are updated and as
        // the Context for the sensor listener.
        orientationListener = new RotationListener(this, this);

        if (ServiceLocator2.isNetworkMonitoringEnabled()) {
            networkListener = new NetworkChangeListener(this);
            NetworkStateMonitor.getInstance().addListener(networkListener);
        }

        if (AppConfig2.debug) {
            boolean isByNoti = getIntent().getBooleanExtra(
                    "is_by_noti", false);
            new StringBuilder("FreeCallActivity.onCreate() ")
                    .append(VoipInfo.isOnCalling() ? "OnCall: " : "NewCall: ")
                    .append(VoipInfo.isVoiceCall() ? "INCOMING" : "OUTGOING")
                    .append(VoipInfo.isVideoActive() ? " VIDEO" : " VOICE")
                    .append(" byNoti=").append(isByNoti).append(" : ")
                    .append(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so the fragments and event bus registration already exist when the
        // call is started or resumed.
        initVoipState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotification(intent);
        // Any dialog the controller is showing is dismissed before the new intent is processed.
        FreeCallController.getInstance().dismissDialog();

        if (VoipInfo.isOnCalling()) {
            checkMidMatch(intent);

            // isTokenRequested() is false only between onResume and onPause, as set in this class.
            // The early return happens only when AppConfig2.debug is set; otherwise execution
            // falls through to re-initialisation.
            if (!VoipInfo.isTokenRequested() && VoipInfo.isVideoActive()) {
                if (AppConfig2.debug) {
                    return;
                }
            }
        } else {
            // The stored intent is replaced only for a new call; during a call getIntent() keeps
            // returning the original one.
            setIntent(intent);
        }

        // Intent values are applied first, so switchView inside initEventListeners and
        // initVoipState both see the updated VoipInfo.
        initIntentValue(intent);
        initEventListeners();
        initVoipState();

        if (AppConfig2.debug) {
            new StringBuilder("FreeCallActivity.onNewIntent() ")
                    .append(VoipInfo.isOnCalling() ? "OnCall: " : "NewCall: ")
                    .append(VoipInfo.isVoiceCall() ? "INCOMING" : "OUTGOING")
                    .append(VoipInfo.isVideoActive() ? " VIDEO" : " VOICE")
                    .append(" : ").append(this);
        }
    }

    @Override
    protected void onResume() {
        PassLockManager.getInstance().onCallActivityResume();
        super.onResume();

        // Paired with setTokenRequested(true) in onPause.
        VoipInfo.setTokenRequested(false);

        // Re-registers and resumes the controller only when the bus has no listeners and a call is
        // in progress; otherwise the registration made in onCreate or onNewIntent is kept.
        if (EventBus.getInstance().getListenerCount() == 0
                && VoipInfo.isOnCalling()) {
            initEventListeners();
            FreeCallController.getInstance().onResume(this);
        }

        // Video clears the interrupted flag set in onPause; voice instead publishes a
        // proximity-false event.
        if (VoipInfo.isVideoActive()) {
            FreeCallController.getInstance().setVideoInterrupted(false);
        } else {
            EventBus.getInstance().dispatchEvent(
                    VoipStatus.EVENT_PROXIMITY_CHANGED, false);
        }

        if (orientationListener != null) {
            orientationListener.enable();
            // During a live video call, calling the listener directly makes it recompute and
            // publish the current rotation immediately (it ignores the angle argument), before
            // orientation is unlocked.
            if (VoipInfo.isOnCalling() && VoipInfo.isVideoActive()
                    && VoipInfo.getStatus() == VoipStatus.STATUS_VIDEO_ONCALLING) {
                if (orientationListener.canDetectOrientation()) {
                    orientationListener.onOrientationChanged(0);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VoipInfo.setTokenRequested(true);
        // Undoes the bus registration; onResume restores it only under the conditions checked
        // there.
        EventBus.getInstance().unregisterActivity(this);

        if (VoipInfo.isVideoActive()) {
            FreeCallController.getInstance().setVideoInterrupted(true);
        }

        // Keep-screen-on is dropped only when no call is running; an ongoing call keeps the screen
        // awake while paused.
        if (!VoipInfo.isOnCalling()) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (orientationListener != null) {
            // Resetting lastRotation makes the next RotationListener callback compare against
            // baseRotation rather than a stale angle.
            lastRotation = baseRotation;
            orientationListener.disable();
        }

        // Leaving the screen for good ends the call, unless ServiceLocator2 asks to keep the call
        // when the activity finishes.
        if (!ServiceLocator2.isKeepCallOnFinish() && isFinishing()) {
            FreeCallController.getInstance().endCall();
        }

        if (NetworkUtils.isActive(this)) {
            FreeCallController.getInstance().onActivityPaused();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig2.debug) {
            new StringBuilder("DESTROY ACTIVITY : ").append(this);
            FreeCallController.getInstance().onActivityDestroyed(this);
        }
        EventBus.getInstance().unregisterActivity(this);

        if (networkListener != null && ServiceLocator2.isNetworkMonitoringEnabled()) {
            NetworkStateMonitor.getInstance().removeListener(networkListener);
        }

        if (orientationListener != null) {
            orientationListener.disable();
        }

        // Runs last, after the bus, network and orientation listeners have been detached.
        ViewRecycler.recycle(getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean cancelled = false;
        // Returning true consumes the back key, so the default back handling does not run. The
        // user decides in the dialog instead, and its confirm button ends the call through
        // EndCallClickListener.
        if (keyCode == KeyEvent.KEYCODE_BACK && backPressed) {
            EventBus.getInstance().dispatchEvent(
                    VoipStatus.EVENT_PROXIMITY_CHANGED, false);
            new AlertDialogBuilder(this)
                    .setMessage(
                            getResources().getString(
                                    AppResources.voip_callend_dialog_msg))
                    .setPositiveButton(AppResources.confirm, new EndCallClickListener(this))
                    .setNegativeButton(AppResources.cancel, null).show();

            backPressed = false;
            cancelled = true;
        } else {
            backPressed = false;
            cancelled = super.onKeyUp(keyCode, event);
        }
        return cancelled;
    }

    private static void checkMidMatch(Intent intent) {
        if (intent != null) {
            String mid = intent.getStringExtra("VOIP_MID");
            // TextUtils.equals treats two nulls as equal, so an intent without VOIP_MID produces
            // no message when no target mid is set. A mismatch only shows a message and does not
            // stop the caller.
            if (!TextUtils.equals(VoipInfo.getTargetMid(), mid)) {
                DialogUtils3
                        .showMessage(AppResources.voip_msg_not_availabe_call_for_calling);
            }
        }
    }

    private static void handleNotification(Intent intent) {
        // Null-safe; only intents carrying is_by_noti=true count as notification clicks.
        if (intent != null
                && intent.getBooleanExtra("is_by_noti",
                        false)) {
            ServiceLocator2.onNotificationClicked();
        }
    }

    private void initVoipState() {
        if (AppConfig2.debug) {
            new StringBuilder("initVoipState : ").append(VoipInfo.getStatus());
        }
        // Idle means no call yet: the controller is prepared and then starts one with this
        // activity. Otherwise it re-attaches to the running call. Either way
        // onCallStateInitialized follows.
        if (VoipInfo.isCallIdle()) {
            FreeCallController.getInstance().prepareNewCall();
            FreeCallController.getInstance().startNewCall(this);
        } else {
            FreeCallController.getInstance().onResume(this);
        }

        ServiceLocator2.onCallStateInitialized();
    }

    private static void initIntentValue(Intent intent) {
        if (AppConfig2.debug) {
            new StringBuilder("initIntentValue : ").append(VoipInfo.getStatus());
        }
        // Same idle guard as in initVoipState, so extras are taken only when no call is in
        // progress.
        if (VoipInfo.isCallIdle()) {
            VoipInfo.handleIntent(intent);
        }
    }

    private void initEventListeners() {
        EventBus eventBus = EventBus.getInstance();
        // Clearing first leaves this activity as the only listener, under key 0. Because onCreate,
        // onNewIntent and onResume all call this method, each of them resets the bus.
        eventBus.clearListeners();
        eventBus.registerListener(Integer.valueOf(0), this);
        eventBus.setCurrentKey(Integer.valueOf(0));
        eventBus.setActivity(this);
        // Orientation is re-locked to portrait on each registration; the video paths unlock it
        // later.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        switchView(VoipInfo.isVideoActive());
    }

    private void switchView(boolean hasVideo) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With video, index 0 is hidden and 1 shown, and without video the reverse. The fragments
        // array must already be filled by onCreate.
        int hideIndex = Integer.valueOf(!hasVideo ? "1" : "0");
        int viewIndex = Integer.valueOf(hasVideo ? "1" : "0");
        transaction.hide(fragments[hideIndex]);
        transaction.show(fragments[viewIndex]);
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // state has been saved, because event-driven switches can arrive at that point.
        transaction.commitAllowingStateLoss();

        if (AppConfig2.debug) {
            new StringBuilder("Switch view : ").append(hasVideo ? "VIDEO VIEW"
                    : "VOICE VIEW");
        }
    }

    @Override
    public final void onEvent(VoipStatus status, Object arg) {
        if (AppConfig2.debug && (status != VoipStatus.EVENT_DURATION_CHANGED)) {
            new StringBuilder("FreeCallActivity: ").append(status)
                    .append(" , arg : ").append(arg).append(" (").append(this)
                    .append(")");
        }

        switch (status) {
            // The video-available event marks the call as connected in VoipInfo.
            case EVENT_VIDEO_CALL_AVAILABLE:
                VoipInfo.markCallConnected();
                break;
            case STATUS_VIDEO_READY:
                switchView(true);
                break;
            // With both arguments set to FLAG_FULLSCREEN, setFlags turns fullscreen on.
            case STATUS_VIDEO_ONCALLING:
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            // Clears the video flags and pauses the capture stream, without changing which
            // fragment is shown.
            case STATUS_VIDEO_DISCONNECT:
                VoipInfo.clearVideoEnabled();
                VoipInfo.setFlagsReset(false);
                FreeCallController.getInstance().setCaptureStreamPaused(true);
                break;
            case STATUS_CALL_END:
                // The mask selects the FLAG_FULLSCREEN bit and the value 0 clears it, leaving all
                // other window flags untouched.
                getWindow().setFlags(0,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case EVENT_CHANGE_VOICE_CALL:
                // When the call has already ended or finished, the switch to voice is abandoned.
                // The call is ended and the method returns without forwarding the event to any
                // fragment.
                if (!VoipInfo.isOnCalling()) {
                    if (VoipInfo.getStatus() == VoipStatus.STATUS_CALL_END
                            || VoipInfo.getStatus() == VoipStatus.STATUS_FINISH) {
                        FreeCallController.getInstance().endCall();
                        return;
                    }
                }
                getWindow().setFlags(0,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (arg instanceof AmpTerminationVideoT) {
                    AmpTerminationVideoT termBy = (AmpTerminationVideoT) arg;
                    if (AppConfig2.debug) {
                        new StringBuilder("showToast : ").append(termBy);
                    }
                    // The peer-background message appears only when the user-defined code matches
                    // one of the two ForegroundState background values; any other termination
                    // reason shows no dialog.
                    if (termBy == AmpTerminationVideoT.AMP_TERM_VIDEO_PEER_USER_START) {
                        if (termBy.getUserDefineCode() == ForegroundState.PEER_ON_BACKGROUND.getValue()
                                || termBy.getUserDefineCode() == ForegroundState.PEER_ON_BACKGROUND_MOVE_TO_MAIN
                                        .getValue()) {
                            FreeCallController
                                    .getInstance()
                                    .showErrorDialog(
                                            this,
                                            AppResources.voip_video_msg_move_to_background_friend);
                        }
                    } else if (termBy == AmpTerminationVideoT.AMP_TERM_VIDEO_ERROR_TURN_OVERLOAD) {
                        FreeCallController
                                .getInstance()
                                .showErrorDialog(
                                        this,
                                        AppResources.voip_video_error_msg_video_server_overload);
                    } else if (termBy == AmpTerminationVideoT.AMP_TERM_VIDEO_PEER_NOT_SUPPORTED) {
                        FreeCallController
                                .getInstance()
                                .showErrorDialog(
                                        this,
                                        AppResources.voip_video_error_msg_connect_voice_by_not_supported_my);
                    }
                }

                // Puts the screen back into voice mode: it clears the video type, resets and
                // re-locks rotation, and shows the voice fragment.
                VoipInfo.setVideoType(0);
                lastRotation = baseRotation;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                switchView(false);

                // Mute and speaker state are re-published after the switch, so the now visible
                // voice fragment receives the current values.
                EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED,
                        FreeCallController.getInstance().isMicMuted());
                EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED,
                        FreeCallController.getInstance().isSpeakerOn());
                break;
            default:
                break;
        }

        // Video state is read after the switch, so changes made above decide which fragment
        // receives this event.
        boolean hasVideo = VoipInfo.isVideoActive();
        int index = Integer.valueOf(hasVideo ? "1" : "0");
        AbsVoipEventFragment fragment = fragments[index];
        if (fragment != null) {
            fragment.onEvent(status, arg);
        }

        // Once a video call is established, orientation is unlocked and the listener is told to
        // publish the current rotation immediately.
        if (status == VoipStatus.STATUS_VIDEO_ONCALLING
                && orientationListener != null
                && orientationListener.canDetectOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            orientationListener.onOrientationChanged(0);
        }
    }
}
