/*
 * Binds this app's own BLE service, and on connection opens a client id for this instance and
 * calls the StartCallback. startScan hands the service a new GattCallback binder. Events arriving
 * on that binder are posted to the main thread, where they update the seen and marked device sets
 * and reach the current scan callback. The device sets and callback fields have no locking; the
 * posted runnables touch them on the main thread. shutdown closes the client, unbinds and clears
 * all of this state.
 */
package com.linecorp.android.offlinelink.ble.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.service.IGattClientCallback;
import com.linecorp.android.offlinelink.ble.service.ILeClientService;
import com.linecorp.android.offlinelink.ble.service.LeClientServiceStub;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Central-side access to the BLE service. start binds the service of this app; startScan opens a
 * GATT client for a service uuid, after which the service connects to the devices offering it
 * and reports them to the LeClientCallback on the main thread.
 */
public final class LeClient
{
    private static final String TAG = "LeClient";
    /**
     * Must match the descriptor the service side uses for IGattClientCallback, because
     * attachInterface registers the local object under it.
     */
    private static final String CALLBACK_DESCRIPTOR = "com.linecorp.android.offlinelink.ble.service.IGattClientCallback";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Random for each instance, so two LeClients in one process get separate client entries in the
     * service.
     */
    private final String clientId = "client-" + UUID.randomUUID();
    /**
     * Devices already reported through onDeviceFound; it keeps a repeated onConnectionReady from
     * reporting the same device as found twice.
     */
    private final Set<LeDevice> seenDevices = new HashSet<LeDevice>();
    /**
     * Devices the app flagged with markDevice; entries are dropped on disconnect, on close and on
     * shutdown.
     */
    private final Set<LeDevice> markedDevices = new HashSet<LeDevice>();

    private ILeClientService service;
    private StartCallback startCallback;
    private LeClientCallback scanCallback;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection()
    {
        public void onServiceConnected(ComponentName name, IBinder binder)
        {
            // openClient runs before onStarted, so the client id is known to the service when the
            // callback begins scanning; a RemoteException is only logged and onStarted still runs.
            service = LeClientServiceStub.asInterface(binder);
            try {
                service.openClient(clientId);
            } catch (RemoteException e) {
                Log.e(TAG, "openClient failed", e);
            }
            if (startCallback != null) {
                startCallback.onStarted();
            }
        }

        public void onServiceDisconnected(ComponentName name)
        {
            // Only drops the proxy; bound stays true, so shutdown still unbinds.
            service = null;
        }
    };

    public LeClient(Context context)
    {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    final Context getContext()
    {
        return context;
    }

    /** Binds the BLE service; callback runs once it is connected. False when binding failed. */
    public final boolean start(StartCallback callback)
    {
        startCallback = callback;
        // The action is the interface name and the package is this app's own, so only this app's
        // service can match.
        Intent intent = new Intent(ILeClientService.class.getName());
        intent.setPackage(context.getPackageName());
        // bound records whether bindService succeeded; onStarted comes later through
        // onServiceConnected, not from this call.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        return bound;
    }

    /** Closes the client and unbinds the service. */
    public final void shutdown()
    {
        if (service != null) {
            try {
                // A failure is logged and teardown continues, so the unbind below still happens.
                service.closeClient(clientId);
            } catch (RemoteException e) {
                Log.w(TAG, "closeClient failed", e);
            }
        }
        service = null;
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        startCallback = null;
        scanCallback = null;
        seenDevices.clear();
        markedDevices.clear();
    }

    /** Scans for devices offering the service. False when the service is not connected. */
    public final boolean startScan(GattService gattService, LeClientCallback callback)
    {
        if (service == null) {
            return false;
        }
        // Stored before the remote call, so events the service sends back straight away find a
        // callback.
        scanCallback = callback;
        try {
            // A new GattCallback for each scan; events from an older one still go to whichever
            // scanCallback is current when they run.
            service.openGattClient(clientId, gattService, new GattCallback());
            return true;
        } catch (RemoteException e) {
            Log.e(TAG, "openGattClient failed", e);
            return false;
        }
    }

    public final void stopScan(LeClientCallback callback)
    {
        // A null callback stops whatever scan is running, while a callback that is not the current
        // one is ignored.
        if (callback != null && callback != scanCallback) {
            return;
        }
        scanCallback = null;
        if (service != null) {
            try {
                service.disposeClient(clientId);
            } catch (RemoteException e) {
                Log.w(TAG, "disposeClient failed", e);
            }
        }
    }

    /** Marks a device as being handled, or clears the mark. */
    public final void markDevice(LeDevice device, boolean marked)
    {
        if (marked) {
            // Devices compare by address, so marking the same device twice keeps one entry.
            markedDevices.add(device);
        } else {
            markedDevices.remove(device);
        }
    }

    public final boolean isMarked(LeDevice device)
    {
        return markedDevices.contains(device);
    }

    public final boolean readCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid)
    {
        if (service == null) {
            return false;
        }
        try {
            return service.readCharacteristic(device, serviceUuid, characteristicUuid);
        } catch (RemoteException e) {
            return false;
        }
    }

