package unnamed;

import android.util.Base64;

/**
 * Encodes bytes as base64url text without padding or line breaks, the form JWS segments use.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
