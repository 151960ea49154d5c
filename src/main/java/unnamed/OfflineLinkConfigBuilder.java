package unnamed;

/**
 * Collects config fields through chained setters and creates a new OfflineLinkConfig through its
 * package-visible constructor on each build call. Unset fields keep the Java defaults: version 0,
 * threshold 0, and null spec, device and params. The fallback config in OfflineLinkConfigHolder
 * never sets version, so it gets 0.
 */
public final class OfflineLinkConfigBuilder {
    private long version;
    private String spec;
    private float touchThreshold;
    private AndroidDeviceInfo device;
    private OfflineLinkParams params;

    public final OfflineLinkConfigBuilder setVersion(long version) {
        this.version = version;
        return this;
    }

    public final OfflineLinkConfigBuilder setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    public final OfflineLinkConfigBuilder setTouchThreshold(float threshold) {
        this.touchThreshold = threshold;
        return this;
    }

    public final OfflineLinkConfigBuilder setDevice(AndroidDeviceInfo device) {
        this.device = device;
        return this;
    }

    public final OfflineLinkConfigBuilder setParams(OfflineLinkParams params) {
        this.params = params;
        return this;
    }

    public final OfflineLinkConfig build() {
        return new OfflineLinkConfig(this.version, this.spec, this.touchThreshold,
                this.device, this.params, (byte) 0);
    }
}
