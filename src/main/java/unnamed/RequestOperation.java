/*
 * Base class for requests whose responses come back as received operations. run stamps the request
 * time, registers the instance with RequestRegistry, calls the subclass's doRequest and turns any
 * exception into an error callback. At most one of notifyCallback, notifyError or completeCallback
 * reaches the stored callback, guarded by a compare-and-set flag, and delivery runs on a shared
 * callback executor. shouldHandle marks the response as received and fires the success callback
 * when process accepts the operation.
 */
package unnamed;

import android.text.format.DateFormat;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.ThreadPools;

public abstract class RequestOperation extends AbstractReceiveOperation implements Runnable
{
    /**
     * True for instances that send a request; the other instances only receive and get reqSeq -1.
     */
    private final boolean isRequestInstance;
    private final int reqSeq;

    private long requestedTime;
    private AtomicBoolean callbackExecuted = new AtomicBoolean(false);
    private volatile boolean received;
    /**
     * True only for the (reqSeq, callback) constructor; in run it chooses between writing into the
     * registry's map directly and calling register.
     */
    private final boolean registerOnRun;
    OperationCallback callback;
    private static final Executor callbackExecutor;

    static 
    {
        RequestOperation.class.getSimpleName();
        callbackExecutor = ThreadPools.getCallbackExecutor();
    }

    /**
     * Takes the sequence number from the caller instead of SequenceGenerator and fixes the type to
     * SEND_MESSAGE.
     */
    protected RequestOperation(int reqSeq, OperationCallback callback)
    {
        super(RequestType3.SEND_MESSAGE);
        isRequestInstance = true;
        registerOnRun = true;
        this.reqSeq = reqSeq;
        this.callback = callback;
    }

    protected RequestOperation(RequestType3 requestType, boolean isRequestInstance)
    {
        super(requestType);
        this.isRequestInstance = isRequestInstance;
        registerOnRun = false;
        if(this.isRequestInstance)
            reqSeq = SequenceGenerator.nextRequestSeq();
        else
            reqSeq = -1;
    }

    protected RequestOperation(RequestType3 requestType, OperationCallback callback)
    {
        // Always a request instance, so it draws a new sequence number.
        this(requestType, true);
        this.callback = callback;
    }

    public final boolean isRequestInstance()
    {
        return isRequestInstance;
    }

    public final int getReqSeq()
    {
        return reqSeq;
    }

    public final long getRequestedTime()
    {
        return requestedTime;
    }

    public final boolean isCallbackPending()
    {
        // Returns true once a delivery has been claimed, or when the flag is null, and false while
        // no delivery has happened.
        return callbackExecuted == null || callbackExecuted.get();
    }

    public final boolean isReceived()
    {
        return received;
    }

    @Override
    public void run()
    {
        requestedTime = System.currentTimeMillis();
        if(registerOnRun)
        {
            RequestRegistry registry = RequestRegistry.getInstance();
            long seqKey = reqSeq;
            // registered under the negated sequence number
            registry.requests.put(((int) (seqKey * (long) -1)), this);
        } else
        {
            RequestRegistry.getInstance().register(reqSeq, this);
        }
        try
        {
            doRequest(reqSeq);
        }
        catch(Exception e)
        {
            // A failing doRequest claims the callback with the error, so a later response cannot
            // also report success.
            notifyError(e);
        }
        // Runs only when no callback has been claimed yet.
        if(!isCallbackPending())
          FetchScheduler.scheduleFromConfig().requestNow();
    }

    public static void releaseSlot()
    {
        FetchScheduler.scheduleFromConfig().requestNow();
    }

    public final void notifyCallback()
    {
        // compareAndSet lets only the first of the three notify methods through; the field is
        // cleared so the callback is not kept after delivery.
        if(callbackExecuted.compareAndSet(false, true))
        {
            OperationCallback callback = this.callback;
            this.callback = null;
            if(callback != null)
                callbackExecutor.execute(new SuccessNotifier(this, callback));
        }
    }

    public final void notifyError(Throwable t)
    {
        if(callbackExecuted.compareAndSet(false, true))
        {
            OperationCallback callback = this.callback;
            this.callback = null;
            if(callback != null)
                callbackExecutor.execute(new ErrorNotifier(this, callback, t));
        }
    }

    protected final void completeCallback()
    {
        if(callbackExecuted.compareAndSet(false, true))
        {
            try
            {
                // Exceptions from onComplete are swallowed so the callback is still reported.
                onComplete();
            }
            catch(Exception exception) { }
            OperationCallback callback = this.callback;
            this.callback = null;
            if(callback != null)
                callbackExecutor.execute(new EmptyResultNotifier(this, callback));
        }
    }

    protected void onComplete()
    {
    }

    protected abstract void doRequest(int i);

    @Override
    protected final boolean shouldHandle(Operation op)
        throws TException
    {
        // received is set before processing, so it stays true even when process rejects the
        // operation.
        if(isRequestInstance)
            received = true;
        boolean processedOp = process(op);
        if(isRequestInstance && processedOp)
            notifyCallback();
        return processedOp;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AbstractRequestAndReceiveOperation [opType=").append(getOpType()).append(", reqSeq=").append(reqSeq).append(", isRequestInstance=").append(isRequestInstance);
        // The pattern kk shows the hour as 01 to 24.
        if(isRequestInstance)
            builder.append(", requestedTime=").append(DateFormat.format("kk:mm:ss", requestedTime)).append(", isExecutedCallback=").append(callbackExecuted.get()).append(", isReceivedOperation=").append(received);
        builder.append("]");
        return builder.toString();
    }
}
