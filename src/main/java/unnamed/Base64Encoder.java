/*
 * Encodes a byte array to a Base64 string with Android's encoder.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder
{
    public static String encodeBase64(byte[] input)
    {
        return new String(Base64.encode(input, 2));
    }
}
