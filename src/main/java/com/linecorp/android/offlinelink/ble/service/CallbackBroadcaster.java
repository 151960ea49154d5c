/*
 * Fans out GATT client events to every remote IGattClientCallback held in a RemoteCallbackList.
 * Each notify method follows the same pattern: beginBroadcast snapshots the registered callbacks,
 * each one is invoked in turn, and finishBroadcast closes the broadcast. A RemoteException from
 * one callback is logged and the loop continues, so one failing client does not stop delivery to
 * the others. Arguments are passed through unchanged.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.ParcelUuid;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

final class CallbackBroadcaster {

    /**
     * The list drops callbacks whose hosting process dies, and registering a callback that is
     * already present does not add it twice.
     */
    private final RemoteCallbackList<IGattClientCallback> callbacks =
            new RemoteCallbackList<IGattClientCallback>();

    private CallbackBroadcaster() {
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    CallbackBroadcaster(byte unused) {
        this();
    }

    public final void register(IGattClientCallback callback) {
        this.callbacks.register(callback);
    }

    /**
     * Returns false when the callback was not registered.
     */
    public final boolean unregister(IGattClientCallback callback) {
        return this.callbacks.unregister(callback);
    }

    public final void notifyScanning(final boolean scanning) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        // Until finishBroadcast runs, another beginBroadcast on this list throws
        // IllegalStateException, so each notify method pairs the two calls around its loop.
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onScanStateChanged(scanning);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        // Reached even when callbacks failed, because each RemoteException is caught inside the
        // loop.
        callbacks.finishBroadcast();
    }

    /**
     * Tells every client that the device's connection is ready to use.
     */
    public final void notifyReady(final LeDevice device) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onConnectionReady(device);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Tells every client that a ready connection to the device was closed.
     */
    public final void notifyClosed(final LeDevice device) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onClosed(device);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Tells every client that connecting to the device failed.
     */
    public final void notifyConnectionFailed(final LeDevice device) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onConnectionFailed(device);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Delivers a changed characteristic's value bytes together with the converted status code.
     */
    public final void notifyCharacteristicChanged(
            final LeDevice device, final ParcelUuid serviceUuid, final ParcelUuid characteristicUuid,
            int error, byte[] value) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onCharacteristicChanged(device, serviceUuid, characteristicUuid, error, value);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Reports only the completion status of a read; no value is passed to clients.
     */
    public final void notifyCharacteristicRead(
            final LeDevice device, final ParcelUuid serviceUuid, final ParcelUuid characteristicUuid,
            int error) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onCharacteristicRead(device, serviceUuid, characteristicUuid, error);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Reports completion with no status and no value.
     */
    public final void notifyCharacteristicWritten(
            final LeDevice device, final ParcelUuid serviceUuid, final ParcelUuid characteristicUuid) {
        final RemoteCallbackList<IGattClientCallback> callbacks = this.callbacks;
        final int size = callbacks.beginBroadcast();
        for (int i = 0; i < size; ++i) {
            try {
                final IGattClientCallback callback = callbacks.getBroadcastItem(i);
                callback.onCharacteristicWritten(device, serviceUuid, characteristicUuid);
            } catch (RemoteException e) {
                Log.w("LeClientService", "", e);
            }
        }
        callbacks.finishBroadcast();
    }
}
