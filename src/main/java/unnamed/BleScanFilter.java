/*
 * Holds the criteria from a BleScanFilterBuilder and checks scan results against them in matches.
 * A result must pass each criterion that is set: the service UUID, then the service data, then the
 * manufacturer data. A criterion left at its builder default (null, or a manufacturer ID of -1) is
 * skipped. The byte arrays are kept by reference exactly as the builder held them.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class BleScanFilter {

    private final UUID serviceUuid;
    private final UUID serviceDataUuid;
    private final byte[] serviceData;
    private final byte[] serviceDataMask;
    private final int manufacturerId;
    private final byte[] manufacturerData;
    private final byte[] manufacturerDataMask;

    /**
     * Package-visible entry point that BleScanFilterBuilder.build uses; the byte argument is
     * ignored.
     */
    BleScanFilter(final BleScanFilterBuilder builder, byte tmp) {
        this(builder);
    }

    private BleScanFilter(final BleScanFilterBuilder builder) {
        this.serviceUuid = builder.serviceUuid;
        this.serviceData = builder.serviceData;
        this.serviceDataUuid = builder.serviceDataUuid;
        this.serviceDataMask = builder.serviceDataMask;
        this.manufacturerId = builder.manufacturerId;
        this.manufacturerData = builder.manufacturerData;
        this.manufacturerDataMask = builder.manufacturerDataMask;
    }

    public final UUID getServiceUuid() {
        return this.serviceUuid;
    }

    public final UUID getServiceDataUuid() {
        return this.serviceDataUuid;
    }

    public final byte[] getServiceData() {
        return this.serviceData;
    }

    public final byte[] getServiceDataMask() {
        return this.serviceDataMask;
    }

    public final int getManufacturerId() {
        return this.manufacturerId;
    }

    public final byte[] getManufacturerData() {
        return this.manufacturerData;
    }

    public final byte[] getManufacturerDataMask() {
        return this.manufacturerDataMask;
    }

    public final boolean hasManufacturerId() {
        // -1 is the builder's "no manufacturer" value, and any other ID counts as set.
        return this.manufacturerId != BleScanFilterBuilder.DEFAULT_MANUFACTURER_ID;
    }

    /**
     * AdvertiseDataからのマッチング処理を実装。
     *
     * savedServiceUuidが設定されている場合に
     * savedServiceUuidとadvertiseDataに含まれるbroadcastしているserviceUuidが一致する場合に、Filterにマッチしたと判定する。
     *
     */
    public final boolean matches(BleScanResult scanResult) {
        final AdvertisementData scanRecord = scanResult.getRecord();
        // A missing record fails only when some criterion needs it; with no criteria set the
        // method falls through to true.
        if (scanRecord == null
                && (this.serviceUuid != null
                || this.serviceDataUuid != null
                || this.manufacturerId >= 0)) {
            return false;
        }

        // check service UUID
        if (this.serviceUuid != null) {
            final UUID savedServiceUuid = this.serviceUuid;

            // A record that lists no service UUIDs cannot match a required one.
            List<UUID> uuids = scanRecord.getServiceUuids();
            if (uuids == null) {
                return false;
            }
            // Linear search: one equal UUID anywhere in the list is enough.
            boolean exist = false;
            final Iterator<UUID> iterator = uuids.iterator();
            while (iterator.hasNext()) {
                UUID tmpuuid = iterator.next();
                if (savedServiceUuid.equals(tmpuuid)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                return false;
            }

        }

        // check service data
        if (this.serviceDataUuid != null) {
            byte[] data = scanRecord.getServiceData(this.serviceDataUuid);
            // With a service-data UUID set, data must be present under it even when no pattern is
            // given.
            if (data == null) {
                return false;
            }
            if (this.serviceData != null
                    && !BleScanFilter.matchesData(this.serviceData, this.serviceDataMask, data)) {
                return false;
            }
        }

        // check manufacturer data
        if (this.manufacturerId >= 0) {
            byte[] data = scanRecord.getManufacturerData(this.manufacturerId);
            if (data != null) {
                if (this.manufacturerData == null) {
                    // Without a pattern, any data under the ID matches.
                    return true;
                }
                return BleScanFilter.matchesData(this.manufacturerData, this.manufacturerDataMask, data);
            }
            return false;
        }
        return true;

    }

    /**
     * Compares the pattern against the start of the received bytes, and any bytes past the
     * pattern's length are ignored. With a mask, only the mask's set bits are compared: mask 0xF0,
     * pattern 0x12 and received 0x1F give 0x10 on both sides, so they match.
     */
    private static boolean matchesData(byte[] data, byte[] dataMask, byte[] scanRecord) {
        // Received data shorter than the pattern can never match.
        if (scanRecord == null || scanRecord.length < data.length) {
            return false;
        }
        if (dataMask == null) {
            for (int index = 0; index < data.length; index++) {
                if (scanRecord[index] != data[index]) {
                    return false;
                }
            }
            return true;
        }
        for (int index = 0; index < data.length; index++) {
            if ((dataMask[index] & scanRecord[index]) != (dataMask[index] & data[index])) {
                return false;
            }
        }
        return true;
    }

}
