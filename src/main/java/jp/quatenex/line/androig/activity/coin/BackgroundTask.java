/*
 * Runs a call as a Runnable: run invokes doInBackground, then passes its value to onResult, or
 * passes any thrown Exception to onError and returns without calling onResult.
 */
package jp.quatenex.line.androig.activity.coin;

import org.apache.thrift.protocol.TProtocolException;

import unnamed.TApplicationException;
import unnamed.ServiceException;

public abstract class BackgroundTask<T>
    implements Runnable
{

    public BackgroundTask()
    {
    }

    protected void onError(Exception exception)
    {
    }

    protected abstract void onResult(T result);

    @Override
    public void run()
    {
        // onResult is called outside the try block, so an exception thrown from onResult itself
        // propagates out of run and is not routed to onError.
        Object obj;
        try
        {
            obj = doInBackground();
        }
        catch (Exception exception)
        {
            onError(exception);
            return;
        }
        onResult((T) obj);
    }

    protected abstract T doInBackground()
        throws TProtocolException, ServiceException, TApplicationException;
}
