/*
 * Forwards the outcome of removing an SNS id to the manager's handler under the stored request id.
 * Success carries a Void value, and errors pass through unchanged.
 */
package unnamed;

final class SnsDisconnectCallback
    implements Callback2
{
    final SnsManager owner;
    final int requestId;
    final SnsCallback callback;

    SnsDisconnectCallback(SnsManager snsmanager, int i, SnsCallback snscallback)
    {
        owner = snsmanager;
        requestId = i;
        callback = snscallback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        Void void1 = (Void)obj;
        owner.getHandler().postResult(requestId, callback, void1);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        owner.getHandler().postError(requestId, callback, throwable);
    }
}
