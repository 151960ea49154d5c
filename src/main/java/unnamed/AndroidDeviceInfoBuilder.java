/*
 * Collects the four device strings through chained setters and passes itself to the
 * AndroidDeviceInfo constructor, which reads these package-visible fields directly. Unset fields
 * stay null, and each build call creates a new instance from the current values.
 */
package unnamed;

public final class AndroidDeviceInfoBuilder {
    String version;
    String buildNumber;
    String model;
    String manufacturer;

    public final AndroidDeviceInfoBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public final AndroidDeviceInfoBuilder setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }

    public final AndroidDeviceInfoBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    public final AndroidDeviceInfoBuilder setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public final AndroidDeviceInfo build() {
        return new AndroidDeviceInfo(this);
    }
}
