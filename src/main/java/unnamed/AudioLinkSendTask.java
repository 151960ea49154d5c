/*
 * Starts the AudioLink transmitter with the given text on the LinkManager handler, creating it on
 * first use, or swaps in new data if it already runs; a successful start arms a three-minute
 * timeout.
 */
package unnamed;

import android.util.Log;

final class AudioLinkSendTask implements Runnable {
    private final LinkManager owner;
    private final String data;

    public AudioLinkSendTask(final LinkManager owner, final String data) {
        this.owner = owner;
        this.data = data;
    }

    public final void run() {
        if (owner.audioLink == null) {
            owner.audioLink = new AudioLink(owner.context, new AudioLinkCallback(owner));
        }

        if (!owner.audioLink.isRunning()) {
            // Cleared so a later stop counts as a plain stop unless the newly armed timeout fires.
            owner.timedOut.set(false);
            // Drops any timeout left from an earlier run before a new one is armed.
            owner.handler.removeCallbacks(owner.timeoutTask);

            // Only VolumeState.ENABLED asks the link to raise the volume; any other state leaves
            // it off.
            final boolean toRaiseVolume = VolumeStateHelper.getVolumeState() == VolumeState.ENABLED;
            owner.audioLink.setRaiseVolume(toRaiseVolume);
            if (!owner.audioLink.start(data.getBytes(Encodings.CHARSET))) {
                Log.e(LinkManager.TAG, "failed to start AudioLink module.");
                owner.notifyListener(SessionEvent.AUDIO_LINK_START_FAILED);
                owner.audioLink.stop();
            } else {
                // 180 * 1000 ms = 180000 ms, three minutes; when it fires, the timeout task stops
                // the link.
                owner.handler.postDelayed(owner.timeoutTask, 180 * 1000L);
            }
        } else {
            // A running link only gets the new bytes; the timeout already armed is kept, not
            // restarted.
            owner.audioLink.setData(data.getBytes(Encodings.CHARSET));
        }
    }
}
