package unnamed;

/**
 * Relays offline link messages and state events to one listener. Events are dropped while no
 * listener is set.
 */
final class ForwardingHub {
    private OfflineLinkListener listener;

    /**
     * Set {@link OfflineLinkListener} receiving data forwards.
     * @param listener instance of {@link OfflineLinkListener}. null if you want to clear the reference.
     */
    public final void setListener(final OfflineLinkListener listener) {
        this.listener = listener;
    }

//
// Notify to listener
//

    /**
     * Forward received messages to the listener.
     * @param message message string.
     */
    public final void sendText(final String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    /**
     * Forward state changes of offline link to the listener.
     * @param stateName event.
     */
    public final void sendState(final BeaconEvent stateName) {
        if (listener != null) {
            listener.onStateChanged(stateName);
        }
    }
}
