/*
 * Holds four nullable strings that describe an Android build, filled either from Build via
 * current() or from an AndroidDeviceInfoBuilder. toJson writes only the non-null fields, and
 * OfflineLinkConfig.fromJson reads them back with optString defaults of null. equals and hashCode
 * compare all four fields null-safely.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class AndroidDeviceInfo {

    // バージョン名
    public final String version;

    // ビルド番号
    public final String buildNumber;

    // 機種情報
    public final String model;

    // 製造メーカ
    public final String manufacturer;

    /**
     * Copies the builder's fields as they are at this moment, so later builder changes do not
     * affect this instance.
     */
    public AndroidDeviceInfo(final AndroidDeviceInfoBuilder builder) {
        this.version = builder.version;
        this.buildNumber = builder.buildNumber;
        this.model = builder.model;
        this.manufacturer = builder.manufacturer;
    }

    private AndroidDeviceInfo(String version, String buildNumber, String model,
            String manufacturer) {
        this.version = version;
        this.buildNumber = buildNumber;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    /**
     * Null fields are omitted rather than written as JSON null.
     */
    public final JSONObject toJson() {
        try {
            final JSONObject obj = new JSONObject();
            if (this.version != null) {
                obj.put("version", this.version);
            }
            if (this.buildNumber != null) {
                obj.put("buildNumber", this.buildNumber);
            }
            if (this.model != null) {
                obj.put("model", this.model);
            }
            if (this.manufacturer != null) {
                obj.put("manufacturer", this.manufacturer);
            }

            return obj;
        } catch (JSONException e) {
            //. no-op
        }

        return null;
    }

    /**
     * A snapshot of the running device, with the release string as the version and the build ID as
     * buildNumber.
     */
    public static AndroidDeviceInfo current() {
        return new AndroidDeviceInfo(
                Build.VERSION.RELEASE,
                Build.ID,
                Build.MODEL,
                Build.MANUFACTURER);
    }

    @Override
    public final String toString() {
        return "AndroidDeviceInfo" +
                "{version='" + this.version + '\'' +
                ", buildNumber='" + this.buildNumber + '\'' +
                ", model='" + this.model + '\'' +
                ", manufacturer='" + this.manufacturer + '\'' +
                '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof AndroidDeviceInfo)) { return false; }

        AndroidDeviceInfo that = (AndroidDeviceInfo) o;

        // Two null fields count as equal; a null against a non-null value does not.
        if (this.version != null ? !this.version.equals(that.version) : that
                .version != null) { return false; }
        if (this.buildNumber != null ? !this.buildNumber.equals(that.buildNumber) : that
                .buildNumber != null) { return false; }
        if (this.model != null ? !this.model.equals(that.model) : that.model != null) {
            return false;
        }

        return this.manufacturer != null ? this.manufacturer.equals(that.manufacturer) : that
                .manufacturer == null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31 and uses 0 for null fields, which
        // keeps it consistent with equals.
        int result = this.version != null ? this.version.hashCode() : 0;
        result = 31 * result + (this.buildNumber != null ? this.buildNumber.hashCode() : 0);
        result = 31 * result + (this.model != null ? this.model.hashCode() : 0);
        result = 31 * result + (this.manufacturer != null ? this.manufacturer.hashCode() : 0);
        return result;
    }
}
