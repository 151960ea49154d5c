/*
 * Checked exception that wraps a failure in the encrypted email request flow.
 */
package unnamed;

public final class EmailRegistrationException
    extends Exception
{

    public EmailRegistrationException(Throwable throwable)
    {
        super(throwable);
    }
}
