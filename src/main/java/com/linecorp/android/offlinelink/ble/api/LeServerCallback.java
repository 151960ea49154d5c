package com.linecorp.android.offlinelink.ble.api;

import android.os.ParcelUuid;

/**
 * The app side of a GATT server: the service it publishes and the answers to reads.
 */
public abstract class LeServerCallback
{
    /** The service to publish. */
    public abstract GattService getService();

    /** The server started (true) or stopped (false) advertising. */
    public void onStateChanged(boolean started)
    {
    }

    public void onReady()
    {
    }

    /** The value of the characteristic a central reads; null for none. */
    public byte[] onReadRequest(ParcelUuid characteristicUuid)
    {
        return null;
    }
}
