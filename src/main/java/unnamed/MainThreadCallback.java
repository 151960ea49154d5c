/*
 * Lets any thread report a result or an error; each is posted to a main-looper handler, so
 * onResult and onError run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadCallback<T>
{
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void postResult(T result)
    {
        handler.post(new SuccessRunnable(this, result));
    }

    public final void postError(Throwable error)
    {
        handler.post(new ErrorRunnable(this, error));
    }

    public abstract void onResult(T result);

    public abstract void onError(Throwable t);
}
