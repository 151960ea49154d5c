package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Local encryption of stored values with keys derived from a numeric seed, and hashes for cache
 * keys. encode and decrypt use AES/CBC with a random IV written before the cipher text, all in
 * Base64; a value that cannot be decrypted gives null.
 */
public final class CryptoUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int IV_LENGTH = 16;

    private CryptoUtils() {
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 16-byte AES key for a seed: the start of the SHA-256 of its decimal form. */
    public static byte[] deriveSalt(Long seed) {
        return Arrays.copyOf(digest("SHA-256", String.valueOf(seed).getBytes(UTF_8)), 16);
    }

    /** Encrypts the text with the seed's key; null stays null. */
    public static String encode(Long seed, String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveSalt(seed), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(Long seed, String plain) {
        return encode(seed, plain);
    }

    /** The text encode produced with the same seed; null for null or undecryptable input. */
    public static String decrypt(Long seed, String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveSalt(seed), "AES"), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
        } catch (GeneralSecurityException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Encrypts the bytes with the seed's key: a random IV, then the AES/CBC cipher text; null stays null. */
    public static byte[] encrypt(Long seed, byte[] plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveSalt(seed), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain);
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes encrypt(seed, byte[]) produced with the same seed; null for null or undecryptable input. */
    public static byte[] decrypt(Long seed, byte[] data) {
        if (data == null || data.length <= IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveSalt(seed), "AES"), new IvParameterSpec(data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The value as an AES key (the device's key store seals its keys with it): the seed's 16 key bytes. */
    public static byte[] toByteArray(Long value) {
        return deriveSalt(value);
    }

    /** Data of the earlier cipher version: AES/ECB with the seed's key. */
    public static byte[] decryptLegacy(Long seed, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveSalt(seed), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of the SHA-256 of the text, to tell texts apart without keeping them. */
    public static String hash(String text) {
        return Base64.encodeToString(digest("SHA-256", String.valueOf(text).getBytes(UTF_8)), Base64.NO_WRAP);
    }

    /** A file-safe cache key for the text: the hex MD5. */
    public static String makeKey(String text) {
        byte[] md5 = digest("MD5", String.valueOf(text).getBytes(UTF_8));
        StringBuilder sb = new StringBuilder(md5.length * 2);
        for (byte b : md5) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
