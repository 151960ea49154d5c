/*
 * Maps the three VideoStateListener callbacks onto FreeCallController. Disabled rejects the
 * incoming call and reset ends the call. Enabled first runs the fragment's access$1800 and then
 * accepts the incoming call as audio only, using AMP_SUPPORT_AUDIO.
 */
package jp.quatenex.line.androig.freecall.view;

import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

import unnamed.FreeCallController;

final class VoiceCallControlImpl implements VideoStateListener {
    final VoipVoiceFragment fragment;
    
    VoiceCallControlImpl(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onVideoDisabled() {
        FreeCallController.getInstance().rejectIncomingCall();
    }

    @Override
    public void onVideoEnabled() {
        VoipVoiceFragment.access$1800(this.fragment);
        FreeCallController.getInstance().acceptIncomingCall(AmpSupportMediaType.AMP_SUPPORT_AUDIO);
    }

    @Override
    public void onVideoReset() {
        FreeCallController.getInstance().endCall();
    }
}
