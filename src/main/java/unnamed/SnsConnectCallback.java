/*
 * Receives the connect lookup's outcome from the service. It casts a success value to
 * SnsIdUserStatus and forwards it, or the error, to the manager's handler under the stored request
 * id.
 */
package unnamed;

final class SnsConnectCallback
    implements Callback2
{
    final SnsManager owner;
    final int requestId;
    final SnsCallback callback;

    SnsConnectCallback(SnsManager snsmanager, int i, SnsCallback snscallback)
    {
        owner = snsmanager;
        requestId = i;
        callback = snscallback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        SnsIdUserStatus snsidstatus = (SnsIdUserStatus)obj;
        owner.getHandler().postResult(requestId, callback, snsidstatus);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        owner.getHandler().postError(requestId, callback, throwable);
    }
}
