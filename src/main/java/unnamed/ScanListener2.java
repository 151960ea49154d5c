package unnamed;

/*
 * Receives scan events from {@link BleScanner2}.
 */
public abstract class ScanListener2 {

    /*
     * Called when scanning starts or stops.
     */
    void onScanStateChanged(boolean start) {
    }

    /*
     * Called when a device is found.
     */
    void onDeviceFound() {
    }

    /*
     * Called with the URL read from a found device.
     */
    void onMessageReceived(String data) {
    }

}
