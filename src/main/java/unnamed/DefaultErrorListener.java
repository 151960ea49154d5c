/*
 * Error listener that hands each exception to DialogUtils3.showError; DefaultTaskCallback uses it
 * when no listener is given.
 */
package unnamed;

final class DefaultErrorListener
    implements ErrorListener2
{

    DefaultErrorListener()
    {
    }

    public final void onError(Exception exception)
    {
        DialogUtils3.showError(exception);
    }
}
