/*
 * Wraps a platform BluetoothGattService so it can be parcelled. writeToParcel writes the service
 * uuid, its type and the characteristic count, then uuid, properties and permissions for each
 * characteristic. CREATOR reads the same fields in the same order and builds a new platform
 * service, so the two must be changed together. Descriptors and characteristic values are not
 * written, so they do not survive the trip.
 */
package com.linecorp.android.offlinelink.ble.api;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.List;
import java.util.UUID;

/**
 * A GATT service that can cross process boundaries: its uuid and type, and for each
 * characteristic its uuid, properties and permissions. The platform service is rebuilt from it.
 */
public final class GattService implements Parcelable
{
    public static final Parcelable.Creator<GattService> CREATOR = new Parcelable.Creator<GattService>()
    {
        public GattService createFromParcel(Parcel in)
        {
            // Relies on the writer always writing a non-null ParcelUuid; a null here would fail at
            // getUuid.
            ParcelUuid uuid = in.readParcelable(ParcelUuid.class.getClassLoader());
            int type = in.readInt();
            BluetoothGattService service = new BluetoothGattService(uuid.getUuid(), type);
            // The count comes from the writer, and each pass consumes exactly one uuid and two
            // ints.
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                ParcelUuid characteristicUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
                int properties = in.readInt();
                int permissions = in.readInt();
                service.addCharacteristic(new BluetoothGattCharacteristic(characteristicUuid.getUuid(), properties, permissions));
            }
            return new GattService(service);
        }

        public GattService[] newArray(int size)
        {
            return new GattService[size];
        }
    };

    private final BluetoothGattService service;

    private GattService(BluetoothGattService service)
    {
        this.service = service;
    }

    /** A primary service with the given characteristics. */
    public GattService(ParcelUuid uuid, List<GattCharacteristic> characteristics)
    {
        // Always a primary service; characteristics are added in list order, and a null list
        // fails.
        this(new BluetoothGattService(uuid.getUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY));
        for (GattCharacteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic.toBluetoothGattCharacteristic());
        }
    }

    /**
     * Wraps the given instance as it is, so later changes to that service show through this
     * wrapper.
     */
    public static GattService from(BluetoothGattService service)
    {
        return new GattService(service);
    }

    public final BluetoothGattService getBluetoothGattService()
    {
        return service;
    }

    public final UUID getUuid()
    {
        return service.getUuid();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(new ParcelUuid(service.getUuid()), flags);
        dest.writeInt(service.getType());
        // Example: a service with two characteristics writes its uuid, its type and 2, followed by
        // two uuid, properties and permissions triples.
        dest.writeInt(service.getCharacteristics().size());
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            dest.writeParcelable(new ParcelUuid(characteristic.getUuid()), flags);
            dest.writeInt(characteristic.getProperties());
            dest.writeInt(characteristic.getPermissions());
        }
    }
}
