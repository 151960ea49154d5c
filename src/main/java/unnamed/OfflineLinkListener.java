/*
 * Callback for link state events and received text messages.
 */
package unnamed;

public interface OfflineLinkListener {
    void onStateChanged(BeaconEvent state);

    void onMessage(String msg);
}
