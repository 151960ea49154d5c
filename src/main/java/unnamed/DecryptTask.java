/*
 * Runnable that holds the inputs of one decryption job. When run, it asks its ToneDecryptor to
 * recover the file key from the encoded data and password, then to decrypt the source file into
 * the target file. The outcome goes to the callback on whichever thread runs the task.
 */
package unnamed;

import java.io.File;

final class DecryptTask implements Runnable
{
    final ToneDecryptor decryptor;
    final String encodedData;
    final String password;
    final String salt;
    final int iterations;
    final int keyLength;
    final File sourceFile;
    final File targetFile;
    final DecryptCallback callback;

    DecryptTask(ToneDecryptor decryptor, String encodedData, String password, String salt, int iterations, int keyLength, File sourceFile, File targetFile, DecryptCallback callback)
    {
        this.decryptor = decryptor;
        this.encodedData = encodedData;
        this.password = password;
        this.salt = salt;
        this.iterations = iterations;
        this.keyLength = keyLength;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        boolean success = false;
        byte[] key = decryptor.decryptBytes(encodedData, password, salt, iterations, keyLength);
        // A null key means key recovery failed, so the file step is skipped and false is reported.
        if (key != null)
        {
            success = decryptor.decryptFile(sourceFile, targetFile, key);
        }
        if (callback != null)
        {
            callback.onResult(success);
        }
    }
}
