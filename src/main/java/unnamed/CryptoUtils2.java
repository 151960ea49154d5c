/*
 * Derives keys by hashing, runs AES-CBC encryption and decryption, computes SHA-256 digests,
 * creates a 32-byte key pair and formats fingerprints, all as static methods with no shared
 * mutable state. Every encrypt and decrypt helper goes through one generic pair. That pair wraps
 * the IV in an IvParameterSpec and builds a Cipher keyed as AES, so keys must be 16, 24 or 32
 * bytes long. deriveKey yields 32 bytes, while deriveHashedKey and sha256Folded fold a digest down
 * to 16. Key generation and shared-value derivation pass 32-byte buffers to KeyAgreementUtil.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils2 {
    /**
     * 16 bytes, the AES block size that CBC requires of an IV; both empty-IV helpers share this
     * one array, so writing to it would affect both.
     */
    private static final byte[] EMPTY_IV = new byte[16];

    // SHA-256 over both inputs followed by the "Key" label
    public static byte[] deriveKey(final byte[] nonce, final byte[] password) throws NoSuchAlgorithmException {
        final MessageDigest d = MessageDigest.getInstance("SHA-256");
        d.update(nonce);
        // A null password is skipped, so (nonce, null) hashes the same bytes as (nonce, empty
        // array).
        if (password != null) {
            d.update(password);
        }
        // The label is appended after the inputs, so the 32-byte result differs from a plain hash
        // of nonce and password.
        d.update("Key".getBytes());
        return d.digest();
    }

    // SHA-256 over both inputs and a label, folded to half length
    public static byte[] deriveHashedKey(final byte[] nonce, final byte[] password) throws NoSuchAlgorithmException {
        final MessageDigest d = MessageDigest.getInstance("SHA-256");
        d.update(nonce);
        if (password != null) {
            d.update(password);
        }
        d.update("".getBytes());
        // The 32-byte digest is folded to 16 bytes, the size of an AES-128 key.
        return xorHalves(d.digest());
    }

    // SHA-256 hash of the first provided byte array only
    public static byte[] sha256Of(final byte[]... parts) throws NoSuchAlgorithmException {
        final MessageDigest d = MessageDigest.getInstance("SHA-256");
        // The body runs exactly once, and an empty argument list throws
        // ArrayIndexOutOfBoundsException at parts[0].
        for (int i = 0; i <= 0; ++i) {
            d.update(parts[0]);
        }
        return d.digest();
    }

    // AES-CBC encryption with provided IV (returns encrypted data)
    public static byte[] encryptAesCbc(final byte[] key, final byte[] iv, final byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptWithCipher("AES/CBC/PKCS7Padding", key, iv, plaintext);
    }

    // AES-CBC encryption with the empty IV
    public static byte[] encryptAesCbcEmptyIv(final byte[] key, final byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptWithCipher("AES/CBC/PKCS7Padding", key, CryptoUtils2.EMPTY_IV, plaintext);
    }

    public static byte[] encryptWithCipher(final String cipherSpec, final byte[] key, final byte[] iv, final byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null iv passes null parameters to Cipher.init; a non-null one must be 16 bytes for
        // AES-CBC, or init throws InvalidAlgorithmParameterException.
        final AlgorithmParameterSpec spec = (iv != null) ? new IvParameterSpec(iv) : null;
        // Mode 1 is Cipher.ENCRYPT_MODE; PKCS7 padding always adds bytes, so 20 plaintext bytes
        // become 32 and 16 become 32.
        return createCipher(1, cipherSpec, spec, key).doFinal(data);
    }

    // AES-CBC decryption with the empty IV
    public static byte[] decryptAesCbcEmptyIv(final byte[] key, final byte[] ciphertext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptWithCipher("AES/CBC/PKCS7Padding", key, CryptoUtils2.EMPTY_IV, ciphertext);
    }

    // AES-CBC decryption with provided IV (returns decrypted data)
    public static byte[] decryptAesCbc(final byte[] key, final byte[] iv, final byte[] ciphertext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptWithCipher("AES/CBC/PKCS7Padding", key, iv, ciphertext);
    }

    // decrypt with cipher transformation, IV, and key
    public static byte[] decryptWithCipher(final String cipherSpec, final byte[] key, final byte[] iv, final byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final AlgorithmParameterSpec spec = (iv != null) ? new IvParameterSpec(iv) : null;
        // Mode 2 is Cipher.DECRYPT_MODE; a ciphertext length that isn't a multiple of 16 throws
        // IllegalBlockSizeException, and padding that fails to check throws BadPaddingException.
        return createCipher(2, cipherSpec, spec, key).doFinal(data);
    }

    // SHA-256 hash with XOR fold (hash first half XOR second half)
    public static byte[] sha256Folded(final byte[] data) throws NoSuchAlgorithmException {
        final byte[] hash = sha256Concat(data);
        return xorHalves(hash);
    }

    // SHA-256 hash of concatenated arrays, without folding
    public static byte[] sha256Concat(final byte[]... parts) throws NoSuchAlgorithmException {
        // An empty argument list returns null rather than the digest of nothing; sha256Folded
        // always passes one array, so it never gets null.
        if (parts.length == 0) {
            return null;
        }
        final MessageDigest d = MessageDigest.getInstance("SHA-256");
        byte[][] array;
        // Arrays are fed in order with no separators or lengths, so only the joined bytes matter.
        for (int len = (array = parts).length, i = 0; i < len; ++i) {
            final byte[] part = array[i];
            d.update(part);
        }
        return d.digest();
    }

    // generate a new key pair from 32 random bytes
    public static CryptoKeyPair generateKeyPair() {
        // Both arrays are 32 bytes, but only the second is filled with random bytes here;
        // KeyAgreementUtil.generateKey receives the first as its first argument.
        final byte[] privateKey = new byte[32];
        final byte[] private_ = new byte[32];
        new SecureRandom().nextBytes(private_);
        KeyAgreementUtil.generateKey(privateKey, private_);
        // The first array becomes the pair's key field and the random array becomes its iv field.
        return new CryptoKeyPair(privateKey, private_);
    }

    // derive a 32-byte shared value from two keys
    public static byte[] deriveFromKeys(final byte[] privateKey, final byte[] publicKey) {
        final byte[] sharedSecret = new byte[32];
        // The 32-byte output buffer is allocated above and filled by
        // KeyAgreementUtil.computeSharedKey.
        KeyAgreementUtil.computeSharedKey(sharedSecret, privateKey, publicKey);
        return sharedSecret;
    }

    // colon-separated uppercase hex digest of the given bytes
    public static String formatFingerprint(final byte[] publicKey) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(publicKey, 0, publicKey.length);
        final byte[] hash = digest.digest();
        final StringBuilder sb = new StringBuilder();
        byte[] array;
        // Each of the 32 digest bytes becomes two hex digits, joined by 31 colons into 95
        // characters.
        for (int length = (array = hash).length, i = 0; i < length; ++i) {
            final byte b = array[i];
            if (sb.length() > 0) {
                sb.append(":");
            }
            // Masking with 0xFF maps a negative byte to 0–255, e.g. -1 becomes 255, giving "ff"
            // rather than "ffffffff".
            final String h = Integer.toHexString(b & 0xFF);
            // A single digit gets a leading zero, so byte 10 prints as "0A", not "A".
            if (h.length() == 1) {
                sb.append('0');
            }
            // A fixed locale keeps the upper-casing independent of the device's default locale.
            sb.append(h.toUpperCase(Locale.ENGLISH));
        }
        return sb.toString();
    }

    // create cipher with specified transformation, parameters, and key
    private static Cipher createCipher(final int mode, final String transformation, final AlgorithmParameterSpec parameters, final byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance(transformation);
        // SecretKeySpec labels the raw bytes as AES; init rejects lengths other than 16, 24 or 32
        // with InvalidKeyException.
        cipher.init(mode, new SecretKeySpec(key, "AES"), parameters);
        return cipher;
    }

    // XOR first half with second half (result is half the input length)
    private static byte[] xorHalves(final byte[] hash) {
        // Integer division drops the middle byte of an odd length: 5 bytes fold to 2, and index 4
        // is never read.
        final int half = hash.length / 2;
        final byte[] folded = new byte[half];
        for (int i = 0; i < half; ++i) {
            // For a 32-byte hash, folded[0] = hash[0] ^ hash[16] and folded[15] = hash[15] ^
            // hash[31].
            folded[i] = (byte)(hash[i] ^ hash[half + i]);
        }
        return folded;
    }

}
