/*
 * Operation callback that lets a waiting thread block on a CountDownLatch until an operation
 * finishes, and then read any error the operation reported. SyncContactsTask creates one callback
 * per operation with a latch of count one, awaits the latch, then calls getError.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

final class LatchResultCallback implements OperationCallback
{
    private CountDownLatch latch;
    /**
     * Stays null on success, so a null from getError means the operation succeeded.
     */
    private Throwable      error;

    public LatchResultCallback(CountDownLatch latch)
    {
        this.latch = latch;
        this.error = null;
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation result)
    {
        this.latch.countDown();
    }

    @Override
    public final void onError(AbstractReceiveOperation target, Throwable e)
    {
        // 대기 중인 스레드가 오류를 볼 수 있도록 latch 를 풀기 전에 저장한다.
        this.error = e;
        this.latch.countDown();
    }

    /**
     * Returns null on success. An error that is already an Exception is returned as it is, while
     * any other Throwable, such as an Error, is wrapped in a new Exception.
     */
    public final Exception getError()
    {
        Exception throwable = null;
        if (this.error != null)
        {
            if (this.error instanceof ServiceException)
            {
                throwable = (ServiceException) this.error;
            }
            else if (this.error instanceof OperationFailedException)
            {
                throwable = (OperationFailedException) this.error;
            }
            else if (this.error instanceof Exception)
            {
                throwable = (Exception) this.error;
            }
            else
            {
                throwable = new Exception(this.error);
            }
        }
        return throwable;
    }
}
