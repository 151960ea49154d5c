/*
 * Dialog click handler that answers the pending incoming call with audio media only, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

final class AudioSwitchListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;

	AudioSwitchListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		FreeCallController.getInstance().acceptIncomingCall(AmpSupportMediaType.AMP_SUPPORT_AUDIO);
		// The video-disconnect status is posted before the voice-call change event, so listeners
		// see the video end first.
		EventBus.notifyEvent(VoipStatus.STATUS_VIDEO_DISCONNECT);
		EventBus.notifyEvent(VoipStatus.EVENT_CHANGE_VOICE_CALL);
	}
}
