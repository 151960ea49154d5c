/*
 * Reads the shared characteristic from each device a BLE scan finds. A found device is marked and
 * reported, and once it is ready it is unmarked and the characteristic read is started. The value
 * that comes back is decoded as UrlPayload JSON and its URL is passed to the ScanListener2. The
 * device is then disconnected, or disconnected at once if the read could not be started.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.ParcelUuid;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.LeClient;
import com.linecorp.android.offlinelink.ble.api.LeClientCallback;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

final class BleClientCallback extends LeClientCallback {
    private final LeClient client;
    private final ScanListener2 listener;

    public BleClientCallback(final LeClient client, final ScanListener2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onDeviceFound(final LeDevice device) {
        client.markDevice(device, true);

        listener.onDeviceFound();
    }

    @Override
    public final void onScanStateChanged(final boolean start) {
        listener.onScanStateChanged(start);
    }

    @Override
    public final void onDeviceReady(final LeDevice device) {
        client.markDevice(device, false);

        // If the read cannot be started, the device is disconnected here; otherwise
        // onCharacteristicRead disconnects it.
        final boolean result = client.readCharacteristic(device, new ParcelUuid(GattServiceFactory.SERVICE_UUID),
                new ParcelUuid(GattServiceFactory.CHARACTERISTIC_UUID));
        if (!result) {
            Log.e(BleScanner2.TAG, "readCharacteristic() failed.");
            client.disconnect(device);
        }
    }

    @Override
    public final void onCharacteristicRead(final LeDevice device, final int statusCode, final byte[] value) {
        // Only a successful read is decoded. Every read is followed by a disconnect, whether or not
        // it held a URL.
        if (statusCode == BluetoothGatt.GATT_SUCCESS) {
            final String message = new String(value, Encodings.DEFAULT_CHARSET);
            final UrlPayload payload = UrlPayload.fromJson(message);
            // fromJson returns null for text that isn't a JSON object. An object without a url key
            // still gets through, with an empty URL.
            if (payload != null) {
                listener.onMessageReceived(payload.getUrl());
            }

        }

        // Disconnect
        client.disconnect(device);
    }
}
