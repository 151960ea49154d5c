package jp.quatenex.line.androig.paidcall.model;

import java.util.Locale;

/**
 * Where the picture of a call partner comes from: a contact of the address book, or a spot
 * (a business place). {@link #getTypeName()} is the form passed in intents.
 */
public enum PhotoImageType {
    CONTACT,
    SPOT;

    /** The lower-case name, e.g. "contact". */
    public String getTypeName() {
        return name().toLowerCase(Locale.US);
    }

    /** The same string as {@link #getTypeName()}. */
    public String getValue() {
        return getTypeName();
    }
}
