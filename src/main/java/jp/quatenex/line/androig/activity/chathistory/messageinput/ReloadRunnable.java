package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * Wraps hideTip so it can be posted to a handler.
 */
final class ReloadRunnable implements Runnable {
	final VoiceRecordController controller;

    ReloadRunnable(VoiceRecordController controller2) {
    	controller = controller2;
    	
    }

    @Override
    public final void run() {
    	controller.hideTip();
    }
}
