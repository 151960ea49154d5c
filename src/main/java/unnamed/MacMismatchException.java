/*
 * Thrown by decryptMessage when the stored MAC does not match the ciphertext.
 */
package unnamed;

public final class MacMismatchException extends Exception
{

    private static final long serialVersionUID = 2914099922586542901L;

    public MacMismatchException()
    {
    }
}
