/*
 * Forwards a profile fetch outcome to the manager's handler under the same request id. Success
 * values are cast to ProfileResult, and errors pass through.
 */
package unnamed;

final class SnsProfileCallback
    implements Callback2
{
    final SnsManager owner;
    final int requestId;
    final SnsCallback callback;

    SnsProfileCallback(SnsManager snsmanager, int i, SnsCallback snscallback)
    {
        owner = snsmanager;
        requestId = i;
        callback = snscallback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ProfileResult snsprofile = (ProfileResult)obj;
        owner.getHandler().postResult(requestId, callback, snsprofile);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        owner.getHandler().postError(requestId, callback, throwable);
    }
}
