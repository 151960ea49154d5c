/*
 * Receives call-state and video-state callbacks from the calling engine and turns them into
 * VoipInfo updates, event-bus notifications and actions on the owning FreeCallController. Call
 * states drive the call through offer, wait, connection, release and service availability. Video
 * states start, stop or downgrade the video part. Both state handlers swallow any exception thrown
 * while handling. Remote pause and interrupt events each set their own call flag, and the camera
 * event reports isCallFlagClear, which covers both flags.
 */
package unnamed;

import jp.quatenex.amp.android.ICallEventListener;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtCStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtMStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationVideoT;
import jp.quatenex.line.androig.util.ThreadPools;

public final class FreeCallEventListener implements ICallEventListener {
	private FreeCallController call;

	public FreeCallEventListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onCallState(final AmpCallEvtCStateT state, final AmpTerminationCallT vcr, final byte[] data) {
		if (AppConfig2.debug) {
			new StringBuilder("FreeCallEvent.onCallState: state=").append(state.toString()).append(" , termType=").append(vcr.toString());
		}
		try {
			switch (state) {
				case AMP_CALL_ECST_OFFER_NEWCALL: {
					EventBus.recordAndNotify(VoipStatus.STATUS_INCOMING_ENABLED);
					this.call.applyPendingAccept();
					break;
				}
				case AMP_CALL_ECST_WAIT_ACCEPT: {
					EventBus.notifyEvent(VoipStatus.STATUS_WAIT_ACCEPT);
					break;
				}
				case AMP_CALL_ECST_CONNECTED: {
					this.call.onCallConnected();
					ServiceLocator2.stopCallService();
					break;
				}
				case AMP_CALL_ECST_RELEASED: {
					if (AppConfig2.debug) {
						new StringBuilder("AMP_CALL_ECST_RELEASED result[").append(vcr.toString()).append("] code[").append(vcr.getValue()).append("]");
					}
					// The status is read before releaseSession, so the checks below use the state
					// from before the release. Call end is announced here only when video had
					// already disconnected.
					final VoipStatus currStatus = VoipInfo.getStatus();
					if (currStatus == VoipStatus.STATUS_VIDEO_DISCONNECT) {
						EventBus.notifyEvent(VoipStatus.STATUS_CALL_END);
					}
					this.call.releaseSession();
					if (currStatus != VoipStatus.STATUS_FINISH) {
						final boolean isCallFail = ((vcr == AmpTerminationCallT.AMP_TERM_CALL_SERV_CALL_DOES_NOT_EXIST) && (VoipInfo.getStatus() == VoipStatus.STATUS_INCOMING_RECEIVED));
						if (isCallFail) {
							this.call.finishActivity();
						}
						else {
							this.call.onCallTerminated(vcr);
						}
					}
					// The payload handling and the service stop run on the thread pool in every
					// release case, finished calls included.
					ThreadPools.execute(new CallEventTask(this, data));
					break;
				}
				case AMP_CALL_ECST_SERVICE_AVAILABLE: {
					EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_CALL_AVAILABLE);
					break;
				}
			}
		}
		catch (final Exception ex) {
		}
	}

	@Override
	public final void onVideoState(final AmpCallEvtMStateT state, final AmpTerminationVideoT vrt) {
		if (AppConfig2.debug) {
			new StringBuilder("FreeCallEvent.onVideoState: state=").append(state.toString()).append(" , termType=").append(vrt.toString());
		}
		try {
			switch (state) {
				case AMP_CALL_EMST_CONNECTED: {
					this.call.startVideoCall();
					break;
				}
				case AMP_CALL_EMST_DISCONNECT: {
					this.call.stopVideoCall();
					break;
				}
				case AMP_CALL_EMST_READY: {
					// Without a camera, the video type is set before the ready status is posted.
					if (!VoipInfo.isVideoCamera()) {
						VoipInfo.setVideoType(3);
					}
					final VoipStatus currStatus = VoipInfo.getStatus();
					// Video readiness is not recorded once the call has ended or finished.
					if (currStatus != VoipStatus.STATUS_CALL_END && currStatus != VoipStatus.STATUS_FINISH) {
						EventBus.recordAndNotify(VoipStatus.STATUS_VIDEO_READY);
					}
					break;
				}
				case AMP_CALL_EMST_RELEASED: {
					// A null termination reason skips every status change, but the call service is
					// still stopped below.
					if (vrt != null) {
						if (AppConfig2.debug) {
							new StringBuilder("VIDEO_RSC_RELEASED => ").append(vrt.toString());
						}
						// AMP_TERM_VIDEO_AUDIO counts as already handled and posts nothing. For
						// other reasons, an ended or finished call records its current status
						// again and is also treated as handled.
						boolean isAudioOnly = false;
						switch (vrt) {
							case AMP_TERM_VIDEO_AUDIO: {
								isAudioOnly = true;
								break;
							}
						}
						if (!isAudioOnly) {
							final VoipStatus currentStatus = VoipInfo.getStatus();
							if (currentStatus == VoipStatus.STATUS_CALL_END || currentStatus == VoipStatus.STATUS_FINISH) {
								EventBus.recordAndNotify(currentStatus);
								isAudioOnly = true;
							}
						}
						// Only a video release during a live call downgrades to voice: the reason
						// goes with the change event, and the status returns to STATUS_ONCALLING.
						if (!isAudioOnly) {
							EventBus.notifyEvent(VoipStatus.EVENT_CHANGE_VOICE_CALL, vrt);
							EventBus.recordAndNotify(VoipStatus.STATUS_ONCALLING);
						}
					}
					ServiceLocator2.stopCallService();
					break;
				}
			}
		}
		catch (final Exception ex) {
		}
	}

	@Override
	public final void onException(final AmpErrT et) {
		if (AppConfig2.debug) {
			new StringBuilder("FreeCallEvent.onException: ").append(et.toString());
		}
	}

	@Override
	public final void onServerConnectUnstable() {
		// Instability is reported only while the call is not endable. onChangedRegistrar posts the
		// same event under the same check.
		if (!VoipInfo.isCallEndable()) {
			EventBus.notifyEvent(VoipStatus.EVENT_SERVER_CONNECT_UNSTABLE);
		}
	}

	@Override
	public final void onRemoteVideoChangePauseState(final boolean enable) {
		// Flag 16 receives the inverse of enable. Interrupts use flag 256, so pause and interrupt
		// are tracked apart, and the reported value depends on both.
		VoipInfo.setCallFlag(16, !enable);
		final boolean isOn = VoipInfo.isCallFlagClear();
		EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_OPPONENT_CAMERA_ON_OFF, isOn);
	}

	@Override
	public final void onRemoteVideoChangeInterruptState(final boolean enable) {
		VoipInfo.setCallFlag(256, !enable);
		final boolean isOn = VoipInfo.isCallFlagClear();
		EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_OPPONENT_CAMERA_ON_OFF, isOn);
	}

	@Override
	public final void onVideoFrameFirst() {
		// The first video frame resets the call flags before the event is posted, so earlier pause
		// or interrupt marks are cleared.
		VoipInfo.resetCallFlags();
		EventBus.notifyEvent(VoipStatus.EVENT_VIDEO_FIRST_FRAME);
	}

	@Override
	public final void onChangedRegistrar() {
		if (!VoipInfo.isCallEndable()) {
			EventBus.notifyEvent(VoipStatus.EVENT_SERVER_CONNECT_UNSTABLE);
		}
	}
}
