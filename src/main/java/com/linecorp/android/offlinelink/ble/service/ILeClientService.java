package com.linecorp.android.offlinelink.ble.service;

import android.os.IInterface;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

import java.util.List;

/**
 * The BLE central service as its clients call it: clients are named by an id, open a GATT client
 * for a service and then work on the devices that offer it.
 *
 * Each operation has two names: the transaction name the proxy and stub use, and the name the
 * service implementation (ClientRegistry) uses. An implementation overrides one name of each
 * pair; the other forwards to it.
 */
public interface ILeClientService extends IInterface
{
    default boolean openClient(String clientId) throws RemoteException
    {
        return hasEntry(clientId);
    }

    default boolean hasEntry(String clientId) throws RemoteException
    {
        return openClient(clientId);
    }

    default void closeClient(String clientId) throws RemoteException
    {
        addEntry(clientId);
    }

    default void addEntry(String clientId) throws RemoteException
    {
        closeClient(clientId);
    }

    default void openGattClient(String clientId, GattService service, IGattClientCallback callback) throws RemoteException
    {
        addClient(clientId, service, callback);
    }

    default void addClient(String clientId, GattService service, IGattClientCallback callback) throws RemoteException
    {
        openGattClient(clientId, service, callback);
    }

    default void disposeClient(String clientId) throws RemoteException
    {
        removeClient(clientId);
    }

    default void removeClient(String clientId) throws RemoteException
    {
        disposeClient(clientId);
    }

    default List<GattService> getGattServices(LeDevice device) throws RemoteException
    {
        return getServices(device);
    }

    default List<GattService> getServices(LeDevice device) throws RemoteException
    {
        return getGattServices(device);
    }

    /** Connects to the device; highPriority asks for a fast connection interval. */
    default boolean connect(LeDevice device, boolean highPriority) throws RemoteException
    {
        return setConnectionPriority(device, highPriority);
    }

    default boolean setConnectionPriority(LeDevice device, boolean highPriority) throws RemoteException
    {
        return connect(device, highPriority);
    }

    default boolean disconnect(LeDevice device) throws RemoteException
    {
        return disconnectDevice(device);
    }

    default boolean disconnectDevice(LeDevice device) throws RemoteException
    {
        return disconnect(device);
    }

    default boolean setNotification(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, boolean enable)
            throws RemoteException
    {
        return enableNotification(device, serviceUuid, characteristicUuid, enable);
    }

    default boolean enableNotification(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, boolean enable)
            throws RemoteException
    {
        return setNotification(device, serviceUuid, characteristicUuid, enable);
    }

    boolean readCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid) throws RemoteException;

    boolean writeCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, byte[] value)
            throws RemoteException;
}
