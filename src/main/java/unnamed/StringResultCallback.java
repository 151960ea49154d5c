/*
 * Forwards a service result, cast to String, or an error to the wrapped callback through the
 * shared poster in ChannelAccessService.
 */
package unnamed;

final class StringResultCallback implements Callback2
{
    final ChannelAccessService manager;
    final Callback callback;

    StringResultCallback(ChannelAccessService manager, Callback callback)
    {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object retValue)
    {
        // A non-String result fails here with ClassCastException before anything is posted.
        String state = (String) retValue;
        ChannelAccessService.getCallbacks().postSuccess(callback, state);
    }

    @Override
    public final void onError(Throwable object)
    {
        ChannelAccessService.getCallbacks().postError(callback, object);
    }
}
