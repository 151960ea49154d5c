/*
 * GATT connection to the device's address whose events pass through RssiGattCallback, which adds
 * RSSI-based proximity checks in front of the given listener.
 */
package unnamed;

import android.content.Context;

public class RssiGattConnection extends GattConnectionBase {

    static final String TAG = RssiGattConnection.class.getSimpleName();

    public RssiGattConnection(Context context, BleDeviceInfo device, GattEventListener gattEventListener, ProximityListener proximityListener) {
        super(context, device.address, new RssiGattCallback(context, device, gattEventListener, proximityListener));
    }

}
