package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * Clears the status and the error display together in one posted task.
 */
final class InputRefreshRunnable implements Runnable {
	final VoiceRecordController controller;

    InputRefreshRunnable(VoiceRecordController controller2) {
    	controller = controller2;
    	
    }

    @Override
    public final void run() {
    	controller.hideStatus();
    	controller.hideError();
    }
}
