package unnamed;

final class TimeoutTask2 implements Runnable {
    private final LinkManager owner;

    public TimeoutTask2(final LinkManager owner) {
        this.owner = owner;
    }

    public final void run() {
        // stop the running AudioLink and mark the stop as caused by timeout
        if (owner.audioLink != null && owner.audioLink.isRunning()) {
            // Set before stop() so the stop callback reports AUDIO_LINK_STOPPED_BY_TIMEOUT.
            owner.timedOut.set(true);
            owner.audioLink.stop();
            owner.audioLink = null;
        }
    }
}
