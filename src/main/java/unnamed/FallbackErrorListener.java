/*
 * Shared default error listener of SimpleAsyncTask; it shows each reported exception through
 * DialogUtils3.showError.
 */
package unnamed;

final class FallbackErrorListener
    implements ErrorListener2
{

    FallbackErrorListener()
    {
    }

    public final void onError(Exception exception)
    {
        DialogUtils3.showError(exception);
    }
}
