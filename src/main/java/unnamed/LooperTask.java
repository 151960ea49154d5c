package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

/**
 * Runs one Loadable on the runner's thread and reports the end on the caller's looper: the runner
 * is marked idle, and the error callback hears of a failed load. A cancelled load ends quietly.
 */
final class LooperTask extends Handler implements Runnable
{
    private static final String TAG = "LooperTask";
    private static final int MSG_END = 0;
    private static final int MSG_ERROR = 1;

    private final TaskRunner runner;
    private final Loadable loadable;
    private final ErrorCallback errorCallback;
    private volatile Thread executorThread;

    LooperTask(TaskRunner runner, Looper looper, Loadable loadable, ErrorCallback errorCallback)
    {
        super(looper);
        this.runner = runner;
        this.loadable = loadable;
        this.errorCallback = errorCallback;
    }

    /** Asks the load to stop and interrupts its thread. */
    public final void cancel()
    {
        loadable.cancelLoad();
        Thread thread = executorThread;
        if (thread != null)
        {
            thread.interrupt();
        }
    }

    @Override
    public final void run()
    {
        try
        {
            executorThread = Thread.currentThread();
            if (!loadable.isLoadCanceled())
            {
                loadable.load();
            }
            sendEmptyMessage(MSG_END);
        }
        catch (IOException e)
        {
            Log.w(TAG, "load failed", e);
            obtainMessage(MSG_ERROR, e).sendToTarget();
        }
        catch (InterruptedException e)
        {
            // Only a cancelled load is interrupted
            sendEmptyMessage(MSG_END);
        }
        catch (RuntimeException e)
        {
            Log.e(TAG, "unexpected error while loading", e);
            obtainMessage(MSG_ERROR, e).sendToTarget();
        }
        finally
        {
            executorThread = null;
        }
    }

    @Override
    public final void handleMessage(Message msg)
    {
        TaskRunner.access$1800(runner);
        TaskRunner.access$2000(runner);
        if (msg.what == MSG_ERROR && !loadable.isLoadCanceled() && errorCallback != null)
        {
            errorCallback.onError();
        }
    }
}
