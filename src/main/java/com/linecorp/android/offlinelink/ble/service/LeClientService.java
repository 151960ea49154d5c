package com.linecorp.android.offlinelink.ble.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.linecorp.android.offlinelink.ble.util.HandlerFactory;

import unnamed.BleScanManager;

/**
 * The BLE central service. Clients bind it (action ILeClientService) and talk to its
 * ClientRegistry; connections are kept by the ConnectionFactory, and events go back to the clients
 * through the CallbackBroadcaster. Bluetooth being switched off drops every connection.
 */
public class LeClientService extends Service
{
    CallbackBroadcaster callbacks;
    ConnectionFactory connectionManager;
    ClientRegistry registry;
    private BluetoothStateReceiver stateReceiver;
    private ScanCallback2 scanCallback;
    private Handler connectHandler;

    private final BroadcastReceiver adapterReceiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            stateReceiver.onAdapterStateChanged(state);
        }
    };

    @Override
    public void onCreate()
    {
        super.onCreate();
        callbacks = new CallbackBroadcaster((byte) 0);
        connectionManager = new ConnectionFactory(getApplicationContext(), callbacks);
        registry = new ClientRegistry(this, getApplicationContext(), callbacks, connectionManager);
        // Devices the scan finds are connected to on a thread of the service's own.
        connectHandler = HandlerFactory.createHandler("LeClientService");
        scanCallback = new ScanCallback2(connectionManager, connectHandler);
        BleScanManager.getInstance(getApplicationContext()).addListener(scanCallback);
        stateReceiver = new BluetoothStateReceiver(this, (byte) 0);
        registerReceiver(adapterReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return registry;
    }

    @Override
    public void onDestroy()
    {
        unregisterReceiver(adapterReceiver);
        BleScanManager.getInstance(getApplicationContext()).removeListener(scanCallback);
        connectionManager.disconnectAll();
        connectHandler.getLooper().quit();
        super.onDestroy();
    }

    /**
     * Tells the clients whether scanning goes on: only while some client is open and Bluetooth is
     * on.
     */
    static void updateState(LeClientService service)
    {
        if (service == null || service.registry == null) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean scanning = service.registry.hasClients() && adapter != null && adapter.isEnabled();
        service.callbacks.notifyScanning(scanning);
    }

    /**
     * The status reported to clients for a GATT status: 0 for success, the GATT status for a
     * known failure, GATT_FAILURE for anything else.
     */
    static int convertStatus(int gattStatus)
    {
        switch (gattStatus) {
            case BluetoothGatt.GATT_SUCCESS:
                return 0;
            case BluetoothGatt.GATT_READ_NOT_PERMITTED:
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
            case BluetoothGatt.GATT_INVALID_OFFSET:
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH:
                return gattStatus;
            default:
                return BluetoothGatt.GATT_FAILURE;
        }
    }
}
