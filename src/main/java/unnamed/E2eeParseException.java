/*
 * Checked exception with only a no-argument constructor.
 */
package unnamed;

public final class E2eeParseException extends Exception
{

    private static final long serialVersionUID = 305672263267852084L;

    public E2eeParseException()
    {
    }
}
