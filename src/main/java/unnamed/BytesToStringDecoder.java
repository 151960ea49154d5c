package unnamed;

import java.nio.charset.Charset;

/**
 * Reads what is left of a byte source into an array, and decodes UTF-8 payloads into text.
 */
public final class BytesToStringDecoder {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private BytesToStringDecoder() {
    }

    /** The unread bytes of source, or null for a null source. */
    public static byte[] readBytes(ByteSource source) {
        if (source == null) {
            return null;
        }
        byte[] bytes = new byte[source.available()];
        source.read(bytes);
        return bytes;
    }

    public static byte[] toBytes(ByteSource source) {
        return readBytes(source);
    }

    /** The bytes as UTF-8 text; null for null or empty data. */
    public static String decode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return new String(data, UTF_8);
    }
}
