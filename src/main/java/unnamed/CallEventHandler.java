/*
 * Receives call-state callbacks from the calling engine and turns them into app events, call-log
 * entries and teardown. A connection notifies the controller and stops the call service. A
 * DISCONNECTED event stores the session flag in terminationCode for the RELEASED event that
 * follows. RELEASED maps the termination reason to a NORMAL, CANCEL or NO_ANSWER log entry, filled
 * with caller details from VoipInfo, and posts a matching EventBus event. It then tears the call
 * down, using the STATUS_FINISH status as a guard. Server instability and registrar changes post
 * the same unstable-connection event, and the remaining callbacks do nothing.
 */
package unnamed;

import jp.quatenex.amp.android.ICallEventListener;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtCStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtMStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationVideoT;
import jp.quatenex.line.androig.util.ThreadPools;
import android.util.Log;

public final class CallEventHandler implements ICallEventListener
{
    /**
     * Session flag captured at DISCONNECTED or RELEASED; while it is 0, several termination
     * reasons are logged as CANCEL instead of NORMAL.
     */
    private int terminationCode;
    /**
     * Package-visible so that CallEndTask can release the call through it.
     */
    FreeCallController2 controller;
    
    public CallEventHandler(FreeCallController2 controller) {
        this.terminationCode = 0;
        this.controller = controller;
    }
    
