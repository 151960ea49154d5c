/*
 * Encrypts this user's whole E2EE key chain for another party whose public key is given. open
 * picks a key by id, or the current key when the id is 0 or less, and derives a shared secret with
 * the given key. It serialises all stored keys, encrypts them with AES-CBC using a null nonce, and
 * computes a MAC as E2eeMessageCodec does. The getters then return the ciphertext, the MAC and the
 * chosen key's public part. When no key is found, open changes nothing and the getters stay null.
 */
package unnamed;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class SecureSession
{
    private final int keyId;
    private final byte[] key;
    private E2EEPublicKey session;
    private ByteBuffer keyBuffer;
    private ByteBuffer ivBuffer;

    /**
     * Id 0 makes open use the current key.
     */
    public SecureSession(byte[] key)
    {
        this(key, 0);
    }

    public SecureSession(byte[] key, int keyId)
    {
        this.key = key;
        this.keyId = keyId;
    }

    public final SecureSession open()
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        E2EEKey e2eekey;
        if (keyId > 0) {
            e2eekey = E2eeKeyManager.getInstance().getKey(keyId);
        } else {
            e2eekey = E2eeKeyManager.getInstance().getCurrentKey();
        }
        if (e2eekey != null)
        {
            E2eeKeyStore storage = E2eeKeyManager.storage;
            E2EEKeyChain keyChain = storage.findAllKeys();
            byte[] peerKey = key;
            byte[] plain = jp.quatenex.line.androig.util.SerializeUtils.serialize(keyChain);
            byte[] sharedSecret = CryptoUtils2.deriveFromKeys(e2eekey.getPrivateKey(), peerKey);
            // A null nonce makes the derived keys depend only on the two keys, the same derivation
            // CryptoHelper.decrypt uses.
            byte[] aesKey = CryptoUtils2.deriveKey(sharedSecret, null);
            byte[] encrypted = CryptoUtils2.encryptAesCbc(aesKey, CryptoUtils2.deriveHashedKey(sharedSecret, null), plain);
            byte[] mac = CryptoUtils2.encryptWithCipher("AES/ECB/NoPadding", aesKey, null, CryptoUtils2.sha256Folded(encrypted));
            Pair<byte[], byte[]> pair = new Pair<>(encrypted, mac);
            // getIvBuffer returns the ciphertext and getKeyBuffer returns the MAC.
            ivBuffer = ByteBuffer.wrap(pair.first);
            keyBuffer = ByteBuffer.wrap(pair.second);
            // Only the public half of the chosen key is exposed, along with its version, id and
            // creation time.
            session = new E2EEPublicKey(e2eekey.version, e2eekey.keyId, ByteBuffer.wrap(e2eekey.getPublicKey()), e2eekey.createdTime);
        }
        // Returns this so the getters can be chained; open must run before they are read.
        return this;
    }


    public final E2EEPublicKey getSession()
    {
        return session;
    }

    public final ByteBuffer getIvBuffer()
    {
        return ivBuffer;
    }

    public final ByteBuffer getKeyBuffer()
    {
        return keyBuffer;
    }
}
