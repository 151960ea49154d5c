/*
 * Recovers a content key and decrypts a file with it. decryptAsync checks its inputs and runs a
 * DecryptTask, on a pool thread when called from the main thread and inline otherwise. The task
 * first calls decryptBytes, which derives an AES key from a password and salt with PBKDF2 and uses
 * it to decrypt the Base64 key text. It then passes the recovered bytes to decryptFile, which
 * streams the source through a cipher into the target. Both steps build their Cipher through
 * createCipher from the transformation set at construction.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ToneDecryptor
{
    private final String algorithm;
    private final IvParameterSpec iv;
    private final String transformation;

    public ToneDecryptor(String algorithm, String chunkMode, String padding)
    {
        this(algorithm, chunkMode, padding, (byte) 0);
    }

    private ToneDecryptor(String algorithm, String chunkMode, String padding, byte b)
    {
        this.algorithm = algorithm;
        if (TextUtils.isEmpty(null))
        {
            iv = null;
        }
        else
        {
            iv = new IvParameterSpec(((String) null).getBytes());
        }

        // For example "AES", "CBC" and "PKCS5Padding" give "AES/CBC/PKCS5Padding"; the algorithm
        // part alone also names the SecretKeySpec in createCipher.
        StringBuilder transformationBuilder = new StringBuilder(algorithm).append("/").append(chunkMode).append("/").append(padding);
        this.transformation = transformationBuilder.toString();
    }

    public final void decryptAsync(String prefixedKey, String encryptedKey, String keySalt, int saltIteration, int saltLength, File sourceFile, File targetFile, DecryptCallback callback)
    {
        Runnable task = new DecryptTask(this, encryptedKey, prefixedKey, keySalt, saltIteration, saltLength, sourceFile, targetFile, callback);
        // The task is built first but runs only when the password, encrypted key and salt are all
        // non-empty; otherwise false is reported at once on the calling thread.
        if (TextUtils.isEmpty(prefixedKey) || TextUtils.isEmpty(encryptedKey) || TextUtils.isEmpty(keySalt))
        {
            callback.onResult(false);
            return;
        }
        // Decryption must not run on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            jp.quatenex.line.androig.util.ThreadPools.execute(task);
            return;
        }
        else
        {
            // Off the main thread the work runs synchronously, so the callback fires before
            // decryptAsync returns.
            task.run();
            return;
        }
    }

    /**
     * Returns the decrypted key bytes, or null on any failure.
     */
    final byte[] decryptBytes(String encryptedKey, String prefixedKey, String keySalt, int saltIteration, int saltLength)
    {
        byte[] textBytes = prefixedKey.getBytes();
        byte[] keyBytes = textBytes;
        // The password bytes, in the platform default charset, are cut to at most 32; a 40-byte
        // password keeps only its first 32 bytes before derivation.
        if (keyBytes.length > 32)
        {
            keyBytes = Arrays.copyOf(keyBytes, 32);
        }
        try
        {
            SecretKeyFactory pbkdf2 = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            String prefixedKeyString = new String(keyBytes);
            // PBKDF2 with HMAC-SHA1 over the salt bytes; saltLength is the derived key size in
            // bits, so 256 gives a 32-byte AES key and 128 a 16-byte one.
            SecretKey keyWithSalt = pbkdf2.generateSecret(new PBEKeySpec(prefixedKeyString.toCharArray(), keySalt.getBytes(), saltIteration, saltLength));
            byte[] saltedSecretKey = new SecretKeySpec(keyWithSalt.getEncoded(), "AES").getEncoded();
            Cipher cipher = createCipher(saltedSecretKey);
            if (cipher != null)
            {
                try
                {
                    // The Base64 text is decoded and then decrypted in one doFinal call; the
                    // output is the key that DecryptTask later hands to decryptFile.
                    return cipher.doFinal(Base64.decode(encryptedKey, 2));
                }
                catch (IllegalBlockSizeException e)
                {
                    if (AppConfig2.debug)
                    {
                        e.printStackTrace();
                    }
                }
                catch (BadPaddingException e)
                {
                    if (AppConfig2.debug)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns true only when every input is present, a cipher could be built and the copy reported
     * a positive count; any exception yields false.
     */
    final boolean decryptFile(File sourcePath, File targetPath, byte[] key)
    {
        boolean success = false;
        if (sourcePath != null && targetPath != null && key != null && key.length != 0)
        {
            Cipher cipher = createCipher(key);
            if (cipher != null)
            {
                try
                {
                    // Requires free space of twice the source size, for example 10 MB for a 5 MB
                    // file, before any output is written.
                    jp.quatenex.line.androig.common.util.io.AppStorage.checkFreeSpace(sourcePath.length() * 2);
                    FileInputStream fis = new FileInputStream(sourcePath);
                    try
                    {
                        // The streams are nested so that each is closed by its own finally, output
                        // first, even when the copy throws.
                        FileOutputStream fos = new FileOutputStream(targetPath);
                        try
                        {
                            if (IoUtils.copy(new CipherInputStream(fis, cipher), fos, false) > 0)
                            {
                                success = true;
                            }
                        }
                        finally
                        {
                            fos.close();
                        }
                    }
                    finally
                    {
                        fis.close();
                    }
                }
                catch (Exception e)
                {
                    if (AppConfig2.debug)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return success;
    }

    // Creates a cipher in decrypt mode.
    private Cipher createCipher(byte[] encryptionKey)
    {
        Cipher cipher = null;
        try
        {
            cipher = Cipher.getInstance(transformation);
            SecretKeySpec key = new SecretKeySpec(encryptionKey, algorithm);
            if (iv != null)
            {
                cipher.init(2, key, iv);
            }
            else
            {
                cipher.init(2, key);
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        catch (NoSuchPaddingException e)
        {
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        catch (InvalidKeyException e)
        {
            // Here getInstance succeeded but init rejected the key or parameters, so the
            // half-configured cipher is discarded and null is returned.
            cipher = null;
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        catch (InvalidAlgorithmParameterException e)
        {
            cipher = null;
            if (AppConfig2.debug)
            {
                e.printStackTrace();
            }
        }
        return cipher;
    }
}
