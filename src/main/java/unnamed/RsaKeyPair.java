/*
 * Holds an RSA public and private key and uses them with a Cipher for a chosen transformation,
 * "RSA" by default. Keys come from encoded bytes given to the constructor or from generateKeys.
 * Encryption goes through the static encryptWithPublicKey, which takes raw public key bytes, while
 * decrypt uses the stored private key. Failures print a stack trace and leave a null key or null
 * result instead of throwing.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaKeyPair {

    public RsaKeyPair() {
        transformation = "RSA";
    }

    public RsaKeyPair(String transformation) {
        this.transformation = transformation;
    }

    public RsaKeyPair(String transformation, byte[] publicKey, byte[] privateKey) {
        this(transformation);

        if (publicKey != null) {
            // Unparseable bytes leave the key null rather than failing the constructor.
            this.publicKey = parsePublicKey(publicKey);
        }

        if (privateKey != null) {
            this.privateKey = parsePrivateKey(privateKey);
        }
    }

    private final String transformation;
    private PublicKey publicKey;
    private PrivateKey privateKey;

    public final PrivateKey getPrivateKey() {
        return privateKey;
    }

    public final boolean generateKeys() {
        boolean result = false;
        try {
            final KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            // Creates a 2048-bit pair with a fresh SecureRandom; on failure it returns false and
            // keeps any keys already held.
            gen.initialize(2048, new SecureRandom());
            final KeyPair pair = gen.generateKeyPair();
            this.publicKey = pair.getPublic();
            this.privateKey = pair.getPrivate();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final byte[] getPublicKeyBytes() {
        // Returns the key's encoded form, which is X.509 for an RSA public key, so parsePublicKey
        // can read it back.
        return publicKey != null ? publicKey.getEncoded() : null;
    }

    public static final PublicKey parsePublicKey(byte[] publicKey) {
        if (publicKey == null) {
            return null;
        }

        PublicKey result = null;
        try {
            // Expects X.509 SubjectPublicKeyInfo bytes; any other format ends in
            // InvalidKeySpecException and a null result.
            X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(publicKey);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            result = keyFactory.generatePublic(keySpecX509);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public final byte[] getPrivateKeyBytes() {
        return privateKey != null ? privateKey.getEncoded() : null;
    }

    private static PrivateKey parsePrivateKey(byte[] privateKey) {
        if (privateKey == null) {
            return null;
        }

        PrivateKey result = null;
        try {
            // Expects PKCS#8 bytes, the encoded form of an RSA private key.
            PKCS8EncodedKeySpec keySpecPkcs8 = new PKCS8EncodedKeySpec(privateKey);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            result = keyFactory.generatePrivate(keySpecPkcs8);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public final byte[] decrypt(byte[] encryptedData) {
        byte[] result = null;
        try {
            // Returns null when there is no private key or no input; the transformation has to
            // match the one used to encrypt.
            if (this.privateKey != null && encryptedData != null) {
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                result = cipher.doFinal(encryptedData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static final byte[] encryptWithPublicKey(String transformation, byte[] publicKey, byte[] rawData) {
        // The key bytes are parsed on every call. A bad key, or input too long for one RSA block,
        // gives null.
        PublicKey pub = parsePublicKey(publicKey);
        byte[] result = null;
        if (pub != null) {
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.ENCRYPT_MODE, pub);
                result = cipher.doFinal(rawData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