    @Override
    public final void onCallState(final AmpCallEvtCStateT eventState, final AmpTerminationCallT reason, final byte[] state) {
        if (AppConfig2.debug) {
            new StringBuilder("LineCallEvent.onCallState: state=").append(eventState.toString()).append(" , termType=").append(reason.toString());
        }
        if (AppConfig2.debug) {
            new StringBuilder("onCallEvent :").append(eventState.toString());
        }
        try {
            // Created for every event, though only the RELEASED branch writes log entries with it.
            final CallLogger change = CallLogger.create(ServiceLocator2.getContext());
            switch (eventState) {
                
                case AMP_CALL_ECST_CONNECTED:
                    this.controller.onCallConnected();
                    ServiceLocator2.stopCallService();
                    break;
                case AMP_CALL_ECST_DISCONNECTED:
                    // Stored here so that the RELEASED branch uses this value instead of reading
                    // the flag again.
                    terminationCode = VoipCallManager.getInstance().getSessionFlag();
                    break;
                case AMP_CALL_ECST_OFFER_NEWCALL: {
                	EventBus.recordAndNotify(VoipStatus.STATUS_INCOMING_ENABLED);
                    break;
                }
                case AMP_CALL_ECST_WAIT_ACCEPT: {
                	EventBus.notifyEvent(VoipStatus.STATUS_WAIT_ACCEPT);
                    break;
                }
                case AMP_CALL_ECST_RELEASED:
                    if (AppConfig2.debug) {
                        new StringBuilder("AMP_CALL_ECST_RELEASED result[").append(reason.toString()).append("] code[").append(reason.getValue()).append("]");
                    }
                    // Reads the flag here only when no earlier DISCONNECTED event set a nonzero
                    // value.
                    if (this.terminationCode == 0) {
                        this.terminationCode = VoipCallManager.getInstance().getSessionFlag();
                    }
                    // Caller details are read once from VoipInfo and shared by every log call
                    // below.
                    final String countryCode = VoipInfo.getCountryCode();
                    final String callerPhoneNumber = VoipInfo.getCallerPhoneNumber();
                    final String callerName = VoipInfo.getCallerName();
                    final String callerImage = VoipInfo.getCallerImage();
                    final String callerImageType = VoipInfo.getCallerImageType();
                    final String callDate = VoipInfo.getCallDate();
                    final String historyUserMid = VoipInfo.getHistoryUserMid();
                    // Local hang-up. For example, a terminationCode of 0 logs CANCEL with 0 and
                    // posts EVENT_CANCEL, while a code of 5 logs NORMAL with 5 and posts
                    // STATUS_CALL_END.
                    if (reason == AmpTerminationCallT.AMP_TERM_CALL_THIS) {
                        if (this.terminationCode == 0) {
                            change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, this.terminationCode);
                            EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                        }
                        else {
                            change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NORMAL, this.terminationCode);
                            EventBus.notifyEvent(VoipStatus.STATUS_CALL_END);
                        }
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PEER_NO_RESPONSE) {
                        // No-answer results always log 0 rather than terminationCode.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NO_ANSWER, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_PEER_NO_RESPONSE);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_THIS_PHONECALL_EVT) {
                        // Posted before logging in both cases; the log result then follows the
                        // same zero-or-not rule as AMP_TERM_CALL_THIS.
                        EventBus.notifyEvent(VoipStatus.EVENT_PHONECALL_EVT);
                        if (this.terminationCode == 0) {
                            change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, 0);
                        }
                        else {
                            change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NORMAL, this.terminationCode);
                        }
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_ALLOTTED_TIMEOUT) {
                        // This branch tears down on its own: it sets STATUS_FINISH, hangs up and
                        // stops the service, then breaks, so the shared release block below never
                        // runs for it and onCallTerminated is not called.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NORMAL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.EVENT_ALLOTTED_TIMEOUT_CALL_END);
                        VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
                        controller.hangUp();
                        ServiceLocator2.stopCallService();
                        break;
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_UNALLOCATED_NUMBER) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PEER || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NORMAL_UNSPECIFIED) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NORMAL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.STATUS_CALL_END);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_INVALID_NUMBER_FORMAT) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_SERV_CALLEE_BUSY) {
                        // A busy callee counts as a cancel, logged with code 0.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_USER_RESPONSE) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NO_ANSWER, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_PEER_NO_RESPONSE);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_ANSWER) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NO_ANSWER, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_PEER_NO_RESPONSE);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_SUBSCRIBER_ABSENT) {
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NO_ANSWER, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_PEER_NO_RESPONSE);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_ERROR_NO_MEDIA_PACKET_FROM_PEER) {
                        // Logged as a normal call with the code, but reported to listeners as a
                        // cancel.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.NORMAL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    else if (reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_HTTP_FAIL || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_AUTH_FAIL || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_INVALID || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_ENCRYPT_FAIL || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_DB_QUERY_FAIL || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_BALANCE || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_ALREADY_IN_USE || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_BAD_USER || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NUMBER_CHANGED || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_EXCHANGE_ROUTING_ERROR || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_FACILITY_REJECTED || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_INCOMPATIBLE_DESTINATION || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NORMAL_TEMPORARY_FAILURE || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_ERROR_UNKNOWN || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_SWITCH_CONGESTION_BY_CPS || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_SWITCH_CONGESTION_BY_SESS || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_NETWORK_OUT_OF_ORDER || reason == AmpTerminationCallT.AMP_TERM_CALL_PSTN_UNAVAILABLE_CARRIER) {
                        // Every server, number and network failure listed here is logged as a
                        // cancel with code 0 and reported as EVENT_CANCEL.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, 0);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    else {
                        // Any reason not matched above is treated as a cancel that keeps
                        // terminationCode.
                        change.log(countryCode, callerPhoneNumber, callDate, callerName, callerImage, callerImageType, historyUserMid, CallResultType.CANCEL, this.terminationCode);
                        EventBus.notifyEvent(VoipStatus.EVENT_CANCEL);
                    }
                    // Only when the status is not yet STATUS_FINISH does this thread notify the
                    // controller and tear down directly; the status is set first, so a repeated
                    // release takes the background path.
                    if (VoipInfo.getStatus() != VoipStatus.STATUS_FINISH) {
                        VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
                        
                        this.controller.onCallTerminated(reason);
                        // The controller learns the reason before the call is released, and the
                        // service stop comes last, the same order CallEndTask uses.
                        controller.releaseCall();
                        ServiceLocator2.handleTermination(state);
                        ServiceLocator2.stopCallService();
                        break;
                    }
                    // Already finished: release the call on a background thread
                    ThreadPools.execute( new CallEndTask(this, state));
                    break;
                case AMP_CALL_ECST_SERVICE_AVAILABLE: {
                	EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_CALL_AVAILABLE);
                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception e) {
            // Any exception from the handling above is logged with the event name and does not
            // propagate back into the engine's callback.
            Log.w("CallEventHandler", "onCallState failed: " + eventState, e);
            // For RELEASED, teardown is attempted again under the same guard, so a failure while
            // logging or posting events does not leave the call and service running.
            if (eventState == AmpCallEvtCStateT.AMP_CALL_ECST_RELEASED) {
                try {
                    if (VoipInfo.getStatus() != VoipStatus.STATUS_FINISH) {
                        VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
                        this.controller.onCallTerminated(reason);
                        controller.releaseCall();
                        ServiceLocator2.handleTermination(state);
                        ServiceLocator2.stopCallService();
                    }
                    else {
                        ThreadPools.execute( new CallEndTask(this, state));
                    }
                }
                catch (Exception e2) {
                    // A failure during this second attempt is only logged.
                    Log.w("CallEventHandler", "call teardown failed", e2);
                }
            }
        }
    }
    
    /**
     * Video-state, engine-error, remote video pause or interrupt and first-frame callbacks are
     * ignored.
     */
    @Override
    public final void onVideoState(final AmpCallEvtMStateT state, final AmpTerminationVideoT reason) {
    }
    
    @Override
    public final void onException(final AmpErrT result) {
    }
    
    @Override
    public final void onServerConnectUnstable() {
    	EventBus.notifyEvent(VoipStatus.EVENT_SERVER_CONNECT_UNSTABLE);
    }
    
    @Override
    public final void onRemoteVideoChangePauseState(final boolean enabled) {
    }
    
    @Override
    public final void onRemoteVideoChangeInterruptState(final boolean enabled) {
    }
    
    @Override
    public final void onVideoFrameFirst() {
    }
    
    @Override
    public final void onChangedRegistrar() {
    	// Registrar changes are reported with the same unstable-connection event as
    	// onServerConnectUnstable.
    	EventBus.notifyEvent(VoipStatus.EVENT_SERVER_CONNECT_UNSTABLE);
    }
}
