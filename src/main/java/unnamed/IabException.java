/*
 * Checked exception that carries an IabResult; the public constructors build that result from a
 * response code and message, the message becomes the exception message, and a cause can be
 * attached.
 */
package unnamed;

public final class IabException extends Exception {
    IabResult result;

    private IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    private IabException(IabResult r, Exception cause) {
        super(r.message, cause);
        this.result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }
}
