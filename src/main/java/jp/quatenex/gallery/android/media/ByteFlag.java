package jp.quatenex.gallery.android.media;

/**
 * A boolean stored as a byte (in a Parcel or a database column): TRUE is 1, FALSE is 0.
 */
public enum ByteFlag {
    FALSE((byte) 0),
    TRUE((byte) 1);

    private final byte value;

    ByteFlag(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public byte toByte() {
        return value;
    }

    public boolean toBoolean() {
        return this == TRUE;
    }

    public boolean booleanValue() {
        return this == TRUE;
    }

    /** Any non-zero byte is TRUE. */
    public static ByteFlag fromByte(byte b) {
        return b != 0 ? TRUE : FALSE;
    }

    public static ByteFlag fromBoolean(boolean b) {
        return b ? TRUE : FALSE;
    }

    public static boolean toBoolean(byte b) {
        return b != 0;
    }

    public static byte toByte(boolean b) {
        return b ? TRUE.value : FALSE.value;
    }
}
