package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaControlListener;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.MediaPlayerManager;

/**
 * Relays playback callbacks to the voice controller. Every end-of-playback callback stops the
 * shared player before it updates the timer.
 */
final class SeekListenerAdapter implements MediaControlListener {
	final VoiceRecordController controller;

    SeekListenerAdapter(VoiceRecordController controller2) {
    	controller = controller2;
    }

    @Override
    public final void onProgress(long j) {
    	controller.updateTimer(j);
    }

    @Override
    public final void onFinished(long j) {
    	MediaPlayerManager.getInstance().stop();
    	controller.updateTimer(j);
    	// Only finish and failure clear the recording flag. onStopped below leaves the flag
    	// unchanged.
    	controller.recording = false;
    }

    @Override
    public final void onFailed(long j) {
    	controller.showError(2131166399);
    	MediaPlayerManager.getInstance().stop();
    	controller.updateTimer(j);
    	controller.recording = false;
    }

    @Override
    public final void onStopped(long j) {
    	MediaPlayerManager.getInstance().stop();
    	controller.updateTimer(j);
    }

    @Override
    public final void onVolumeChanged(int i, int i2, int i3) {
    	// Scales i's distance from i2 against the i3..i2 span onto a 0..5 wave level. For example,
    	// i=30, i2=10, i3=50 gives 20/40*5 = 2.5, which truncates to 2.
    	controller.updateWaveAnimation((int) ((((float) Math.abs(i - i2)) / ((float) Math.abs(i3 - i2))) * 5.0f));
    }
}
