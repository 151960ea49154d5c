/*
 * Stops a running AudioLink and drops the reference; a link that is not running is left untouched.
 */
package unnamed;

final class StopAudioLinkTask implements Runnable {
    private final LinkManager owner;

    public StopAudioLinkTask(final LinkManager owner) {
        this.owner = owner;
    }

    public final void run() {
        if (owner.audioLink != null && owner.audioLink.isRunning()) {
            // Cleared before stop so the callback reports a plain stop, not a timeout.
            owner.timedOut.set(false);
            owner.audioLink.stop();
            // Nulling it makes the next send task build a new instance.
            owner.audioLink = null;
        }
    }
}
