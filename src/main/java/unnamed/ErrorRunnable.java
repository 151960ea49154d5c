/*
 * Runnable posted by MainThreadCallback.postError; it hands the stored error to onError on the
 * main thread.
 */
package unnamed;

final class ErrorRunnable implements Runnable
{
	final MainThreadCallback callback;
	final Throwable error;
    
    ErrorRunnable(MainThreadCallback pCallback, Throwable pError)
    {
        callback = pCallback;
        error = pError;
    }

    @Override
    public final void run()
    {
        callback.onError(error);
    }
}
