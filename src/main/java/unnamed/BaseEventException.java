/*
 * Checked exception base that is created bare or wrapping a cause; EventException extends it.
 */
package unnamed;

public class BaseEventException extends Exception
{

    public BaseEventException()
    {
    }

    public BaseEventException(Throwable throwable)
    {
        super(throwable);
    }
}
