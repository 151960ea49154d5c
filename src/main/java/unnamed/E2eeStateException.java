/*
 * Checked exception carrying no message, cause or extra state.
 */
package unnamed;

public final class E2eeStateException extends Exception
{

    private static final long serialVersionUID = -3165416604844340323L;

    public E2eeStateException()
    {
    }
}
