/*
 * Keeps one BLE GATT client link and turns platform GATT callbacks into GattEventListener calls.
 * start() opens the link, and services are discovered once it connects. Only after discovery does
 * the connection count as ready: getServices() returns data from then on, and signal-strength
 * polling begins. Reads and writes go through findCharacteristic against the current
 * BluetoothGatt. A link loss from any source (disconnect(), a failed callback, or a start() that
 * cannot begin) goes through onLinkLost. That runs once, closes the GATT, and notifies both
 * listeners, after which the object cannot be started again.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A GattConnection over the platform BluetoothGatt. Every GATT event goes to the event listener;
 * while connected the signal strength is read once a second. When the link drops, the GATT is
 * closed, the event listener hears onClose2 and the connection listener onConnectionLost.
 */
public class GattConnectionBase implements GattConnection {

    private static final String TAG = "GattConnection";
    /** Client Characteristic Configuration descriptor, which switches notifications on and off. */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Polling period for readRemoteRssi, used for the first read after discovery and for each
     * repost.
     */
    private static final long RSSI_INTERVAL_MS = 1000L;

    private final Context context;
    private final String address;
    private final GattEventListener eventListener;
    /**
     * Bound to the main looper, so the RSSI polling and the deferred loss report from start() run
     * on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because onLinkLost reads it outside the lock, possibly on a different thread than
     * setListener.
     */
    private volatile GattConnectionListener listener;
    /**
     * gatt, ready and closed are guarded by this object's monitor. closed only ever goes from
     * false to true.
     */
    private BluetoothGatt gatt;
    private boolean ready;
    private boolean closed;

    /**
     * Reposts itself each second only while a GATT exists and ready is true, so clearing ready in
     * onLinkLost also ends the loop.
     */
    private final Runnable rssiReader = new Runnable() {
        @Override
        public void run() {
            BluetoothGatt current = currentGatt();
            if (current != null && isReady()) {
                current.readRemoteRssi();
                handler.postDelayed(this, RSSI_INTERVAL_MS);
            }
        }
    };

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // A successful connect does not make the connection usable yet; readiness waits for
            // onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                onLinkLost();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.w(TAG, "service discovery failed. status=" + status);
                // disconnect() ends in onLinkLost, so a failed discovery closes the connection and
                // notifies both listeners.
                disconnect();
                return;
            }
            // ready is set before the listener hears, so getServices() already returns the
            // services inside onConnectionReady2.
            synchronized (GattConnectionBase.this) {
                ready = true;
            }
            eventListener.onConnectionReady2();
            handler.postDelayed(rssiReader, RSSI_INTERVAL_MS);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // A finished read is reported as onCharacteristicChanged, because the read value sits
            // in the characteristic; a finished write goes to onCharacteristicRead with only the
            // status.
            eventListener.onCharacteristicChanged(characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            eventListener.onCharacteristicRead(characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            eventListener.onCharacteristicNotify(characteristic);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            eventListener.onMtuChanged(mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            eventListener.onRssiRead2(rssi, status);
        }
    };

    public GattConnectionBase(Context context, String address, GattEventListener eventListener) {
        // Prefers the application context, so the long-lived GATT does not keep a short-lived
        // context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.address = address;
        this.eventListener = eventListener;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public synchronized void start() {
        // Only the first start() on a fresh object connects; later calls, or calls after loss, do
        // nothing.
        if (this.gatt != null || this.closed) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(this.address)) {
            Log.w(TAG, "cannot connect to " + this.address);
            // The loss is posted rather than reported inline, so the listeners hear it after
            // start() has returned.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onLinkLost();
                }
            });
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(this.address);
        // autoConnect is false, making this a single direct attempt; a failure arrives as a
        // non-success state change.
        this.gatt = device.connectGatt(this.context, false, this.callback);
    }

    @Override
    public void disconnect() {
        BluetoothGatt current = currentGatt();
        if (current != null) {
            current.disconnect();
        }
        // Closes at once instead of waiting for the disconnect callback; a later
        // STATE_DISCONNECTED finds closed set and is ignored.
        onLinkLost();
    }

    @Override
    public void setListener(GattConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNotify(UUID serviceUuid, UUID characteristicUuid, boolean enabled) {
        BluetoothGatt current = currentGatt();
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
        if (current == null || characteristic == null) {
            return;
        }
        // Sets local delivery first, then writes the CCC descriptor so the device begins sending.
        // Without that descriptor only local delivery changes. The write result is not checked.
        current.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            current.writeDescriptor(descriptor);
        }
    }

    @Override
    public boolean writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        BluetoothGatt current = currentGatt();
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
        if (current == null || characteristic == null) {
            return false;
        }
        // The value is stored on the discovered characteristic object itself, then the platform is
        // asked to send it.
        characteristic.setValue(value);
        return current.writeCharacteristic(characteristic);
    }

    @Override
    public boolean readCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGatt current = currentGatt();
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
        return current != null && characteristic != null && current.readCharacteristic(characteristic);
    }

    @Override
    public List<BluetoothGattService> getServices() {
        BluetoothGatt current = currentGatt();
        // Empty both before discovery finishes and after loss, since ready is cleared and gatt set
        // to null.
        if (current == null || !isReady()) {
            return Collections.emptyList();
        }
        return current.getServices();
    }

    /** Asks for a faster (High) or the balanced (None) connection interval; false when not connected. */
    public boolean setPriority(ConnectionPriority priority) {
        BluetoothGatt current = currentGatt();
        if (current == null) {
            return false;
        }
        // Every priority other than High, null included, maps to balanced.
        int value = priority == ConnectionPriority.High ? BluetoothGatt.CONNECTION_PRIORITY_HIGH
                : BluetoothGatt.CONNECTION_PRIORITY_BALANCED;
        return current.requestConnectionPriority(value);
    }

    private synchronized BluetoothGatt currentGatt() {
        return this.gatt;
    }

    private synchronized boolean isReady() {
        return this.ready;
    }

    private BluetoothGattCharacteristic findCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGatt current = currentGatt();
        // Null when not connected, or when the service or characteristic is not on the device.
        BluetoothGattService service = current != null ? current.getService(serviceUuid) : null;
        return service != null ? service.getCharacteristic(characteristicUuid) : null;
    }

    /** Closes the GATT and tells both listeners, once. */
    private void onLinkLost() {
        BluetoothGatt closing;
        // Marking closed and taking gatt under the lock lets only the first caller get past this
        // point, even when loss is reported from two threads at once.
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.ready = false;
            closing = this.gatt;
            this.gatt = null;
        }
        // Polling stops before close so no read is issued on a closed GATT.
        this.handler.removeCallbacks(this.rssiReader);
        if (closing != null) {
            closing.close();
        }
        // The event listener always hears before the connection listener, on whichever thread
        // detected the loss.
        this.eventListener.onClose2(this);
        GattConnectionListener current = this.listener;
        if (current != null) {
            current.onConnectionLost(this);
        }
    }
}
