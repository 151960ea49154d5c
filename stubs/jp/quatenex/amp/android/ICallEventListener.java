/*
 * Stand-in for the call engine library (no registry serves it): what a 1:1 call session reports.
 */
package jp.quatenex.amp.android;

import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtCStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtMStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationVideoT;

public interface ICallEventListener {
	/** reason is set with AMP_CALL_ECST_RELEASED; data carries the peer's extra bytes, or null. */
	void onCallState(AmpCallEvtCStateT state, AmpTerminationCallT reason, byte[] data);

	void onVideoState(AmpCallEvtMStateT state, AmpTerminationVideoT reason);

	void onException(AmpErrT error);

	void onServerConnectUnstable();

	void onRemoteVideoChangePauseState(boolean paused);

	void onRemoteVideoChangeInterruptState(boolean interrupted);

	void onVideoFrameFirst();

	void onChangedRegistrar();
}
