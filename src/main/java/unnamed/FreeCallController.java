/*
 * Runs one free VoIP call at a time through a single shared controller. startCall checks the
 * target and the network and builds an AmpKitCallParam. It then either answers through
 * receiveIncomingCall or requests a token, after which onRegistered places the call with
 * makeOutgoingCall. Both paths fill credentials and protocol in fillUserInfo, keep the returned
 * session in callSession and report progress through updateStatus and EventBus, while the audio
 * and video controllers taken from the call parameters back the mute, speaker, camera and
 * rendering methods. Teardown runs through terminateCall, resetCall and releaseSession, which
 * detach the listener, close media and stop the helpers so that a later startCall can set up
 * again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.text.DecimalFormat;

import jp.quatenex.amp.android.constant.AmpKitCallParam;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.AmpAudioController;
import jp.quatenex.amp.android.core.AmpVideoController;
import jp.quatenex.amp.android.core.jni.constant.AmpCallKindT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallProtocolT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallSubSystemT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

public class FreeCallController extends BaseCallController {
    /**
     * Volatile, so that the double-checked locking in getInstance hands every thread a fully built
     * controller.
     */
    private static volatile FreeCallController instance = null;

    /**
     * Non-null while a call is being set up or running; startCall sets up only when this is null
     * and resetCall clears it, so it also works as the call-in-progress guard.
     */
    private FreeCallEventListener callListener = null;
    /**
     * Shows the outgoing, incoming and ongoing notifications for the current target; resetCall
     * dismisses them and drops the helper.
     */
    private CallNotificationHelper statsReporter = null;
    /**
     * Started on connect and on accept, then stopped and dropped in resetCall; startTone recreates
     * it when it is missing.
     */
    private ProximitySensorController tonePlayer = null;
    private DurationTimer callTimer = null;
    private NetworkStatePoller qualityMonitor = null;
    /**
     * Registered when video begins and unregistered by releaseVideoTimer, which both stopVideoCall
     * and resetCall use.
     */
    private ScreenOffReceiverManager videoTimer = null;
    /**
     * Session returned by the call manager for the current call; null before a call is placed or
     * answered and after releaseSession.
     */
    private jp.quatenex.amp.android.core.AmpCallSession callSession = null;
    private AlertDialog2 dialog = null;

    /**
     * Parameters for the next place or answer; terminateCall clears them and fillUserInfo rebuilds
     * them when they are null.
     */
    AmpKitCallParam callParam = null;
    /**
     * Pending token request from startCall; cleared once the outgoing or incoming path begins and
     * cancelled by resetCall.
     */
    AsyncTask<?, ?, ?> tokenTask = null;
    private RequestCallback2 callback = null;

    /**
     * Set once the user has answered or rejected, so a second accept does nothing; startCall
     * resets it for each new call.
     */
    private boolean mediaAccepted;
    /**
     * Both controllers come from the call parameters in createCallParam; releaseMedia closes and
     * drops them.
     */
    private AmpAudioController audioController;
    private AmpVideoController videoController;
    /**
     * Media type of an accept made before the incoming call reached STATUS_INCOMING_ENABLED;
     * applyPendingAccept uses it and clears it.
     */
    private AmpSupportMediaType pendingMediaType;

    private FreeCallController() {
        // The token handler is built once with a reference to this controller and reused for every
        // token request.
        callback = new TokenResultHandler(this);
    }

    public static FreeCallController getInstance() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads from both constructing one.
        if (instance == null) {
            synchronized (FreeCallController.class) {
                if (instance == null) {
                    instance = new FreeCallController();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for both call directions, reached through startNewCall once the call screen is
     * attached.
     */
    @Override
    protected final void startCall() {
        mediaAccepted = false;
        // -1 means no error; the checks run in order and the first one that fails stores its
        // message resource: missing target, then cellular network, then failed initialisation.
        int voip_msg_not_avalable_call = -1;
        if (VoipInfo.getTargetMid() == null) {
            voip_msg_not_avalable_call = AppResources.voip_msg_not_avalable_call;
        } else if (NetworkUtils.isCellular(context)) {
            voip_msg_not_avalable_call = AppResources.voip_msg_not_available_call_for_cellular;
        } else if (!VoipCallManager.getInstance().initialize2()) {
            voip_msg_not_avalable_call = AppResources.voip_msg_error;
        }
        if (voip_msg_not_avalable_call != -1) {
            VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
            showError(voip_msg_not_avalable_call);
            return;
        }

        // Setup runs only when no listener exists, so calling startCall again during a call is
        // ignored until resetCall clears the listener.
        if (callListener == null) {
            callListener = new FreeCallEventListener(this);
            if (statsReporter == null) {
                statsReporter = new CallNotificationHelper(context);
            }
            if (tonePlayer == null) {
                tonePlayer = new ProximitySensorController(context);
            }

            // Fresh parameters also replace the audio and video controllers with the ones that
            // belong to them.
            callParam = createCallParam(context);
            VoipInfo.handleIntent(CallInfoFactory.create(context, CallMode.FREE_CALL));

            // If the call info marks the call as finishing, setup stops here with the listener and
            // helpers already created.
            if (VoipInfo.isCallFinishing()) {
                return;
            }

            if (tokenTask != null) {
                tokenTask = null;
            }

            // A camera call on a device without video support is ended locally before any session
            // exists, so terminateCall falls through to resetCall.
            if (VoipInfo.isVideoCamera() && !VoipCallManager.getInstance().isDeviceVideoSupported2()) {
                terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                showError(AppResources.voip_video_error_msg_device_not_supported_my);
            } else if (VoipInfo.isVoiceCall()) {
                if (AppConfig2.debug) {
                    new StringBuilder("FreeCallController.setIncomingReceive start : finishFlag is ").append(VoipInfo.isCallFinishing());
                }
                receiveIncomingCall();
            } else {
                if (AppConfig2.debug) {
                    new StringBuilder("FreeCallController.AsyncTask register start : finishFlag is ").append(VoipInfo.isCallFinishing());
                }
                // The status is set before the request because onRegistered acts only in this
                // status; the start time stored here later becomes the video pre-timestamp.
                updateStatus(VoipStatus.STATUS_REQUEST_TOKEN);
                VoipCallManager.getInstance().updateStartTime();
                tokenTask = ServiceLocator2.requestToken(this.callback);
            }
        }
    }

    /**
     * Terminations that TerminationHelper says need no notice just close the screen. A peer that
     * never answered gets a choice dialog, a busy callee gets the busy message with the target's
     * name, and any other termination gets its mapped message with its numeric value.
     */
    final void onCallTerminated(AmpTerminationCallT termination) {
        if (!TerminationHelper.shouldNotify(termination)) {
            finishScreen();
            return;
        }
        if (termination == AmpTerminationCallT.AMP_TERM_CALL_PEER_NO_RESPONSE) {
            VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
            if (VoipInfo.isCallFinishing()) {
                finishScreen();
                return;
            }
            // Without an attached activity no dialog is shown and the screen is not closed.
            if (activity != null) {
                // stop keeping the screen on
                activity.getWindow().clearFlags(128);
                CharSequence[] sequences;
                String targetId;
                // The extra option appears only when the agreement is accepted, the direct profile
                // is on and a target is found for the peer; otherwise targetId is left empty.
                if (PaidCallPrefs.isAgreementAccepted(activity)
                        && PaidCallPrefs.isCallDirectProfile(activity)) {
                    targetId = ServiceLocator2.findCallTarget(VoipInfo.getTargetMid());
                    if (StringUtils.isNotEmpty(targetId)) {
                        sequences = new CharSequence[]{activity.getString(AppResources.voip_msg_no_response_free_call_again),
                                activity.getString(AppResources.voip_msg_no_response_voice_message),
                                activity.getString(AppResources.voip_msg_no_response_line_call),
                                activity.getString(AppResources.call_end)};
                    } else {
                        sequences = new CharSequence[]{activity.getString(AppResources.voip_msg_no_response_free_call_again),
                                activity.getString(AppResources.voip_msg_no_response_voice_message),
                                activity.getString(AppResources.call_end)};
                    }
                } else {
                    targetId = "";
                    sequences = new CharSequence[]{activity.getString(AppResources.voip_msg_no_response_free_call_again),
                            activity.getString(AppResources.voip_msg_no_response_voice_message),
                            activity.getString(AppResources.call_end)};
                }
                try {
                    dismissDialog();
                    // The listener gets the index of the last item, the end option: 3 for the
                    // four-item list and 2 for the three-item lists.
                    dialog = new AlertDialogBuilder(activity).setTitle(AppResources.voip_msg_no_response_to_voice_message).setItems(sequences,
                            new ChoiceDialogListener(this, sequences.length - 1, targetId)).setOnCancelListener(new CancelListener2(this)).setCancelable(true).create();
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception | Error e) {
                }
            }
        } else if (termination == AmpTerminationCallT.AMP_TERM_CALL_SERV_CALLEE_BUSY) {
            showEndMessage(AppResources.voip_msg_busy, VoipInfo.getTargetDisplayName());
        } else {
            showEndMessage(TerminationHelper.getMessageResId(termination), termination.getValue());
        }
    }

    /**
     * Local hang-up; because the termination is AMP_TERM_CALL_THIS, media is closed at once when a
     * session exists.
     */
    final void hangUp() {
        terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
    }

    /**
     * With a session, the session is told to terminate and media is closed only for a local
     * termination; without one, resetCall does the full cleanup at once. callParam is cleared in
     * both cases, so the next call builds new parameters.
     */
    private void terminateCall(AmpTerminationCallT termination) {
        callParam = null;
        if (callSession != null) {
            callSession.terminate(termination);
            if (termination == AmpTerminationCallT.AMP_TERM_CALL_THIS) {
                releaseMedia();
            }
        } else {
            resetCall();
        }
    }

    /**
     * Cleans up, then removes the session from the call manager, falling back to the manager's
     * current session when this controller holds none, and drops the reference.
     */
    final void releaseSession() {
        resetCall();
        jp.quatenex.amp.android.core.AmpSession session = callSession != null ? callSession : VoipCallManager.getInstance()
                .getCurrentSession();
        VoipCallManager.getInstance().removeSession(session);
        this.callSession = null;
    }

    final void resetCall() {
        // The listener is detached from the session first, so no state callbacks reach this
        // controller during teardown.
        if (callListener != null) {
            if (callSession != null) {
                callSession.setStateListener((jp.quatenex.amp.android.core.AmpSessionStateListener) null);
            }
            callListener = null;
        }
        releaseMedia();
        if (statsReporter != null) {
            statsReporter.dismissNotification();
            statsReporter = null;
        }
        // Dropping the pending type stops a later applyPendingAccept from answering a call that is
        // gone.
        pendingMediaType = null;
        if (tokenTask != null) {
            // Cancel errors are ignored, and the reference is cleared either way.
            try {
                if (!tokenTask.isCancelled()) {
                    tokenTask.cancel(true);
                }
            } catch (Exception localException) {
            }
            tokenTask = null;
        }
        if (callTimer != null) {
            callTimer.stop();
            callTimer = null;
        }
        if (qualityMonitor != null) {
            qualityMonitor.stop();
            qualityMonitor = null;
        }
        if (tonePlayer != null) {
            tonePlayer.stop();
            tonePlayer = null;
        }
        releaseVideoTimer();
        VoipCallManager.getInstance().resetTimers();
    }

    /**
     * Each controller is nulled after closing, so repeated calls find nothing left to close.
     */
    private void releaseMedia() {
        if (audioController != null) {
            audioController.close();
            audioController = null;
        }
        if (videoController != null) {
            videoController.close();
            videoController = null;
        }
    }

    private void startTone() {
        if (tonePlayer == null) {
            tonePlayer = new ProximitySensorController(context);
        }
        tonePlayer.start();
    }

    private void releaseVideoTimer() {
        if (videoTimer != null) {
            videoTimer.unregister();
            videoTimer = null;
        }
    }

    /**
     * Acts only while the status is still STATUS_REQUEST_TOKEN, so a token result that arrives
     * after the call moved on or ended places no call; the connect time stored here later becomes
     * the video post-timestamp.
     */
    final void onRegistered() {
        if (VoipInfo.getStatus() == VoipStatus.STATUS_REQUEST_TOKEN) {
            VoipCallManager.getInstance().updateConnectTime();
            makeOutgoingCall();
        }
    }

    /**
     * Returns true only when the manager accepted the call. Every failure path cleans up and shows
     * a message, and any exception or error during the attempt ends the call with the generic
     * error.
     */
    private boolean makeOutgoingCall() {
        // The token request is done once this runs, so resetCall will not try to cancel it.
        tokenTask = null;
        boolean bReturn_result = false;
        AmpKitUserInfo userInfo = new AmpKitUserInfo();
        if (VoipCallManager.getInstance().isInitialized()) {
            // User info is filled only when the manager is initialised; fillUserInfo also sets the
            // protocol checked below.
            fillUserInfo(context, userInfo, true);
        }
        if (!VoipCallManager.getInstance().isInitialized()) {
            resetCall();
            showError(AppResources.voip_msg_error);
        } else if (callParam.protocol == AmpCallProtocolT.AMP_CALL_PROTO_RESERVED) {
            resetCall();
            showError(AppResources.voip_msg_error);
        } else {
            try {
                if (AppConfig2.debug) {
                    new StringBuilder("FreeCallController.setCallStart : ").append(VoipInfo.getTargetMid()).append("host : ").append(VoipInfo.getVoipHost()).append(" port : ").append(VoipInfo.getVoipPort());
                }
                // Without an audio controller the call goes ahead; with one, the controller must
                // open first, or the call is ended as an audio device failure.
                if (audioController == null || audioController.open()) {
                    // The pair holds the new session first and the raw result second; the session
                    // is kept even on an error result, so terminateCall can end it.
                    Pair pair = VoipCallManager.getInstance().makeOutgoingCall2(userInfo, callParam, this.callListener);
                    callSession = (jp.quatenex.amp.android.core.AmpCallSession) pair.first;
                    AmpErrT movieErrorStatus = ErrorMapper.map((AmpErrT) pair.second);
                    if (movieErrorStatus == AmpErrT.AMP_ERR_SUCCESS) {
                        if (AppConfig2.debug) {
                            new StringBuilder("FreeCallController.makeOutgoingCall Success : ").append(callSession.toString());
                        }
                        updateStatus(VoipStatus.STATUS_OUTGOING_START);
                        if (statsReporter != null) {
                            statsReporter.showOutgoingNotification(VoipInfo.getTargetMid(), VoipInfo.getTargetDisplayName());
                        }
                        bReturn_result = true;
                    } else {
                        String errorCode;
                        if (AppConfig2.debug) {
                            new StringBuilder("FreeCallController.makeOutgoingCall Failed : ").append(movieErrorStatus.toString());
                        }
                        terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                        // Video errors on this device and video errors on the peer's side get
                        // their own messages; anything else gets the generic message plus a code.
                        if (movieErrorStatus == AmpErrT.AMP_ERR_NOT_SUPPORT) {
                            showError(AppResources.voip_video_error_msg_device_not_supported_my);
                        } else if (movieErrorStatus == AmpErrT.AMP_ERR_PEER_APP_OLD || movieErrorStatus == AmpErrT.AMP_ERR_PEER_NOT_SUPPORT || movieErrorStatus == AmpErrT.AMP_ERR_FAIL_VIDCALL_INTEROPERATION) {
                            showError(AppResources.voip_video_error_msg_not_supported_friend);
                        } else {
                            // Example: a value of 7 formats as "(E07)" and 123 as "(E123)"; if the
                            // status is null or formatting throws, the suffix stays "E00" with no
                            // parentheses.
                            errorCode = "E00";
                            if (movieErrorStatus != null) {
                                try {
                                    errorCode = "(E" + new DecimalFormat("00").format(Long.valueOf(movieErrorStatus.getValue())) + ")";
                                } catch (Exception errCodeException) {
                                }
                            }
                            showError(context.getString(AppResources.voip_msg_error) + errorCode);
                        }
                    }
                } else {
                    resetCall();
                    // resetCall runs first, so the notice path starts with the helpers already
                    // stopped.
                    onCallTerminated(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL);
                }
            } catch (Exception | Error e) {
                terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                showError(AppResources.voip_msg_error);
            }
        }
        return bReturn_result;
    }

    /**
     * Order: the session is stopped, inactive sessions are cleared and the status becomes
     * STATUS_CALL_END before terminateCall runs; then the screen closes.
     */
    public final void endCall() {
        stopSession();
        VoipCallManager.getInstance().clearInactiveSessions();
        VoipStatus lastStatus = VoipInfo.getStatus();
        if (AppConfig2.debug) {
            new StringBuilder("setCallEnd : ").append(lastStatus).append(" , session : ").append(callSession);
        }
        updateStatus(VoipStatus.STATUS_CALL_END);
        terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
        finishScreen();
    }

    public final void stopSession() {
        if (this.callSession != null) {
            this.callSession.stop();
        }
    }

    /**
     * Returns true only for the first accept on an initialised manager with a live session. Until
     * the status is STATUS_INCOMING_ENABLED the answer is only announced and its media type stored
     * for applyPendingAccept.
     */
    public final boolean acceptIncomingCall(AmpSupportMediaType mediaType) {
        boolean accepted = false;

        if (!VoipCallManager.getInstance().isInitialized()) {
            showError(AppResources.voip_msg_error);
        } else if (!mediaAccepted) {
            if (callSession != null) {
                mediaAccepted = true;

                // Started before the media change, in both the direct and the deferred case.
                startTone();

                if (VoipInfo.getStatus() == VoipStatus.STATUS_INCOMING_ENABLED) {
                    doAccept(mediaType);
                } else {
                    // accept once the incoming call becomes enabled
                    EventBus.notifyEvent(VoipStatus.STATUS_INCOMING_ACCEPTED);
                    pendingMediaType = mediaType;
                }

                accepted = true;
            } else {
                showError(AppResources.voip_msg_error);
            }
        }

        return accepted;
    }

    /**
     * Runs the deferred accept once; clearing the type afterwards makes any further call do
     * nothing.
     */
    public final void applyPendingAccept() {
        if (pendingMediaType != null) {
            doAccept(pendingMediaType);
            pendingMediaType = null;
        }
    }

    /**
     * Sets STATUS_INCOMING_ACCEPTED, then asks the session to switch to the chosen media. A failed
     * change ends the call and reports an accept failure, and a failed audio open ends it as an
     * audio device failure; neither termination is AMP_TERM_CALL_THIS, so terminateCall leaves
     * media open here.
     */
    private void doAccept(AmpSupportMediaType mediaType) {
        updateStatus(VoipStatus.STATUS_INCOMING_ACCEPTED);
        try {
            AmpErrT callError = callSession.changeMedia(mediaType);
            if (ErrorMapper.map(callError) != AmpErrT.AMP_ERR_SUCCESS) {
                terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                onCallTerminated(AmpTerminationCallT.AMP_TERM_CALL_PEER_ACCEPT_FAIL);
            } else if (audioController != null && !audioController.open()) {
                terminateCall(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL);
                onCallTerminated(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL);
            }
        } catch (Exception | Error e) {
            // A thrown exception or error only shows the generic message; the session is left as
            // it is.
            showError(AppResources.voip_msg_error);
        }
    }

    /**
     * Marks the call as answered so a later accept is ignored, then ends it like a local end.
     */
    public final void rejectIncomingCall() {
        mediaAccepted = true;

        endCall();
    }

    /**
     * Answers the incoming call with the listener made in startCall; returns true only when the
     * manager reports success.
     */
    private boolean receiveIncomingCall() {
        boolean received = false;

        tokenTask = null;
        if (!VoipCallManager.getInstance().isInitialized()) {
            terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
            showError(AppResources.voip_msg_error);
        } else {
            AmpKitUserInfo userInfo = new AmpKitUserInfo();
            // false selects the fixed domain instead of the one from VoipInfo.
            fillUserInfo(context, userInfo, false);

            if (callParam.protocol == AmpCallProtocolT.AMP_CALL_PROTO_RESERVED) {
                terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                showError(AppResources.voip_msg_error);
            } else {
                try {
                    Pair pair = VoipCallManager.getInstance().respondIncomingCall2(userInfo, callParam, callListener);
                    callSession = (jp.quatenex.amp.android.core.AmpCallSession) pair.first;
                    AmpErrT error = ErrorMapper.map((AmpErrT) pair.second);
                    String errorCode;
                    if (error == AmpErrT.AMP_ERR_SUCCESS) {
                        updateStatus(VoipStatus.STATUS_INCOMING_RECEIVED);
                        if (statsReporter != null) {
                            statsReporter.showIncomingNotification(VoipInfo.getTargetMid(), VoipInfo.getTargetDisplayName());
                        }
                        received = true;
                    } else {
                        if (AppConfig2.debug) {
                            new StringBuilder("FreeCallController.setIncomingReceive Failed : ").append(error.toString());
                        }
                        terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                        errorCode = "E00";
                        if (error != null) {
                            try {
                                errorCode = "(E" + new DecimalFormat("00").format(Long.valueOf(error.getValue())) + ")";
                            } catch (Exception errCodeException) {
                            }
                        }
                        // Only a video call refused as unsupported gets the device message; both
                        // messages carry the error code built above.
                        if (VoipInfo.isVideoCallType() && error == AmpErrT.AMP_ERR_NOT_SUPPORT) {
                            showError(context.getString(AppResources.voip_video_error_msg_device_not_supported_my) + errorCode);
                        } else {
                            showError(context.getString(AppResources.voip_msg_error) + errorCode);
                        }
                    }
                } catch (Exception | Error e) {
                    terminateCall(AmpTerminationCallT.AMP_TERM_CALL_THIS);
                    showError(AppResources.voip_msg_error);
                }
            }
        }

        return received;
    }

    /**
     * Writes credentials, proxy and port into userInfo and completes callParam, including the
     * protocol, from VoipInfo and the call manager's timestamps.
     */
    private void fillUserInfo(Context ctx, AmpKitUserInfo userInfo, boolean forOutgoing) {
        userInfo.name = VoipInfo.getMyMid();
        userInfo.passwd = VoipInfo.getVoipOtp();

        // Outgoing calls use the domain from VoipInfo; incoming answers use a fixed domain.
        if (forOutgoing) {
            userInfo.domain = VoipInfo.getNhnDomain();
        } else {
            userInfo.domain = "sip.example";
        }

        // "isAutoSBC" defaults to true, so unless it is set false the proxy is the host from
        // VoipInfo; otherwise the stored "customSBC" string is used, which is null if it was never
        // saved.
        if (context.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE)
                .getBoolean("isAutoSBC", true)) {
            userInfo.proxy = VoipInfo.getVoipHost();
        } else {
            userInfo.proxy = context.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE)
                    .getString("customSBC", null);
        }

        userInfo.port = VoipInfo.getVoipPort();

        // terminateCall nulls the parameters, so they are rebuilt here, and that also replaces the
        // media controllers.
        if (callParam == null) {
            callParam = createCallParam(ctx);
        }

        callParam.tone = VoipInfo.getToneConfig();
        callParam.kind = VoipInfo.isFakeCall() ? AmpCallKindT.AMP_CALL_KIND_FAKE :
                AmpCallKindT.AMP_CALL_KIND_GENERIC;

        // Target URI takes the form target mid, "@", then the line domain.
        callParam.targetURI = VoipInfo.getTargetMid() + "@" + VoipInfo.getLineDomain();
        String voipVersion;
        // Video calls stamp the start and connect times and take the protocol letter from the VoIP
        // version; other calls take it from the call scenario.
        if (VoipInfo.isVideoCall()) {
            callParam.preTimeStamp = VoipCallManager.getInstance().getStartTime();
            callParam.postTimeStamp = VoipCallManager.getInstance().getConnectTime();
            voipVersion = VoipInfo.getVoipVersion();
        } else {
            callParam.postTimeStamp = VoipCallManager.getInstance().getElapsedTime();
            // When no elapsed time is recorded yet, the manager's elapsed time is updated and
            // stored as the pre-timestamp, leaving the post-timestamp at zero.
            if (callParam.postTimeStamp == 0) {
                VoipCallManager.getInstance().updateElapsedTime();
                callParam.preTimeStamp = VoipCallManager.getInstance().getElapsedTime();
            }
            voipVersion = VoipInfo.getCallScenario();
        }

        // "S" selects the standard protocol, "N" the tiny one; anything else is unsupported
        if (!TextUtils.isEmpty(voipVersion)) {
            if (voipVersion.equals("S")) {
                callParam.protocol = AmpCallProtocolT.AMP_CALL_PROTO_STD;
            } else if (voipVersion.equals("N")) {
                callParam.protocol = AmpCallProtocolT.AMP_CALL_PROTO_TINY;
            } else {
                callParam.protocol = AmpCallProtocolT.AMP_CALL_PROTO_RESERVED;
            }
        } else {
            callParam.protocol = AmpCallProtocolT.AMP_CALL_PROTO_RESERVED;
        }

        callParam.tcpTunnParam = VoipInfo.getTunnelingConf();
    }

    /**
     * Returns null for a null context and leaves the controller fields untouched. Otherwise the
     * media is video or audio according to VoipInfo.isVideoActive, and the TINY protocol is only a
     * default that fillUserInfo overwrites.
     */
    private AmpKitCallParam createCallParam(Context context) {
        AmpKitCallParam callParam = null;

        if (context != null) {
            callParam = new AmpKitCallParam();
            callParam.protocol = AmpCallProtocolT.AMP_CALL_PROTO_TINY;
            callParam.media =
                    VoipInfo.isVideoActive() ? AmpSupportMediaType.AMP_SUPPORT_VIDEO : AmpSupportMediaType.AMP_SUPPORT_AUDIO;
            callParam.subSystem = AmpCallSubSystemT.AMP_CALL_SUBSYS_PURE;
            callParam.regAppType = AppIdentity.getRegAppType(context);
            callParam.aggrSetupNet = ServiceLocator2.getAggrSetupNet();
            // The controllers belong to these parameters, so each new parameter object replaces
            // the ones used by the media methods.
            audioController = callParam.getAudioController();
            videoController = callParam.getVideoController();
        }

        return callParam;
    }

    /**
     * Re-announces the current state to the screen that just resumed: the status, reported as
     * STATUS_VIDEO_ONCALLING during an active video call, then the mute and speaker states read
     * from the audio controller.
     */
    @Override
    public final void onResume(Activity resumeActivity) {
        super.onResume(resumeActivity);
        // The volume stream is set again only while a call is in progress.
        if (VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING) {
            EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_CALL_AVAILABLE);
            setVolumeStream();
        }
        VoipStatus lastStatus = VoipInfo.getStatus();
        if (VoipInfo.isVideoActive() && lastStatus == VoipStatus.STATUS_ONCALLING) {
            EventBus.recordAndNotify(VoipStatus.STATUS_VIDEO_ONCALLING);
        } else {
            EventBus.recordAndNotify(lastStatus);
        }
        boolean muted = isMicMuted();
        EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, Boolean.valueOf(muted));
        boolean speakerOn = isSpeakerOn();
        EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(speakerOn));
    }

    /** Before a new call: an open dialog goes, and what a finished call left behind is released. */
    public final void prepareNewCall() {
        dismissDialog();
        // Cleanup runs only when no session is held, so a live call is not torn down.
        if (callSession == null) {
            resetCall();
        }
    }

    /** The call screen starts the call it was opened for. */
    public final void startNewCall(Activity callActivity) {
        attachActivity(callActivity);
        startCall();
    }

    /** The call screen went to the background: the camera stops sending until it returns. */
    public final void onActivityPaused() {
        if (VoipInfo.isVideoActive()) {
            setCaptureStreamPaused(true);
        }
    }

    /** The call screen is gone; the call goes on without it. */
    public final void onActivityDestroyed(Activity destroyed) {
        unregisterActivity(destroyed);
    }

    /**
     * Sets STATUS_FINISH and tells PassLockManager before finishing, and only when an activity is
     * attached; any open dialog is dismissed in every case.
     */
    public final void finishActivity() {
        dismissDialog();

        if (activity != null) {
            VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
            PassLockManager.getInstance().onActivityFinishing(activity);
            activity.finish();
        }
    }

    private void setVolumeStream() {
        if (activity != null) {
            // volume keys control the voice call stream
            activity.setVolumeControlStream(0);
        }
    }

    /**
     * On connect, the call moves to STATUS_ONCALLING and shows its ongoing notification; an
     * existing timer and poller are reused and restarted rather than replaced.
     */
    final void onCallConnected() {
        setVolumeStream();
        updateStatus(VoipStatus.STATUS_ONCALLING);
        statsReporter.showOngoingNotification(VoipInfo.getTargetMid(), VoipInfo.getTargetDisplayName());
        startTone();
        if (callTimer == null) {
            callTimer = new DurationTimer();
        }
        callTimer.start();
        if (qualityMonitor == null) {
            qualityMonitor = new NetworkStatePoller();
        }
        qualityMonitor.start();
    }

    /**
     * The screen-off receiver is registered once per video session. The video status is announced
     * and the saved camera rotation applied only while the call has not ended, and the video state
     * change is reported in every case; all exceptions are ignored.
     */
    final void startVideoCall() {
        try {
            if (videoTimer == null) {
                videoTimer = new ScreenOffReceiverManager(context);
                videoTimer.register();
            }
            VoipStatus lastStatus = VoipInfo.getStatus();
            if (lastStatus != VoipStatus.STATUS_CALL_END && lastStatus != VoipStatus.STATUS_FINISH) {
                EventBus.recordAndNotify(VoipStatus.STATUS_VIDEO_ONCALLING);
                applyCameraRotation();
            }

            ServiceLocator2.onVideoStateChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Closes local video and the session's video stream and unregisters the receiver; a video
     * disconnect is announced unless the call already ended.
     */
    final void stopVideoCall() {
        try {
            if (videoController != null) {
                videoController.close();
            }
            if (callSession != null) {
                callSession.closeVideo();
            }
            releaseVideoTimer();
            VoipStatus lastStatus = VoipInfo.getStatus();
            if (lastStatus != VoipStatus.STATUS_CALL_END && lastStatus != VoipStatus.STATUS_FINISH) {
                EventBus.recordAndNotify(VoipStatus.STATUS_VIDEO_DISCONNECT);
            }

            ServiceLocator2.onVideoStateChanged();
        } catch (Exception | Error e) {
        }
    }

    /**
     * Drops the reference to the no-response dialog without dismissing it, marks the call as
     * finishing and posts a PaidCallStarter with the chosen type.
     */
    final void postCallback(String paidCallType) {
        dialog = null;
        VoipInfo.markCallFinishing();

        post(new PaidCallStarter(this, paidCallType));
    }

    /**
     * Replaces any open dialog with a message and a confirm button, and this dialog can be
     * cancelled; failures while building or showing it are ignored.
     */
    public final void showErrorDialog(Activity errorActivity, int errorStringId) {
        if (errorActivity != null) {
            try {
                dismissDialog();
                dialog = new AlertDialogBuilder(errorActivity).setMessage(errorStringId).setPositiveButton(
                        AppResources.confirm, new EmptyDialogListener(this)).create();
                dialog.show();
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * Like showErrorDialog, except that back and outside touches cannot cancel the dialog, so the
     * listener runs only from the confirm button.
     */
    private void showConfirmDialog(Activity errorActivity, int errorStringId,
                                  DialogInterface.OnClickListener listener) {
        if (errorActivity != null) {
            try {
                dismissDialog();
                dialog = new AlertDialogBuilder(errorActivity).setMessage(errorStringId).setPositiveButton(AppResources.confirm,
                        listener).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception | Error e) {
            }
        }
    }

    /** Shows the message as a toast, on the main thread. */
    final void showToast(final int messageResId) {
        post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the message, formatted with the argument, as a toast on the main thread. */
    final void showMessageWithArg(final int messageResId, final String arg) {
        post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, context.getString(messageResId, arg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Ends a call that could not be set up: the status becomes STATUS_FINISH and the screen closes. */
    final void cleanUp() {
        finishCall();
    }

    /**
     * The reference is dropped only when the dialog was showing and dismissed without error; a
     * hidden dialog stays referenced.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * Without a video controller, the remote stream counts as paused.
     */
    public final boolean isVideoRemotePaused() {
        return videoController != null ? videoController.isVideoRemotePause() : true;
    }

    /**
     * Without a video controller, capture counts as paused.
     */
    public final boolean isCaptureStreamPaused() {
        return videoController != null ? videoController.isVideoCaptureStreamPause() : true;
    }

    /**
     * Without a video controller, the size is 0.
     */
    public final int getCapturerSize() {
        return videoController != null ? videoController.getCapturerSize() : 0;
    }

    /**
     * Without a video controller, the facing is -1.
     */
    public final int getCameraFacing() {
        return videoController != null ? videoController.getCameraFacing() : -1;
    }

    private String getCapturerName() {
        return videoController != null ? videoController.getCurrentCapturerName() : null;
    }

    public final void setFullScreenRender(boolean fullScreen) {
        if (videoController != null) {
            videoController.setStreamRenderFullScreen(fullScreen);
        }
    }

    public final void setBlurEffect(boolean applied) {
        if (videoController != null) {
            videoController.setStreamRenderBlurEffect(applied);
        }
    }

    /**
     * Returns false when there is no video controller or the switch is refused. A refusal shows
     * the low-resolution message, and a success reapplies the saved rotation for the new camera.
     */
    public final boolean switchCamera() {
        boolean allow = false;
        if(videoController!=null){
            allow = videoController.cameraSwitch();

            if (!allow) {
                showErrorDialog(activity, AppResources.voip_video_error_msg_low_camera_resolution);
            } else {
                applyCameraRotation();
            }
        }
        return allow;
    }

    public final void setCaptureStreamPaused(boolean isPaused) {
        if (videoController != null) {
            videoController.setVideoCaptureStreamPause(isPaused);
        }
    }

    /**
     * True only while both controllers from the current parameters are held.
     */
    public final boolean isMediaReady() {
        return audioController != null && videoController != null;
    }

    /**
     * Acts only when a video controller exists and fails to open. An incoming video call still at
     * STATUS_INCOMING_RECEIVED offers accept or reject; an outgoing camera call still waiting for
     * its token gets a confirm-only dialog with ContinueDialogListener, and any other state gets
     * one with ResumeDialogListener.
     */
    public final void checkVideoAvailable() {
        if (videoController != null && !videoController.open()) {
            boolean incoming = false;
            if (VoipInfo.isVideoCallType() && VoipInfo.getStatus() == VoipStatus.STATUS_INCOMING_RECEIVED) {
                incoming = true;
            }
            boolean outgoing = false;
            if (VoipInfo.isVideoCamera() && VoipInfo.getStatus() == VoipStatus.STATUS_REQUEST_TOKEN) {
                outgoing = true;
            }
            if (incoming) {
                int message;
                message = AppResources.call_error_video_notavailable_camera;
                AudioSwitchListener listener = new AudioSwitchListener(FreeCallController.this);
                ConfirmExitDialogListener rejectListener = new ConfirmExitDialogListener(FreeCallController.this);
                if (activity != null) {
                    try {
                        dismissDialog();
                        dialog = new AlertDialogBuilder(activity).setMessage(message).setPositiveButton(AppResources.voip_incoming_accept,
                                listener).setNegativeButton(AppResources.voip_incoming_reject, rejectListener).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    } catch (Exception | Error e) {
                    }
                }
            } else if (outgoing) {
                showConfirmDialog(activity, AppResources.call_error_video_notavailable_camera,
                        new ContinueDialogListener(this));
            } else {
                showConfirmDialog(activity, AppResources.call_error_video_notavailable_camera,
                        new ResumeDialogListener(this));
            }
        }
    }

    /**
     * Closes local video only; unlike stopVideoCall, it leaves the session's video stream open.
     */
    public final void closeVideo() {
        if (videoController != null) {
            videoController.close();
        }
    }

    private void applyRotation(int rotation) {
        if (videoController != null) {
            videoController.setCustomRotation(rotation);
        }
    }

    /**
     * Returns false without a video controller; otherwise it returns the controller's result.
     */
    public final boolean setVideoViews(FrameLayout remoteView, FrameLayout localView) {
        if (videoController != null) {
           return videoController.setVideoBaseView(remoteView, localView);
        }

        return false;
    }

    /**
     * Closes only the session's video stream and leaves the local controller alone.
     */
    public final void closeSessionVideo() {
        if (callSession != null) {
            callSession.closeVideo();
        }
    }

    /**
     * Fails at once with the device message when video is unsupported. Otherwise success needs a
     * session and either a video call already under way or a successful openVideo; on success the
     * capture stream is unpaused.
     */
    public final boolean enableVideo() {
        boolean isSuccess;
        if (!VoipCallManager.getInstance().isDeviceVideoSupported2()) {
            isSuccess = false;
            showErrorDialog(activity, AppResources.voip_video_error_msg_device_not_supported_my);
        } else {
            isSuccess = false;
            FreeCallController freeCallController = getInstance();
            // Stays AMP_ERR_INTERNAL when there is no session, so the peer message is shown.
            AmpErrT value = AmpErrT.AMP_ERR_INTERNAL;
            if (freeCallController.callSession != null) {
                if (VoipInfo.getStatus() == VoipStatus.STATUS_VIDEO_ONCALLING) {
                    value = AmpErrT.AMP_ERR_SUCCESS;
                } else {
                    value = ErrorMapper.map(freeCallController.callSession.openVideo());
                    if (value == AmpErrT.AMP_ERR_SUCCESS) {
                        VoipInfo.setVideoType(4);
                    }
                }
            }
            AmpErrT videoErrorStatus = ErrorMapper.map(value);
            if (videoErrorStatus != AmpErrT.AMP_ERR_SUCCESS) {
                showErrorDialog(activity, AppResources.voip_video_error_msg_not_supported_friend);
            }
            if (videoErrorStatus == AmpErrT.AMP_ERR_SUCCESS) {
                isSuccess = true;
            }
        }
        if (isSuccess) {
            setCaptureStreamPaused(false);
            return true;
        }
        return false;
    }

    /**
     * Without an audio controller, the mic counts as not muted.
     */
    public final boolean isMicMuted() {
        return audioController != null ? audioController.isMicMuted() : false;
    }

    public final void setVideoInterrupted(boolean isInterrupted) {
        if (videoController != null) {
            videoController.setVideoStreamInterrupt(isInterrupted);
        }
    }

    /**
     * Works only during a session. The new state is the inverse of the current one, and the event
     * fires only when the controller accepts the change.
     */
    public final void toggleSpeaker() {
        if (callSession != null) {
            boolean targetIsOn = !isSpeakerOn();

            if (audioController != null && audioController.setSpeakerOn(targetIsOn)) {
                EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(targetIsOn));
            }
        }
    }

    public final boolean isSpeakerOn() {
        return audioController != null ? audioController.isSpeakerOn() : false;
    }

    /**
     * The event carries the requested state, worked out from the state before the change, and is
     * sent even when no audio controller exists.
     */
    public final void toggleMute() {
        boolean isMicMuted = isMicMuted();
        boolean targetIsMuted = !isMicMuted;


        if (audioController != null) {
            audioController.setMicMute(targetIsMuted);
        }

        EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, Boolean.valueOf(!isMicMuted));
    }

    /**
     * Exceptions from the controller are ignored.
     */
    public final void setVideoOrientation(int displayRotation) {
        if (AppConfig2.debug) {
            new StringBuilder("setVideoOrientation display[").append(displayRotation).append("] ");
        }
        if (videoController != null) {
            try {
                videoController.setCaptureRotation(displayRotation);
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * Turns the current camera's saved orientation by a quarter turn and saves the result: no
     * saved value gives 90, 180 gives 270 and 270 wraps to 0.
     */
    public final void rotateCamera() {
        String capturerName = getCapturerName();

        int cameraOrientation = 0;

        if (CameraOrientationCache.hasOrientation(activity, capturerName)) {
            cameraOrientation = CameraOrientationCache.getOrientation(capturerName);
        }

        cameraOrientation += 90;
        cameraOrientation = (cameraOrientation % 360);

        getInstance().applyRotation(cameraOrientation);

        CameraOrientationCache.save(context, capturerName, cameraOrientation);
    }

    /**
     * Reapplies the saved orientation for the current camera when one exists; otherwise the
     * controller's rotation is left unchanged, and exceptions are ignored.
     */
    private void applyCameraRotation() {
        try {
            String capturerName = getCapturerName();

            if (CameraOrientationCache.hasOrientation(activity, capturerName)) {
                int cameraOrientation = CameraOrientationCache.getOrientation(capturerName);
                applyRotation(cameraOrientation);
            }
        } catch (Exception ignore) {
        }
    }
}
