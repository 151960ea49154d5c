/*
 * Callback that DecryptTask calls once, passing whether the key recovery and the file decryption
 * both succeeded.
 */
package unnamed;

public interface DecryptCallback
{
    void onResult(boolean success);
}
