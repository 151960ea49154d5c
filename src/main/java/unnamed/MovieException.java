/*
 * Defines a deprecated StorageException subtype for movie storage failures, whose constructors
 * forward message and cause to the superclass.
 */
package unnamed;

@Deprecated
public class MovieException
        extends StorageException
{
    private static final long serialVersionUID = -1698082590955363600L;

    public MovieException()
    {
    }

    public MovieException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }

    public MovieException(String detailMessage)
    {
        super(detailMessage);
    }

    public MovieException(Throwable throwable)
    {
        super(throwable);
    }
}
