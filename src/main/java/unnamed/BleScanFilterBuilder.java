/*
 * Mutable builder for BleScanFilter whose fields stay package-visible so the filter's constructor
 * can copy them. Only the service UUID can be set here.
 */
package unnamed;

import java.util.UUID;

public final class BleScanFilterBuilder {

    /* package */ static final int DEFAULT_MANUFACTURER_ID = -1;

    /* package */ UUID serviceUuid;
    /* package */ UUID serviceDataUuid;
    /* package */ byte[] serviceData;
    /* package */ byte[] serviceDataMask;
    /* package */ int manufacturerId;
    /* package */ byte[] manufacturerData;
    /* package */ byte[] manufacturerDataMask;

    public BleScanFilterBuilder() {
        // Without this, manufacturerId would start at 0, which is >= 0 and would turn on the
        // manufacturer check for ID 0.
        this.manufacturerId = BleScanFilterBuilder.DEFAULT_MANUFACTURER_ID;
    }

    public final BleScanFilterBuilder setServiceUuid(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        // Returns itself so calls can be chained before build().
        return this;
    }

    public final BleScanFilter build() {
        return new BleScanFilter(this, (byte) 0);
    }

}
