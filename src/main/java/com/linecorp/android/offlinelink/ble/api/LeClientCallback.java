package com.linecorp.android.offlinelink.ble.api;

/**
 * Events of a LeClient scan. Every method does nothing by default.
 */
public abstract class LeClientCallback
{
    public void onScanStateChanged(boolean scanning)
    {
    }

    /** A device offering the scanned service was found. */
    public void onDeviceFound(LeDevice device)
    {
    }

    /** A connection to the device is ready for reads and writes. */
    public void onDeviceReady(LeDevice device)
    {
    }

    public void onDeviceClosed(LeDevice device)
    {
    }

    /** A characteristic read finished; statusCode is the GATT status. */
    public void onCharacteristicRead(LeDevice device, int statusCode, byte[] value)
    {
    }
}
