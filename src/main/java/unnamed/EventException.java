/*
 * Concrete BaseEventException, created bare or wrapping a cause.
 */
package unnamed;

public final class EventException extends BaseEventException
{


    public EventException()
    {
    }

    public EventException(Throwable throwable)
    {
        super(throwable);
    }
}
