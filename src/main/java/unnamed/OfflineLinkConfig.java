/*
 * An immutable configuration that holds a version, a spec string, a touch threshold, optional
 * device info and parameters, and converts to and from JSON. fromJson fills an
 * OfflineLinkConfigBuilder, which calls the package-visible constructor. toString serializes with
 * the same keys and nests device and params through their own toJson. equals and hashCode cover
 * all five fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineLinkConfig {

    private final long version;
    private final String spec;
    private final float touchThreshold;
    private final AndroidDeviceInfo device;
    private final OfflineLinkParams params;

    /* package */ OfflineLinkConfig(final long version, final String spec,
            final float touchThreshold, final AndroidDeviceInfo device,
            final OfflineLinkParams params, final byte ignored) {
        // The trailing byte is ignored; OfflineLinkConfigBuilder calls this package-visible form,
        // and it forwards to the private constructor.
        this(
                version,
                spec,
                touchThreshold,
                device,
                params);
    }

    private OfflineLinkConfig(final long version, final String spec, final float touchThreshold,
            final AndroidDeviceInfo device, final OfflineLinkParams params) {
        this.version = version;
        this.spec = spec;
        this.touchThreshold = touchThreshold;
        this.device = device;
        this.params = params;
    }

    public final float getTouchThreshold() {
        return this.touchThreshold;
    }

    public final OfflineLinkParams getParams() {
        return this.params;
    }

    /**
     * Returns null when serialization fails.
     */
    @Override
    public final String toString() {
        return toJsonString();
    }

    private String toJsonString() {
        try {
            final JSONObject upstreamJson = new JSONObject();

            upstreamJson.put("version", this.version);
            upstreamJson.put("spec", this.spec);
            // The float widens to double, and org.json rejects NaN and infinite numbers with a
            // JSONException, which makes this method return null.
            upstreamJson.put("touchThreshold", this.touchThreshold);

            // Omitted when absent, which matches fromJson treating device as optional.
            if (this.device != null) {
                upstreamJson.put("device", this.device.toJson());
            }

            if (this.params != null) {
                upstreamJson.put("params", this.params.toJson());
            }

            return upstreamJson.toString();
        } catch (JSONException e) {
            //. no-op
        }

        return null;
    }

    /**
     * デシリアライズ処理を行う
     * JSONの解析に失敗した場合はnullを返す
     *
     * @param json JsonObjectのString
     * @return デシリアライズ済みインスタンス、または、null
     */
    public static OfflineLinkConfig fromJson(final String json) {
        // version, spec, touchThreshold and params are required: if one is missing or cannot be
        // converted, a JSONException is thrown and the method returns null.
        try {
            final JSONObject upstreamJson = new JSONObject(json);
            final OfflineLinkConfigBuilder configBuilder = new OfflineLinkConfigBuilder();

            configBuilder.setVersion(upstreamJson.getLong("version"));
            configBuilder.setSpec(upstreamJson.getString("spec"));
            // Read as a double and narrowed, so a value written from a float parses back to the
            // same float.
            configBuilder.setTouchThreshold((float) upstreamJson.getDouble("touchThreshold"));

            // deviceは任意項目
            final JSONObject deviceJson = upstreamJson.optJSONObject("device");
            if (deviceJson != null) {
                final AndroidDeviceInfoBuilder deviceBuilder = new AndroidDeviceInfoBuilder();

                deviceBuilder.setVersion(
                        deviceJson.optString("version", null));
                deviceBuilder.setBuildNumber(
                        deviceJson.optString("buildNumber", null));
                deviceBuilder.setModel(
                        deviceJson.optString("model", null));
                deviceBuilder.setManufacturer(
                        deviceJson.optString("manufacturer", null));

                configBuilder.setDevice(deviceBuilder.build());
            }

            // Unlike device, params is required; getJSONObject throws when it is missing.
            configBuilder.setParams(
                    OfflineLinkParams.fromJson(upstreamJson.getJSONObject("params")));

            return configBuilder.build();
        } catch (JSONException e) {
            //. no-op
        }

        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof OfflineLinkConfig)) { return false; }

        OfflineLinkConfig obj = (OfflineLinkConfig) o;

        if (this.version != obj.version) { return false; }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(obj.touchThreshold, this.touchThreshold) != 0) { return false; }
        if (!this.spec.equals(obj.spec)) { return false; }
        if (this.device != null ? !this.device.equals(obj.device) : obj.device != null) {
            return false;
        }

        return this.params != null ? this.params.equals(obj.params) : obj.params == null;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low halves of the long version together, as Long.hashCode does.
        int result = (int) (this.version ^ (this.version >>> 32));
        result = 31 * result + this.spec.hashCode();
        result = 31 * result + (this.touchThreshold != 0 ?
                Float.floatToIntBits(this.touchThreshold) : 0);
        result = 31 * result + (this.device != null ? this.device.hashCode() : 0);
        result = 31 * result + (this.params != null ? this.params.hashCode() : 0);
        return result;
    }
}
