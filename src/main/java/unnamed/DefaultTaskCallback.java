/*
 * Base TaskCallback2 whose work succeeds at once and whose three outcome callbacks all end in
 * onFinished, which subclasses can override together with doInBackground. Errors also go to
 * errorHandler, which defaults to a shared DefaultErrorListener.
 */
package unnamed;

public class DefaultTaskCallback implements TaskCallback2
{

    public DefaultTaskCallback()
    {
        this(DEFAULT_ERROR_HANDLER);
    }

    public DefaultTaskCallback(ErrorListener2 errorListener)
    {
        errorHandler = errorListener;
    }

    public boolean doInBackground()
    {
        return true;
    }

    public void onSuccess()
    {
        onFinished();
    }

    public void onCancel()
    {
        onFinished();
    }

    public void onError(Exception exception, String message)
    {
        (new StringBuilder()).append(exception.toString()).append(", errorMessage: ").append(message);
        // With a null errorHandler the error is not shown, but onFinished still runs.
        if(errorHandler != null)
            errorHandler.onError(exception);
        onFinished();
    }

    public void onFinished()
    {
    }

    private static final ErrorListener2 DEFAULT_ERROR_HANDLER = new DefaultErrorListener();
    private ErrorListener2 errorHandler;

}
