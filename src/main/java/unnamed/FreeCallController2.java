/*
 * Drives an outgoing paid voice call through a process-wide singleton. attach leads to startCall,
 * which checks the line, creates the listener, notification helper and call parameters, sets
 * REQUEST_TOKEN and starts CallRegisterTask. When registration succeeds, the task calls
 * onStatusRequestToken, which posts the ready listener and an OutgoingCallStarter; that starter
 * runs makeOutgoingCall to open the audio and create the AmpCallSession. Call progress arrives
 * through onCallConnected and onCallTerminated, and the user ends the call with endCall or
 * onClickCallEnd, both of which go through hangUp. Status lives in the static VoipInfo and is
 * published with changeStatus, and releaseResources tears down the helpers a call created.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;

import jp.quatenex.amp.android.constant.AmpKitCallParam;
import jp.quatenex.amp.android.constant.AmpKitToneConfig;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.AmpAudioController;
import jp.quatenex.amp.android.core.AmpCallSession;
import jp.quatenex.amp.android.core.jni.constant.AmpCallDtmfT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallKindT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallProtocolT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallSubSystemT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;
import jp.quatenex.line.androig.paidcall.model.CallType;
import jp.quatenex.line.androig.util.ThreadPools;

public class FreeCallController2 extends BaseCallController {
    /**
     * Declared volatile so the double-checked locking in getInstance sees a fully built
     * controller.
     */
    private static volatile FreeCallController2 instance = null;
    /**
     * Non-null while a call is being set up or is running; startCall uses it as the guard against
     * a second start, and releaseResources clears it.
     */
    private CallEventHandler callListener = null;
    private CallNotificationHelper notificationController = null;
    private ProximitySensorController tonePlayer = null;
    private DurationTimer callRecorder = null;
    private NetworkStatePoller callTimer = null;
    private ScreenOffReceiverManager callHistory = null;
    /**
     * Set by makeOutgoingCall from the call manager and cleared only by releaseCall; hangUp and
     * the end methods act on it only while it exists.
     */
    private AmpCallSession callSession = null;
    /**
     * Rebuilt by createCallParam when null; hangUp clears it so the next call builds a fresh one,
     * which also replaces audioController.
     */
    private AmpKitCallParam callParam = null;
    /**
     * Taken from the parameters built by createCallParam; while it is null, audio actions are
     * skipped and the mute and speaker queries report false.
     */
    private AmpAudioController audioController = null;
    /**
     * Read by CallRegisterTask to pass the server's answer to the screen.
     */
    PaidCallActivity callActivity;
    /**
     * The registration in progress; cancelled by releaseResources and dropped by makeOutgoingCall
     * once it has done its work.
     */
    private CallRegisterTask callTask;
    /**
     * One-shot: posted and cleared by onStatusRequestToken, or cleared by prepareCall when no call
     * is running.
     */
    private Runnable callReadyListener;

    public static FreeCallController2 getInstance() {
        if (instance == null) {
            synchronized (FreeCallController2.class) {
                if (instance == null) {
                    instance = new FreeCallController2();
                }
            }
        }
        return instance;
    }

    // ------------------------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------------------------
    private FreeCallController2() {
    }

    /**
     * Falls back to the dialled phone number when the server gave no display name.
     */
    private static String getDisplayName() {
        String displayName = VoipInfo.getTargetDisplayName();
        if (TextUtils.isEmpty(displayName)) {
            displayName = VoipInfo.getPhoneNumber();
        }
        return displayName;
    }

    //------------------------------------------------
    // Outgoing
    //------------------------------------------------
    @Override
    protected final void startCall() {
        // -1 means no error; the checks run in order, so a missing target is reported before a
        // busy line or a failed engine init.
        int errorMsg = -1;
        if (VoipInfo.getTargetMid() == null) {
            errorMsg = AppResources.voip_msg_not_avalable_call;
        } else {
            boolean cellularBusy = NetworkUtils.isBusy(context);
            if (cellularBusy) {
                errorMsg = AppResources.call_keypad_already_in_use;
            } else {
                if (!VoipCallManager.getInstance().initialize2()) {
                    errorMsg = AppResources.voip_msg_error;
                }
            }
        }

        if (errorMsg != -1) {
            // On any of these errors, status goes to FINISH and nothing is allocated.
            VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
            showError(errorMsg);
            return;
        }

        if (callListener == null) {
            callListener = new CallEventHandler(this);
        } else {
            // a call is already being set up
            return;
        }
        if (notificationController == null) {
            notificationController = new CallNotificationHelper(context);
        }
        if (tonePlayer == null) {
            tonePlayer = new ProximitySensorController(context);
        }
        // createCallParam also replaces audioController with the controller of the new parameters.
        callParam = createCallParam(context);
        AmpKitToneConfig toneInformation = new AmpKitToneConfig();
        // Tones are referenced as android.resource URIs built from the package name and raw
        // resource ids.
        String uriString = "android.resource://" + context.getPackageName() + "/";
        toneInformation.ringTone = Uri.parse(uriString + RawIds.lineapp_ring_16k);
        toneInformation.callEndTone = Uri.parse(uriString + RawIds.lineapp_endthis_16k);
        toneInformation.callEndThisTone = Uri.parse(uriString + RawIds.lineapp_endthis_16k);
        toneInformation.unavailableTone = Uri.parse(uriString + RawIds.basic_4_16k);
        toneInformation.ringbackTone = Uri.parse(uriString + RawIds.linecall_ringback_16k);
        VoipInfo.setToneConfig(toneInformation);
        if (AppConfig2.debug) {
            new StringBuilder("AsyncTask register start : finishFlag is ").append(VoipInfo.isCallFinishing());
        }

        // No registration starts while VoipInfo reports the call as finishing; the helpers created
        // above stay allocated until a release.
        if (!VoipInfo.isCallFinishing()) {
            if (callTask != null) {
                callTask = null;
            }
            // REQUEST_TOKEN must be set before the task runs, because onStatusRequestToken goes on
            // only in that status; the start time taken here becomes the call's preTimeStamp.
            changeStatus(VoipStatus.STATUS_REQUEST_TOKEN);
            VoipCallManager.getInstance().updateStartTime();
            try {
                callTask = new CallRegisterTask(this, activity);
                CallType type = VoipInfo.isTestCall() ? CallType.RECORD : CallType.OUT;
                callTask.executeOnExecutor(ThreadPools.getExecutor(), new CallType[] { type });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Unmapped codes end the call without a message; a busy callee's message includes the display
     * name, and other mapped codes show their message with the numeric code.
     */
    final void handleTermination(AmpTerminationCallT termCode) {
        if (!TerminationHelper.isMapped(termCode)) {
            finishCall();
        } else {
            if (termCode == AmpTerminationCallT.AMP_TERM_CALL_SERV_CALLEE_BUSY) {
                showErrorWithName(AppResources.call_ampkit_serv_callee_busy, getDisplayName(), termCode.getValue());
            } else {
                showErrorWithCode(TerminationHelper.getMessageId(termCode), termCode.getValue());
            }
        }
    }

    /** A termination reported by the call engine: its message is shown, or the call just ends. */
    final void onCallTerminated(AmpTerminationCallT termCode) {
        handleTermination(termCode);
    }

    /** A termination already mapped to its message id (0 for none), shown with its code. */
    public final void onCallTerminated(int messageResId, int code) {
        if (messageResId == 0) {
            finishCall();
        } else {
            showErrorWithCode(messageResId, code);
        }
    }

    final void hangUp() {
        AmpTerminationCallT termCode = AmpTerminationCallT.AMP_TERM_CALL_THIS;
        // Clearing callParam forces the next makeOutgoingCall to build new parameters; with a
        // session the engine is told to terminate and nothing is released here, and without one
        // the resources are released directly.
        callParam = null;
        if (callSession != null) {
            callSession.terminate(termCode);
        } else {
            releaseResources();
        }
    }

    final void releaseCall() {
        // Helpers are released first, then the session is removed from the call manager; this is
        // the only place the session field is cleared.
        releaseResources();
        if (callSession != null) {
            VoipCallManager.getInstance().removeSession(callSession);
            callSession = null;
        }
    }

    /**
     * Each helper is null-checked and then nulled, so a repeat call does nothing more for what is
     * already gone; the session itself stays, and only its listener is detached.
     */
    final void releaseResources() {
        if (callListener != null) {
            if (callSession != null) {
                // Detaching first stops engine events from reaching a handler that is being
                // dropped.
                callSession.setListener(null);
            }
            callListener = null;
        }
        if (audioController != null) {
            audioController.close();
            audioController = null;
        }
        if (notificationController != null) {
            notificationController.dismissNotification();
            notificationController = null;
        }
        if (callTask != null) {
            try {
                if (!callTask.isCancelled()) {
                    callTask.cancel(true);
                }
            } catch (Exception e) {
            }
            callTask = null;
        }
        if (callRecorder != null) {
            callRecorder.stop();
            callRecorder = null;
        }
        if (callTimer != null) {
            callTimer.stop();
            callTimer = null;
        }
        if (tonePlayer != null) {
            tonePlayer.stop();
            tonePlayer = null;
        }
        // The call manager's timers are reset on every call, even when no helper was set.
        VoipCallManager.getInstance().resetTimers();
    }

    private void startTone() {
        // The tone player may have been released, so it is recreated on demand.
        if (tonePlayer == null) {
            tonePlayer = new ProximitySensorController(context);
        }
        tonePlayer.start();
    }

    final void onStatusRequestToken() {
        // Acts only while the status is still REQUEST_TOKEN, so a call that failed or ended during
        // registration is not placed.
        if (VoipInfo.getStatus() == VoipStatus.STATUS_REQUEST_TOKEN) {
            if (callReadyListener != null) {
                // The ready listener is posted ahead of the call starter and then cleared, so it
                // runs once.
                post(callReadyListener);
                callReadyListener = null;
            }
            post(new OutgoingCallStarter(this));
        }
    }

    public final boolean makeOutgoingCall() {
        // Registration is over by now, so the task reference is dropped rather than cancelled
        // later.
        callTask = null;
        // The engine must be initialized; otherwise everything is released and a generic error is
        // shown.
        if (!VoipCallManager.getInstance().isInitialized()) {
            releaseResources();
            showError(AppResources.voip_msg_error);
            return false;
        }

        AmpKitUserInfo userInfo = new AmpKitUserInfo();
        Context ctx = context;
        // Credentials and proxy come from VoipInfo, whose host was stored by CallRegisterTask from
        // the server's answer.
        userInfo.name = VoipInfo.getMyMid();
        userInfo.passwd = VoipInfo.getVoipOtp();
        userInfo.domain = VoipInfo.getLineVoipDomain();
        userInfo.proxy = VoipInfo.getVoipHost();
        userInfo.port = VoipInfo.getVoipPort();
        if (callParam == null) {
            callParam = createCallParam(ctx);
        }
        // This local is the same object as the field, so the settings below apply to the stored
        // parameters.
        AmpKitCallParam callParam = this.callParam;
        callParam.tone = VoipInfo.getToneConfig();
        // The target URI joins the formatted number and the server's domain prefix, e.g. number N
        // and prefix P give N@P.
        callParam.targetURI = VoipInfo.getTargetMid() + "@" + VoipInfo.getNhnDomainPrefix();
        // The start time is taken in startCall, and the connect time is taken by
        // OutgoingCallStarter just before this call.
        callParam.preTimeStamp = VoipCallManager.getInstance().getStartTime();
        callParam.postTimeStamp = VoipCallManager.getInstance().getConnectTime();
        try {
            if (AppConfig2.debug) {
                new StringBuilder("FreeCallController.setCallStart : ").append(VoipInfo.getTargetMid()).append("host : ")
                        .append(VoipInfo.getVoipHost()).append(" port : ").append(VoipInfo.getVoipPort());
            }
            // A failed audio open ends as an audio device failure, which handleTermination maps to
            // its message or turns into finishCall.
            if (audioController != null) {
                if (!audioController.open()) {
                    releaseResources();
                    handleTermination(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL);
                    return false;
                }
            }
            VoipCallManager callManager = VoipCallManager.getInstance();
            Pair<AmpCallSession, AmpErrT> _callSession = callManager.makeOutgoingCall2(userInfo, callParam, callListener);
            // The session is kept even when an error is returned, so hangUp can terminate it.
            callSession = _callSession.first;
            AmpErrT errCode = _callSession.second;
            // On success the ring tone, the outgoing status and the notification start; the
            // connected state is set later by onCallConnected.
            if (errCode == AmpErrT.AMP_ERR_SUCCESS) {
                startTone();
                changeStatus(VoipStatus.STATUS_OUTGOING_START);
                if (notificationController != null) {
                    notificationController.showOutgoingNotification(VoipInfo.getTargetMid(), getDisplayName());
                }
                return true;
            } else {
                if (AppConfig2.debug) {
                    new StringBuilder("FreeCallController.makeOutgoingCall Failed : ").append(errCode.toString());
                }
                // Device and peer support errors get their own messages; every other error shows
                // the generic message with its code.
                if (errCode == AmpErrT.AMP_ERR_NOT_SUPPORT) {
                    hangUp();
                    showError(AppResources.voip_video_error_msg_device_not_supported_my);
                    return false;
                }
                if ((errCode == AmpErrT.AMP_ERR_PEER_APP_OLD) || (errCode == AmpErrT.AMP_ERR_PEER_NOT_SUPPORT)) {
                    hangUp();
                    showError(AppResources.voip_video_error_msg_not_supported_friend);
                    return false;
                }
                hangUp();
                // A null error code keeps E00 without brackets; otherwise the value is padded to
                // two digits, e.g. 7 gives (E07) and 123 gives (E123).
                String errString = "E00";
                if (errCode != null) {
                    String errType = "00";
                    try {
                        DecimalFormat formatter = new DecimalFormat(errType);
                        errString = "(E" + formatter.format(errCode.getValue()) + ")";
                    } catch (Exception e1) {
                    }
                }
                showErrorWithDetail(AppResources.voip_msg_error, errString);
                return false;
            }
        } catch (Exception exception) {
            hangUp();
            showError(AppResources.voip_msg_error);
            return false;
        } catch (Error error) {
            hangUp();
            showError(AppResources.voip_msg_error);
            return false;
        }
    }

    /**
     * Same as onClickCallEnd, with the end tone always played.
     */
    public final void endCall(boolean inComingCall) {
        if (callSession != null) {
            callSession.end();
        }
        setLineCallEnd(inComingCall, true);
    }

    public final void setLineCallEnd(boolean inComingCall, boolean playTone) {
        VoipCallManager callManager = VoipCallManager.getInstance();
        // Inactive sessions are cleared before the status changes and hangUp runs.
        callManager.clearInactiveSessions();
        VoipStatus status = VoipInfo.getStatus();
        if (AppConfig2.debug) {
            new StringBuilder("setLineCallEnd : ").append(status);
        }
        // An incoming call ends as cancelled, and an outgoing one as ended.
        if (inComingCall) {
            changeStatus(VoipStatus.EVENT_CANCEL_CALL_END);
        } else {
            changeStatus(VoipStatus.STATUS_CALL_END);
        }
        hangUp();
        // finishCall runs after hangUp, and only when playTone is set.
        if (playTone) {
            finishCall();
        }
    }

    private AmpKitCallParam createCallParam(Context ctx) {
        AmpKitCallParam param = null;
        // With a null context no parameters are built and audioController is left as it was;
        // otherwise it is replaced by the new parameters' controller.
        if (ctx != null) {
            param = new AmpKitCallParam();
            param.protocol = AmpCallProtocolT.AMP_CALL_PROTO_STD;
            param.kind = AmpCallKindT.AMP_CALL_KIND_GENERIC;
            param.media = AmpSupportMediaType.AMP_SUPPORT_AUDIO;
            param.subSystem = AmpCallSubSystemT.AMP_CALL_SUBSYS_PSTN;
            param.regAppType = AppIdentity.getRegAppType(ctx);
            param.aggrSetupNet = ServiceLocator2.getAggregateSetupNet();
            audioController = param.getAudioController();
        }
        return param;
    }

    @Override
    public final void onResume(Activity activity) {
        super.onResume(activity);
        // Back on screen during a call, the volume keys drive the call stream again.
        if (VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING) {
            resetVolumeStream();
        }
        // The current status, shown as video-on-call when video is active during a call, is sent
        // again with the mute and speaker state, so the resumed screen shows them at once.
        if (VoipInfo.isVideoActive() && VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING) {
            EventBus.recordAndNotify(VoipStatus.STATUS_VIDEO_ONCALLING);
        } else {
            EventBus.recordAndNotify(VoipInfo.getStatus());
        }
        boolean isMicMuted = isMicMuted();
        EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, Boolean.valueOf(isMicMuted));
        boolean isSpeakerOn = isSpeakerOn();
        EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(isSpeakerOn));
    }

    private void resetVolumeStream() {
        if (activity != null) {
            // Stream 0 is AudioManager.STREAM_VOICE_CALL.
            activity.setVolumeControlStream(0);
        }
    }

    final void onCallConnected() {
        // Runs when the call is connected: status becomes ONCALLING, the notification switches to
        // ongoing, and the duration timer and network poller start, reused if they were kept.
        resetVolumeStream();
        changeStatus(VoipStatus.STATUS_ONCALLING);
        notificationController.showOngoingNotification(VoipInfo.getTargetMid(), getDisplayName());
        startTone();
        if (callRecorder == null) {
            callRecorder = new DurationTimer();
        }
        callRecorder.start();
        if (callTimer == null) {
            callTimer = new NetworkStatePoller();
        }
        callTimer.start();
    }

    public final void setCallActivity(PaidCallActivity activity) {
        callActivity = activity;
    }

    /**
     * Called when the call screen opens. With no call running, what a previous call left behind
     * (its readiness listener and resources) is dropped, so a new call starts clean.
     */
    public final void prepareCall() {
        if (VoipInfo.isCallIdle()) {
            callReadyListener = null;
            if (callSession == null) {
                releaseResources();
            }
        }
    }

    /** Runs once on the main thread when the call has registered and its screen can show. */
    public final void setCallListener(Runnable listener) {
        callReadyListener = listener;
    }

    /** The call screen takes over the call: it is attached and the call is started. */
    public final void attach(PaidCallActivity activity) {
        // The screen is stored first because CallRegisterTask hands the server's answer to
        // callActivity.
        setCallActivity(activity);
        attachActivity(activity);
        startCall();
    }

    /** The call screen lets go of the call; a call screen other than the attached one is ignored. */
    public final void detach(PaidCallActivity activity) {
        if (callActivity == activity) {
            callActivity = null;
        }
        unregisterActivity(activity);
    }

    /**
     * The user ended the call. An incoming call ends as cancelled; playTone false skips the end
     * tone and the finishing of the screen.
     */
    public final void onClickCallEnd(boolean inComingCall, boolean playTone) {
        if (callSession != null) {
            callSession.end();
        }
        setLineCallEnd(inComingCall, playTone);
    }

    public final void playBasicTone() {
        if (callSession != null) {
            String uriString = "android.resource://" + context.getPackageName() + "/";
            callSession.playTone(uriString + RawIds.basic_5_16k);
        }
    }

    public final void setMicMute(boolean mute) {
        if (audioController != null) {
            audioController.setMicMute(mute);
        }
    }

    public final boolean isMicMuted() {
        return (audioController != null) ? audioController.isMicMuted() : false;
    }

    public final boolean isSpeakerOn() {
        return (audioController != null) ? audioController.isSpeakerOn() : false;
    }

    public final void toggleSpeaker() {
        if (callSession != null) {
            boolean isSpeakerOn = isSpeakerOn();
            boolean isToggle = false;
            if (audioController != null) {
                // The event is sent only when the audio controller accepts the change.
                isToggle = audioController.setSpeakerOn(!isSpeakerOn);
            }
            if (isToggle) {
                EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(!isSpeakerOn));
            }
        }
    }

    public final void sendDtmf(char numberKey) {
        if (callSession != null) {
            AmpCallDtmfT actualKey = null;
            // Digits, '*' and '#' map to their DTMF keys.
            switch (numberKey) {
                case '0':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_0;
                    break;
                case '1':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_1;
                    break;
                case '2':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_2;
                    break;
                case '3':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_3;
                    break;
                case '4':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_4;
                    break;
                case '5':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_5;
                    break;
                case '6':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_6;
                    break;
                case '7':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_7;
                    break;
                case '8':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_8;
                    break;
                case '9':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_9;
                    break;
                case '*':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_STAR;
                    break;
                case '#':
                    actualKey = AmpCallDtmfT.AMP_CALL_DTMF_SHARP;
                    break;
            }
            callSession.sendDtmf(actualKey);
        }
    }
}
