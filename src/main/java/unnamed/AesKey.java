/*
 * Wraps a hex key string as an AES Key: the string is decoded to bytes, reversed, and getEncoded
 * hands back the key's own array, while getFormat reports no format.
 */
package unnamed;

import java.security.Key;

final class AesKey implements Key
{
    private static final long serialVersionUID = 1L;
    private final byte[] key;
    
    AesKey(final String key) {
        final byte[] bytes = hexToBytes(key);
        this.key = new byte[bytes.length];
        // Bytes are copied, in reverse order, only when the decoded key is exactly 16 bytes: hex
        // 000102…0F becomes 0F0E…00.
        for (int length = bytes.length, i = length - 1; i >= 0; --i) {
            if (length == 16) {
                this.key[length - 1 - i] = bytes[i];
            }
        }
    }
    
    @Override
    public final String getAlgorithm() {
        return "AES";
    }
    
    @Override
    public final byte[] getEncoded() {
        return this.key;
    }
    
    @Override
    public final String getFormat() {
        return null;
    }
    
    private static byte[] hexToBytes(final String hexString) {
        final int size = hexString.length();
        final byte[] buf = new byte[size / 2];
        for (int i = 0; i < size; i += 2) {
            final char c0 = hexString.charAt(i);
            final char c2 = hexString.charAt(i + 1);
            final int b0 = Character.digit(c0, 16);
            final int b2 = Character.digit(c2, 16);
            // Each pair of hex digits forms one byte, high digit first: "1B" gives (1 << 4) + 11 =
            // 27. An odd-length string makes charAt throw.
            buf[i / 2] = (byte)((b0 << 4) + b2);
        }
        return buf;
    }
}
