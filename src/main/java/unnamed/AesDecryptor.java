/*
 * Decrypts bytes or Base64 text with an AES key through javax.crypto, building a decrypt-mode
 * Cipher from a transformation name, optional parameters and raw key bytes. Checked cryptographic
 * exceptions are rethrown as they are without being declared, so callers of the byte and string
 * helpers see, for example, a BadPaddingException unwrapped.
 */
package unnamed;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {

    public static byte[] decrypt(byte[] key, byte[] encryptedData) {
        // The bare "AES" name leaves the mode and padding to the provider's defaults.
        return transform("AES", null, key, encryptedData);
    }

    public static byte[] transform(String transformation, AlgorithmParameterSpec spec, byte[] key, byte[] input) {
        try {
            return createDecryptCipher(transformation, spec, key).doFinal(input);
        } catch (Throwable ex) {
            // sneakyThrow never returns; this throw only lets the compiler accept the method.
            throw AesDecryptor.<RuntimeException>sneakyThrow(ex);
        }
    }

    public static Cipher createDecryptCipher(String name, AlgorithmParameterSpec paramSpec, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // The key bytes always form an AES key, whatever transformation is named; paramSpec, such
        // as an IV, is used only when it is non-null.
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(name);
        if (paramSpec != null) {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
        }
        return cipher;
    }

    public static String decryptBase64(byte[] key, String encryptedData) {
        byte[] encryptedDataArr = Base64.decode(encryptedData, Base64.DEFAULT);
        byte[] decrypted = decrypt(key, encryptedDataArr);
        // Builds the string with the platform default charset.
        return new String(decrypted, 0, decrypted.length);
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
