/*
 * Decrypts a blob with keys derived from a private key and a peer public key, using the same
 * null-nonce derivation as SecureSession.open; no MAC is checked here.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoHelper
{
    public static byte[] decrypt(byte[] privateKey, byte[] peerPublicKey, byte[] encrypted)
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] sharedSecret = CryptoUtils2.deriveFromKeys(privateKey, peerPublicKey);
        // With a null nonce the AES key and the hashed key depend only on the shared secret, so
        // the same key pair always yields the same keys.
        byte[] aesKey = CryptoUtils2.deriveKey(sharedSecret, null);
        byte[] hashedKey = CryptoUtils2.deriveHashedKey(sharedSecret, null);
        return CryptoUtils2.decryptAesCbc(aesKey, hashedKey, encrypted);
    }
}
