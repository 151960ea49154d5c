package jp.quatenex.linecafe.android.api.model.post.upload;

/**
 * State of an object on the object storage as its object-info call reports it. (UNKOWN is the
 * name the callers use.)
 */
public enum ObjectStatus {
    NOT_EXIST("notexist"),
    INCOMPLETED("incompleted"),
    EXIST("exist"),
    UNKOWN("");

    private final String value;

    ObjectStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** From the status string (case ignored); UNKOWN for null or unknown values. */
    public static ObjectStatus fromValue(String value) {
        if (value != null) {
            for (ObjectStatus s : values()) {
                if (s != UNKOWN && (s.value.equalsIgnoreCase(value) || s.name().equalsIgnoreCase(value))) {
                    return s;
                }
            }
        }
        return UNKOWN;
    }

    public static ObjectStatus from(String value) {
        return fromValue(value);
    }
}
