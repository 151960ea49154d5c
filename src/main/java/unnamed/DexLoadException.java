/*
 * Checked exception for a failure to load a dex module, carrying a message and its underlying
 * cause.
 */
package unnamed;

public class DexLoadException extends Exception {

    private static final long serialVersionUID = 228539248917551573L;

    public DexLoadException(final String message, final Throwable tr) {
        super(message, tr);
    }

}
