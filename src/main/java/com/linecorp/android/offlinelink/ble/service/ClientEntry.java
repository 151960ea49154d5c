/*
 * Immutable record tying a client key to the GATT service that client scans for and the callback
 * that receives its events; ClientRegistry stores one per key.
 */
package com.linecorp.android.offlinelink.ble.service;

import com.linecorp.android.offlinelink.ble.api.GattService;

final class ClientEntry {
    public final String key;
    public final GattService service;
    public final IGattClientCallback callback;

    public ClientEntry(final String key, final GattService service, final IGattClientCallback callback) {
        this.key = key;
        this.service = service;
        this.callback = callback;
    }
}
