/*
 * Stand-in for the call engine library: a service (group call) session. It becomes available and
 * connected with only the local member in it, then lasts until terminated, and then tells the
 * call server of its route that the member left (see AmpSession).
 */
package jp.quatenex.amp.android.core;

import android.os.SystemClock;

import jp.quatenex.amp.android.IServiceEventListener;
import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcEvtSStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public class AmpServiceSession extends AmpSession {
	private IServiceEventListener listener;
	private AmpSvcEvtSStateT state = AmpSvcEvtSStateT.AMP_SVC_ESST_IDLE;
	private final AmpKitUserInfo account;
	private final String selfId;
	private boolean micMuted;

	public AmpServiceSession(AmpKitUserInfo account) {
		this.account = account;
		this.selfId = account.name;
	}

	/** Joins (called by AmpKitManager). */
	final void start() {
		setState(AmpSvcEvtSStateT.AMP_SVC_ESST_SERVICE_AVAILABLE, null);
		setState(AmpSvcEvtSStateT.AMP_SVC_ESST_CONNECTED, null);
	}

	public void setListener(IServiceEventListener l) {
		listener = l;
	}

	public AmpSvcEvtSStateT getState() {
		return state;
	}

	public void setMicMute(boolean mute) {
		micMuted = mute;
	}

	private void setState(final AmpSvcEvtSStateT newState, final AmpTerminationCallT reason) {
		state = newState;
		if (newState == AmpSvcEvtSStateT.AMP_SVC_ESST_CONNECTED) {
			connectedAt = SystemClock.elapsedRealtime();
			participantState.audioState.clear();
			participantState.audioState.add(new AmpKitParticipantState.AmpKitParticipantAudioState(selfId, 0));
		}
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				IServiceEventListener l = listener;
				if (l != null) {
					l.onServiceState(newState, reason);
					if (newState == AmpSvcEvtSStateT.AMP_SVC_ESST_CONNECTED) {
						l.onParticipantState(participantState);
					}
				}
				notifyStateChanged();
			}
		});
	}

	@Override
	public void terminate(AmpTerminationCallT reason) {
		if (released) {
			return;
		}
		released = true;
		participantState.audioState.clear();
		setState(AmpSvcEvtSStateT.AMP_SVC_ESST_RELEASED, reason);
		reportEnd(account, "&reason=" + reason + "&duration=" + (connectedAt == 0 ? 0
				: SystemClock.elapsedRealtime() - connectedAt) + "&media=A");
	}
}
