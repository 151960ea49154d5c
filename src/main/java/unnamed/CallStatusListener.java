package unnamed;

import jp.quatenex.amp.android.IServiceEventListener;
import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcEvtSStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

/**
 * Hears the group call session of a GroupCallController: a connected session starts the call's
 * helpers, a released one is dropped and ends the call with the engine's reason, an engine error
 * hangs up, and the members' speech levels go to the call screen as EVENT_GROUPCALL_SPEAKER.
 */
final class CallStatusListener implements IServiceEventListener {
    final GroupCallController controller;

    CallStatusListener(GroupCallController controller) {
        this.controller = controller;
    }

    @Override
    public final void onServiceState(AmpSvcEvtSStateT state, AmpTerminationCallT reason) {
        if (state == AmpSvcEvtSStateT.AMP_SVC_ESST_CONNECTED) {
            controller.onSessionConnected();
        } else if (state == AmpSvcEvtSStateT.AMP_SVC_ESST_RELEASED) {
            // The controller drops the ended session and its listener, so the next call starts anew.
            controller.reset();
            controller.terminate(reason != null ? reason : AmpTerminationCallT.AMP_TERM_CALL_THIS);
        }
    }

    @Override
    public final void onParticipantState(AmpKitParticipantState state) {
        EventBus.notifyEvent(VoipStatus.EVENT_GROUPCALL_SPEAKER, state);
    }

    @Override
    public final void onException(AmpErrT error) {
        controller.hangUpBySystem();
    }
}
