/*
 * Forwards the outcome of adding an SNS id to the manager's handler under the request id it was
 * built with. Success values are cast to String.
 */
package unnamed;

final class SnsTokenCallback
    implements Callback2
{
    final SnsManager owner;
    final int requestId;
    final SnsCallback callback;
    SnsTokenCallback(SnsManager nsmanager, int i, SnsCallback snscallback)
    {
        owner = nsmanager;
        requestId = i;
        callback = snscallback;
    }
    @Override
    public final void onSuccess(Object obj)
    {
        String s = (String)obj;
        owner.getHandler().postResult(requestId, callback, s);
    }
    @Override
    public final void onError(Throwable throwable)
    {
        owner.getHandler().postError(requestId, callback, throwable);
    }
}
