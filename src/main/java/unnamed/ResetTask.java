/*
 * Stops BLE scanning and AudioLink, reports STANDBY, then clears the listener; STANDBY is sent
 * before the clearing so the current listener still receives it.
 */
package unnamed;

final class ResetTask implements Runnable {
    private final OfflineLinkManager owner;

    public ResetTask(final OfflineLinkManager owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.stopBleScan();
        owner.stopAudioLink();
        owner.stateNotifier.sendState(BeaconEvent.STANDBY);
        owner.stateNotifier.setListener(null);
    }
}
