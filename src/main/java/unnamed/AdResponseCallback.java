/*
 * Adapts an ad response back to the AdTracker that requested it, passing it unchanged to
 * dispatchResponse.
 */
package unnamed;

final class AdResponseCallback implements AdResponseListener
{

    AdResponseCallback(AdTracker adtracker)
    {
        super();
        tracker = adtracker;
    }

    @Override
    public final void onResponse(AdResponse adresponse)
    {
        tracker.dispatchResponse(adresponse);
    }

    final AdTracker tracker;
}
