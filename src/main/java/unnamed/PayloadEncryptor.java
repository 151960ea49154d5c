package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request payloads for one server path (the origin): AES-128-CBC with PKCS5 padding under
 * a key derived from the origin, a fresh random IV per payload. The output is a version byte, the
 * 16-byte IV, then the cipher text.
 */
final class PayloadEncryptor
{
    private static final byte VERSION = 1;
    private static final int IV_SIZE = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    PayloadEncryptor(String origin)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(origin.getBytes("UTF-8"));
            this.key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        }
        catch (GeneralSecurityException | IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public final byte[] encrypt(byte[] payload) throws IOException
    {
        byte[] iv = new byte[IV_SIZE];
        random.nextBytes(iv);
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(payload);
            byte[] out = new byte[1 + IV_SIZE + body.length];
            out[0] = VERSION;
            System.arraycopy(iv, 0, out, 1, IV_SIZE);
            System.arraycopy(body, 0, out, 1 + IV_SIZE, body.length);
            return out;
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("payload encryption failed", e);
        }
    }
}
