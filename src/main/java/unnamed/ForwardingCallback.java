/*
 * Response listener that delivers each ad response to the wrapped listener through
 * AdRequestManager.selectAndDeliver. With assertions on, the wrapped listener must be non-null.
 * The assertion flag is read from AdRequestManager's class, not from this one.
 */
package unnamed;

final class ForwardingCallback implements AdResponseListener
{
    private static final boolean assertionsDisabled = !AdRequestManager.class.desiredAssertionStatus();
    final AdRequestManager owner;
    AdResponseListener callback;

    public ForwardingCallback(AdRequestManager adrequestmanager, AdResponseListener adresponsehandler)
    {
        super();
        owner = adrequestmanager;
        if(!assertionsDisabled && adresponsehandler == null)
        {
            throw new AssertionError();
        } else
        {
            callback = adresponsehandler;
            return;
        }
    }

    @Override
    public final void onResponse(AdResponse adresponse)
    {
        AdRequestManager.selectAndDeliver(callback, adresponse);
    }
}
