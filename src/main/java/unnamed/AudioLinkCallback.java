/*
 * Reports AudioLink lifecycle changes to the LinkManager listener as SessionEvent values.
 */
package unnamed;

final class AudioLinkCallback implements AudioLinkStateListener {
    private final LinkManager owner;

    public AudioLinkCallback(final LinkManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onStarted() {
        owner.notifyListener(SessionEvent.AUDIO_LINK_STARTED);
    }

    @Override
    public final void onStopped() {
        // The timeout task sets timedOut true just before it stops the link, so that stop is
        // reported as AUDIO_LINK_STOPPED_BY_TIMEOUT; other stops clear the flag first and report
        // AUDIO_LINK_STOPPED.
        if (owner.timedOut.get()) {
            owner.notifyListener(SessionEvent.AUDIO_LINK_STOPPED_BY_TIMEOUT);
        } else {
            owner.notifyListener(SessionEvent.AUDIO_LINK_STOPPED);
        }
    }
}
