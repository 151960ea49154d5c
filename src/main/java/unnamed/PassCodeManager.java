/*
 * Stores and checks an app passcode in two formats. The older one is a hash under PASS_CODE. The
 * newer one is an AES ciphertext under NEPACO, made with a random 32-byte key kept under NEPACOSA
 * after being encrypted by CryptoUtils and Base64-encoded. A successful check in the older format
 * rewrites the passcode in the newer one.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public final class PassCodeManager {


    public static boolean setPassCodeHash(String value) {
        GeneralKeyValueCache.setStringAsync(GeneralKey.NEPACO, value);
        return true;
    }

    /**
     * Empties the stored ciphertext and the key entry, so the next encryptPassCode call generates
     * a fresh key.
     */
    public static void clearPassCode() {
        setPassCodeHash("");
        storeKeyBytes(GeneralKey.NEPACOSA, null);
    }

    /**
     * Counts as set if the new-format value exists or the older PASS_LOCK flag is on.
     */
    public static boolean isPassLockSet() {
        return StringUtils.isNotEmpty(getStringSetting(GeneralKey.NEPACO))
                || GeneralKeyValueCache.getBoolean(GeneralKey.PASS_LOCK, false);
    }

    public static boolean verifyPassCode(String pass) {
        // A non-empty PASS_CODE marks older-format data, which is checked by hash.
        if (StringUtils.isNotEmpty(getStringSetting(GeneralKey.PASS_CODE))) {
            String hashStr = CryptoUtils.hash(pass);
            boolean success = getStringSetting(GeneralKey.PASS_CODE).equals(hashStr);
            if (success) {
                String encPass = encryptPassCode(pass);
                if (StringUtils.isNotEmpty(encPass)) {
                    // On a match the older entries are cleared and the ciphertext stored, so later
                    // checks take the else branch.
                    GeneralKeyValueCache.setStringAsync(GeneralKey.PASS_CODE, "");
                    GeneralKeyValueCache.setBooleanAsync(GeneralKey.PASS_LOCK, false);
                    setPassCodeHash(encPass);
                }
            }
            return success;
        } else {
            // Matches only if AesEncryptor gives the same output for the same input and
            // key.
            String encPass = encryptPassCode(pass);
            return getStringSetting(GeneralKey.NEPACO).equals(encPass);
        }
    }


    public static String encryptPassCode(String str) {
        byte[] data = str.getBytes();
        byte[] key = loadKeyBytes(GeneralKey.NEPACOSA);

        // With no readable key, a new random one is created and stored. A ciphertext made under an
        // earlier key will then no longer compare equal.
        if (key == null || key.length == 0) {
            key = new byte[16 * 2];
            new SecureRandom().nextBytes(key);
            storeKeyBytes(GeneralKey.NEPACOSA, key);
        }

        return AesEncryptor.encryptToBase64(key, str);
    }

    /**
     * Turns a null into "" so callers can call equals and isNotEmpty without a null check.
     */
    private static String getStringSetting(GeneralKey key) {
        String value = GeneralKeyValueCache.getString(key, "");
        value = (value == null ? "" : value);
        return value;
    }


    /**
     * Stores "" when encryption yields null or Base64 encoding throws; always returns true.
     */
    private static boolean storeKeyBytes(GeneralKey key, byte[] bytes) {
        String strKey = "";
        byte[] encKey = CryptoUtils.encrypt(Long.valueOf(25829437), bytes);
        if (encKey != null) {
            try {
                strKey = Base64Utils.encode(encKey);
            } catch (Exception e) {
            }
        }
        GeneralKeyValueCache.setStringAsync(key, strKey);
        return true;
    }


    /**
     * Reverses storeKeyBytes; returns null when nothing is stored or decoding or decryption
     * throws.
     */
    private static byte[] loadKeyBytes(GeneralKey key) {
        String storedKey = getStringSetting(key);
        byte[] keyData = null;
        if (StringUtils.isNotEmpty(storedKey)) {
            try {
                byte[] decodedKey = Base64.decode(storedKey, Base64.DEFAULT);
                keyData = CryptoUtils.decrypt(Long.valueOf(25829437), decodedKey);
            } catch (Exception e) {
            }
        }
        return keyData;
    }
}
