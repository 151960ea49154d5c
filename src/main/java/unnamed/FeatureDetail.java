package unnamed;

import java.io.Serializable;

/**
 * The detail text the pay server sends with an account's feature settings (AccountSettingsData
 * field 2), kept as sent.
 */
public final class FeatureDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public FeatureDetail(String value) {
        this.value = value;
    }

    /** The detail for a wire value; null for null. */
    public static FeatureDetail of(String value) {
        return value == null ? null : new FeatureDetail(value);
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureDetail && this.value.equals(((FeatureDetail) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
