/*
 * Pushes new data to whichever of the BLE server and AudioLink are already running; modules not
 * started are left alone, so this task never starts anything.
 */
package unnamed;

final class SendTask2 implements Runnable {
    private LinkManager owner;
    private final String data;

    SendTask2(final LinkManager owner, final String data) {
        this.owner = owner;
        this.data = data;
    }

    public final void run() {
        if (owner.bleAdvertiser != null && owner.bleAdvertiser.isStarted()) {
            owner.bleAdvertiser.setValue(data);
        }
        if (owner.audioLink != null && owner.audioLink.isRunning()) {
            owner.audioLink.setData(data.getBytes());
        }
    }
}
