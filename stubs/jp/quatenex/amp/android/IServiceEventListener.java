/*
 * Stand-in for the call engine library: what a service (group call) session reports.
 */
package jp.quatenex.amp.android;

import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcEvtSStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public interface IServiceEventListener {
	/** reason is set with AMP_SVC_ESST_RELEASED. */
	void onServiceState(AmpSvcEvtSStateT state, AmpTerminationCallT reason);

	void onParticipantState(AmpKitParticipantState state);

	void onException(AmpErrT error);
}
