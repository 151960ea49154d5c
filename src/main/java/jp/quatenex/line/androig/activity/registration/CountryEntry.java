/*
 * Immutable country row with an English-locale uppercase code, a name and a display label.
 * toString returns the label, which is what ArrayAdapter displays. Entries with a null code serve
 * as headers.
 */
package jp.quatenex.line.androig.activity.registration;

import java.util.Locale;

public final class CountryEntry {

    public final String code;

    public final String name;

    // display string
    public final String label;

    CountryEntry(String countryCode, String countryName, String displayName) {
        code = countryCode != null ? countryCode.toUpperCase(Locale.ENGLISH) : null;
        name = countryName;
        label = displayName;
    }

    public static boolean isValid(CountryEntry entry) {
        return entry != null && entry.code != null;
    }

    @Override
    public final String toString() {
        return label;
    }
}
