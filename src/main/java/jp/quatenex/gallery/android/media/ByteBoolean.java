package jp.quatenex.gallery.android.media;

/**
 * A boolean as the byte a database column holds: TRUE is 1, FALSE is 0.
 */
public enum ByteBoolean {
    FALSE((byte) 0),
    TRUE((byte) 1);

    private final byte value;

    ByteBoolean(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public static ByteBoolean valueOf(boolean b) {
        return b ? TRUE : FALSE;
    }
}
