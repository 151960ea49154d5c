package jp.quatenex.line.androig.paidcall.model;

import java.io.Serializable;

/**
 * A country as the call screens show it: its region code (e.g. "JP"), name, international
 * calling code without the plus (e.g. "81") and flag image. Countries sort by name; two
 * countries compare equal when their region codes match.
 */
public class Country implements Comparable<Country>, Serializable {

    private static final long serialVersionUID = 1L;

    /** Region code, e.g. "JP". */
    public final String code;

    public final String name;

    /** Calling code without the plus, e.g. "81". */
    public final String dialCode;

    /** Flag drawable, or 0 for none. */
    public final int flagResId;

    public Country(String code, String name, String dialCode, int flagResId) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flagResId = flagResId;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return code;
    }

    public String getCallingCode() {
        return dialCode;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDialingCode() {
        return dialCode;
    }

    /** The calling code with its plus, e.g. "+81", put before a local number. */
    public String getCallingCodePrefix() {
        return "+" + dialCode;
    }

    /** The calling code as listed, e.g. "+81". */
    public String getCallingCodeText() {
        return getCallingCodePrefix();
    }

    @Override
    public int compareTo(Country other) {
        if (other == null) {
            return 1;
        }
        if (code != null && code.equalsIgnoreCase(other.code)) {
            return 0;
        }
        String a = name != null ? name : "";
        String b = other.name != null ? other.name : "";
        int byName = a.compareToIgnoreCase(b);
        return byName != 0 ? byName : String.valueOf(code).compareTo(String.valueOf(other.code));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Country && code != null && code.equalsIgnoreCase(((Country) o).code);
    }

    @Override
    public int hashCode() {
        return code != null ? code.toUpperCase(java.util.Locale.US).hashCode() : 0;
    }

    @Override
    public String toString() {
        return name + " (" + getCallingCodePrefix() + ")";
    }
}
