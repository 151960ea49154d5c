package com.linecorp.android.offlinelink.ble.service;

import android.content.Context;

import com.linecorp.android.offlinelink.ble.api.BleSupport;

import java.util.HashSet;
import java.util.Set;

/**
 * The client ids that opened the LE client service. Under ILeClientService's shrunk names,
 * hasEntry opens a client (openClient) and addEntry closes it (closeClient).
 */
final class InflateListener2 {

    private final Context context;
    private final Set<String> openClients = new HashSet<String>();

    InflateListener2(final Context context) {
        this.context = context;
    }

    /** Opens clientId; false when this device has no Bluetooth LE, so nothing was opened. */
    final boolean hasEntry(final String clientId) {
        if (!BleSupport.isLeSupported(this.context)) {
            return false;
        }
        synchronized (this.openClients) {
            this.openClients.add(clientId);
        }
        return true;
    }

    /** Closes clientId; an id that is not open is ignored. */
    final void addEntry(final String clientId) {
        synchronized (this.openClients) {
            this.openClients.remove(clientId);
        }
    }
}
