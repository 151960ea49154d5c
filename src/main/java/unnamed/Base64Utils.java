/*
 * Converts between bytes and Base64 text using Android's NO_WRAP flag, so output has no line
 * breaks; null input gives null.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 in one line, without line breaks.
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
