/*
 * Maps each object category to a short text label, which toString returns. fromLabel turns a label
 * back into a constant by comparing it against every constant in declaration order.
 */
package jp.quatenex.line.androig.obs.net;

public enum ObjectType {
    OBJECTTYPE_NOMAL("etc"), OBJECTTYPE_IMAGE("image"), OBJECTTYPE_VIDEO("video"), OBJECTTYPE_AUDIO("audio"), OBJECTTYPE_FILE("file"), OBJECTTYPE_WEB("web");
    private String label;

    private ObjectType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }

    public static ObjectType fromLabel(String label) {
        for (ObjectType type : values()) {
            if (type.label.equals(label)) {
                return type;
            }
        }
        // A label that matches no constant, including null (equals(null) is false), falls back to
        // OBJECTTYPE_NOMAL, so "pdf" gives the "etc" type.
        return OBJECTTYPE_NOMAL;
    }
}
