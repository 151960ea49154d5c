/*
 * Runnable posted by MainThreadCallback.postResult; it hands the stored result to onResult on the
 * main thread.
 */
package unnamed;

final class SuccessRunnable implements Runnable
{
	final MainThreadCallback callback;
	final Object result;
    
    SuccessRunnable(MainThreadCallback callback, Object result)
    {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run()
    {
        callback.onResult(result);
    }
}
