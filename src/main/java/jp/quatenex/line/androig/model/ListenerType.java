/*
 * Maps listener type labels from JSON to enum constants; each constant's label is also what
 * toString returns.
 */
package jp.quatenex.line.androig.model;

public enum ListenerType {
    TOUCH("touch");

    private String label;

    private ListenerType(final String label) {
        this.label = label;
    }

    /**
     * Matches case-sensitively; an unknown or null string yields null, which callers must check.
     */
    public static ListenerType fromString(final String s) {
        for (final ListenerType elem : values()) {
            if (elem.toString().equals(s)) {
                return elem;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
