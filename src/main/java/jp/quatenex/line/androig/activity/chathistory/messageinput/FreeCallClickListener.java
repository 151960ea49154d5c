package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class FreeCallClickListener implements View.OnClickListener {
	final VoiceRecordController controller;

    FreeCallClickListener(VoiceRecordController controller2) {
    	controller = controller2;
    }

    @Override
    public final void onClick(View view) {
    	// The analytics event is sent first, so it is logged even if startFreeCall throws.
    	AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CHATROOM_FREECALL);
    	controller.voiceTimer.startFreeCall();
    }
}
