/*
 * Builds an encrypt-mode AES Cipher from a transformation name, optional parameters and key bytes,
 * and runs the input through it in one doFinal call. Failures surface as their original
 * exceptions, checked or not, and text output is turned into Base64 through Base64Utils.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

    public static byte[] encrypt(byte[] key, byte[] encryptedData) {
        // The bare "AES" name uses the provider's default mode and padding, so decrypting must
        // name the same transformation.
        return transform("AES", null, key, encryptedData);
    }

    public static byte[] transform(String transformation, AlgorithmParameterSpec spec, byte[] key, byte[] input) {
        try {
            return createEncryptCipher(transformation, spec, key).doFinal(input);
        } catch (Throwable ex) {
            throw AesEncryptor.<RuntimeException>sneakyThrow(ex);
        }
    }

    public static Cipher createEncryptCipher(String name, AlgorithmParameterSpec paramSpec, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(name);
        if (paramSpec != null) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        }
        return cipher;
    }

    public static String encryptToBase64(byte[] key, String input) {
        // getBytes() uses the platform default charset, which has to match the charset used when
        // the decrypted bytes are turned back into a string.
        byte[] encryptedData = encrypt(key, input.getBytes());
        return Base64Utils.encode(encryptedData);
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
