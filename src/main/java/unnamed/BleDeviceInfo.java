/*
 * Turns a BLE scan result into a device record holding its address, its name and a txPower value
 * read from that name. fromScanResult takes the name from the device and falls back to the name in
 * the advertisement record, and create then derives txPower from the name. toString gives a JSON
 * string with the name and address only.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BleDeviceInfo {

    public final String name;
    public final String address;

    /**
     * int型milli単位で、デバイス名から取得
     */
    public final float txPower;

    public static BleDeviceInfo fromScanResult(BleScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (device == null) {
            // No device means no record, so callers must handle null.
            return null;
        }

        String address = device.getAddress();
        String name = device.getName();
        if (name == null) {
            final AdvertisementData scanRecord = result.getRecord();
            if (scanRecord != null) {
                name = scanRecord.getName();
            }
        }

        return BleDeviceInfo.create(name, address);
    }

    private static BleDeviceInfo create(String name, String address) {
        float txPower = Float.NaN;
        // Only an eight-character name is parsed; anything else leaves txPower as NaN.
        if (name == null || name.length() != 8) {
            Log.e(BleDeviceInfo.class.getSimpleName(), "invalid device name: " + name);
        } else {
            // Parses the last four characters, so "ABCD1500" gives 1500 and "ABCD-150" gives -150.
            String objStr = name.substring(4);
            try {
                Integer value = Integer.parseInt(objStr);
                // Turns milli units into whole units: 1500 becomes 1.5f. A non-numeric suffix
                // leaves NaN.
                txPower = value / 1000.0f;
            } catch (NumberFormatException e) {
                // ignore
            }
        }

        return new BleDeviceInfo(name, address, txPower);
    }

    private BleDeviceInfo(String name, String address, float txPower) {
        this.name = name;
        this.address = address;
        this.txPower = txPower;
    }

    private String toJson() {
        try {
            JSONObject root = new JSONObject();
            root.put("name", this.name);
            root.put("address", this.address);
            return root.toString();
        } catch (JSONException e) {
            // ignore
        }
        // Reached only when building the JSON failed, so toString can return null.
        return null;
    }

    @Override
    public String toString() {
        return this.toJson();
    }

}