    public final boolean disconnect(LeDevice device)
    {
        // The mark is cleared even when the service is not connected.
        markedDevices.remove(device);
        if (service == null) {
            return false;
        }
        try {
            return service.disconnect(device);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Receives the service's events (in this process) and hands them to the scan callback on the
     * main thread.
     */
    private final class GattCallback extends Binder implements IGattClientCallback
    {
        GattCallback()
        {
            // Attaching the local interface lets queryLocalInterface on this binder return this
            // object, so a caller in the same process can call it directly.
            attachInterface(this, CALLBACK_DESCRIPTOR);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public void onScanStateChanged(final boolean scanning)
        {
            // Binder calls arrive on binder threads; posting moves them to the main thread, where
            // scanCallback and the device sets are used.
            post(new Runnable()
            {
                public void run()
                {
                    if (scanCallback != null) {
                        scanCallback.onScanStateChanged(scanning);
                    }
                }
            });
        }

        public void onConnectionReady(final LeDevice device)
        {
            post(new Runnable()
            {
                public void run()
                {
                    if (scanCallback == null) {
                        return;
                    }
                    // add returns false for a device already seen, so a reconnect brings only
                    // onDeviceReady.
                    if (seenDevices.add(device)) {
                        scanCallback.onDeviceFound(device);
                    }
                    scanCallback.onDeviceReady(device);
                }
            });
        }

        public void onConnectionFailed(final LeDevice device)
        {
            // A failed connection is handled like a close: the device leaves both sets and
            // onDeviceClosed fires.
            onClosed(device);
        }

        public void onClosed(final LeDevice device)
        {
            post(new Runnable()
            {
                public void run()
                {
                    // The sets are cleared even with no scan callback, so a later connection
                    // counts as a new find.
                    seenDevices.remove(device);
                    markedDevices.remove(device);
                    if (scanCallback != null) {
                        scanCallback.onDeviceClosed(device);
                    }
                }
            });
        }

        public void onCharacteristicChanged(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error,
                byte[] value)
        {
            // Changes and reads both reach the app as onCharacteristicRead; the service and
            // characteristic uuids are dropped.
            deliverRead(device, error, value);
        }

        public void onCharacteristicRead(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error)
        {
            // A read result carries no value, so the callback gets an empty array.
            deliverRead(device, error, null);
        }

        public void onCharacteristicWritten(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid)
        {
        }

        private void deliverRead(final LeDevice device, final int status, final byte[] value)
        {
            post(new Runnable()
            {
                public void run()
                {
                    if (scanCallback != null) {
                        // Example: onCharacteristicRead with error 0 arrives as status 0 and a
                        // zero-length array; the value passed on is never null.
                        scanCallback.onCharacteristicRead(device, status, value != null ? value : new byte[0]);
                    }
                }
            });
        }

        private void post(Runnable runnable)
        {
            handler.post(runnable);
        }
    }
}
