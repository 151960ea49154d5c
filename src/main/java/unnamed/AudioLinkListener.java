/*
 * Turns the audio link's start and stop callbacks into AUDIO_LINK_STARTED and AUDIO_LINK_STOPPED
 * events on the ForwardingHub it was given.
 */
package unnamed;

final class AudioLinkListener implements AudioLinkStateListener {
    private final ForwardingHub stateNotifier;

    public AudioLinkListener(final ForwardingHub stateNotifier) {
        this.stateNotifier = stateNotifier;
    }

    @Override
    public final void onStarted() {
        stateNotifier.sendState(BeaconEvent.AUDIO_LINK_STARTED);
    }

    @Override
    public final void onStopped() {
        stateNotifier.sendState(BeaconEvent.AUDIO_LINK_STOPPED);
    }
}
