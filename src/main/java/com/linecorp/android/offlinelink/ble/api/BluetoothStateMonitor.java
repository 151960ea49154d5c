/*
 * Fans out Bluetooth adapter state broadcasts to a list of callbacks. The system receiver is
 * registered when the first callback is added and unregistered when the last one is removed. The
 * list is guarded by its own monitor, while the receiver calls are made outside the lock. Before
 * delivering, the receiver copies the list, so a callback can register or unregister during
 * delivery.
 */
package com.linecorp.android.offlinelink.ble.api;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells registered callbacks of each Bluetooth adapter state change (BluetoothAdapter.STATE_*).
 * The system broadcast is listened to only while at least one callback is registered.
 */
public final class BluetoothStateMonitor
{
    private final Context context;
    private final List<BluetoothStateCallback> callbacks = new ArrayList<BluetoothStateCallback>();
    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context c, Intent intent)
        {
            // A broadcast without the extra is reported as BluetoothAdapter.ERROR rather than a
            // real state.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            List<BluetoothStateCallback> current;
            synchronized (callbacks) {
                // The snapshot is taken under the lock, so callbacks run without holding it and
                // may change the list while it is being iterated.
                current = new ArrayList<BluetoothStateCallback>(callbacks);
            }
            for (BluetoothStateCallback callback : current) {
                callback.onStateChanged(state);
            }
        }
    };

    public BluetoothStateMonitor(Context context)
    {
        // The application context keeps the receiver from being tied to an activity's lifetime;
        // the given context is used when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void registerCallback(BluetoothStateCallback callback)
    {
        boolean first;
        synchronized (callbacks) {
            if (callback == null || callbacks.contains(callback)) {
                return;
            }
            // Set inside the lock, so only the call that takes the list from empty to one entry
            // registers the receiver; null and duplicate callbacks return early and never register
            // it twice.
            first = callbacks.isEmpty();
            callbacks.add(callback);
        }
        if (first) {
            context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    public final void unregisterCallback(BluetoothStateCallback callback)
    {
        boolean last;
        synchronized (callbacks) {
            // Removing an unknown callback returns before touching the receiver, so the receiver
            // is unregistered only when the list becomes empty.
            if (!callbacks.remove(callback)) {
                return;
            }
            last = callbacks.isEmpty();
        }
        if (last) {
            context.unregisterReceiver(receiver);
        }
    }
}
