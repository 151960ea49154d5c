/*
 * Pairs a setting key with a nullable string value; equality and hashing use both the key and the
 * value.
 */
package jp.quatenex.line.androig.model;

public final class SettingEntry
{
    public final SettingKey key;
    public final String value;
    
    /**
     * Stores the number as its decimal string, so 42L and "42" give equal entries.
     */
    public SettingEntry(SettingKey key, long value) {
        this(key, String.valueOf(value));
    }
    
    public SettingEntry(final SettingKey key, final String value) {
        super();
        this.key = key;
        this.value = value;
    }
    
    /**
     * Returns the argument only when the stored value is null.
     */
    public final String getValueOrDefault(final String s) {
        String value;
        if (this.value != null) {
            value = this.value;
        }
        else {
            value = s;
        }
        return value;
    }
    
    @Override
    public final String toString() {
        return "{key=" + this.key + ",value=" + this.value + "}";
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equals;
        if (this == o) {
            equals = true;
        }
        else if (o == null || this.getClass() != o.getClass()) {
            equals = false;
        }
        else {
            final SettingEntry settingEntry = (SettingEntry)o;
            // Keys are compared by reference, then values by equals, with two null values counting
            // as equal.
            if (this.key == settingEntry.key) {
                equals = (this.value == null) ? settingEntry.value == null : this.value.equals(settingEntry.value);
            }
            else {
                equals = false;
            }
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        // The key must be non-null here, while a null value hashes as 0, matching equals.
        return this.key.hashCode() * 31 + (this.value == null ? 0 : this.value.hashCode());
    }
}
