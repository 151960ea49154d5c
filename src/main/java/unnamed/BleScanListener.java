/*
 * Maps BleScanner2 events onto the manager's ForwardingHub: scan start or stop becomes
 * BLE_SCAN_STARTED or BLE_SCAN_STOPPED, a found device becomes BLE_DEVICE_FOUND, and a read URL is
 * sent as text.
 */
package unnamed;

import jp.quatenex.line.androig.model.PairingMethod;

final class BleScanListener extends ScanListener2 {
    private final OfflineLinkManager manager;

    public BleScanListener(OfflineLinkManager manager) {
        this.manager = manager;
    }

    @Override
    final void onScanStateChanged(boolean start) {
        manager.stateNotifier.sendState(start ? BeaconEvent.BLE_SCAN_STARTED : BeaconEvent.BLE_SCAN_STOPPED);
    }

    @Override
    final void onMessageReceived(String data) {
        PairingMethod method = PairingMethod.BLE;
        manager.stateNotifier.sendText(data);
    }

    @Override
    final void onDeviceFound() {
        manager.stateNotifier.sendState(BeaconEvent.BLE_DEVICE_FOUND);
    }
}
