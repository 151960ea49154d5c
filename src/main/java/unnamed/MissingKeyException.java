/*
 * Thrown when a needed E2EE key is absent or its id differs from the expected one.
 */
package unnamed;

public final class MissingKeyException extends Exception
{

    private static final long serialVersionUID = -5979752438188395808L;

    public MissingKeyException()
    {
    }
}
