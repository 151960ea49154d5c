/*
 * Converts contact key strings to and from Base64 AES text with one key, which KeyProvider
 * supplies by a fixed id and which is cached after first use. The OrDefault wrappers catch any
 * exception and return the caller's fallback, and empty input passes through unchanged.
 */
package unnamed;

public final class ContactKeyCodec {

    private static byte[] cachedKey = null;

    private static final byte[] getCachedKey() {
        if (cachedKey == null) {
            KeyProvider.initialize();
            cachedKey = KeyProvider.getKey(32452843L); // hardcoded key id
        }
        return cachedKey;
    }

    public static String decodeWithKeyOrDefault(String input, String fallback) {
        try {
            return decodeWithKey(input);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String decodeWithKey(String input) throws Exception {
        if (StringUtils.isEmpty(input)) {
            return input;
        }
        // Encrypts with the cached key and returns Base64; ContactDao2 uses this when writing and
        // matching contact_key.
        return AesEncryptor.encryptToBase64(getCachedKey(), input);
    }

    public static String decodeWithAltKeyOrDefault(String input, String fallback) {
        try {
            return decodeWithAltKey(input);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String decodeWithAltKey(String input) throws Exception {
        if (StringUtils.isEmpty(input)) {
            return input;
        }
        // Decrypts Base64 text with the cached key; ContactDao2 uses this when reading
        // contact_key.
        return AesDecryptor.decryptBase64(getCachedKey(), input);
    }
}
