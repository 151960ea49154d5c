package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * Wraps startVoiceRecorder2 so it can be posted and run later.
 */
final class ControllerRefreshRunnable implements Runnable {
	final VoiceRecordController controller;

    ControllerRefreshRunnable(VoiceRecordController controller2) {
    	controller = controller2;
    }

    @Override
    public final void run() {
    	controller.startVoiceRecorder2();
    }
}
