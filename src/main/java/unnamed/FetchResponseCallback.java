/*
 * Records in FetchState how a long-polling cancel ended: an OK result zeroes endTime, while any
 * other result, null included, stamps the current time. The finally block resets the owner's
 * requestInProgress, so scheduleNextFetch can issue another cancel even if this throws.
 */
package unnamed;

final class FetchResponseCallback
        implements ResponseCallback
{
    final FetchOperationManager owner;

    FetchResponseCallback(FetchOperationManager owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onResponse(HttpConnection connection, HttpResult result)
    {
        try
        {
            boolean completeState = false;
            if ((result != null) && (result.getResultCode() == ResultCode.OK))
            {
                completeState = true;
                
                FetchState.getInstance().endTime = 0L;
            }

            if (!completeState)
            {
                FetchState.getInstance().endTime = System.currentTimeMillis();
            }
        }
        finally
        {
            this.owner.requestInProgress.set(false);
        }
    }
}
