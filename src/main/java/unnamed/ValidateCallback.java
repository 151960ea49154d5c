/*
 * Handles the batch upload result. Success deletes the uploaded entries from the event store and
 * continues in ValidateDoneCallback. Failure keeps the entries stored and releases the waiting
 * FetchAdTask.
 */
package unnamed;

import java.util.List;

final class ValidateCallback
    implements HttpCallback
{

    ValidateCallback(FetchCallback fetchcallback, List list)
    {
        super();
        parent = fetchcallback;
        ads = list;
    }

    @Override
    public final void onResponse(HttpRequest2 httprequest2, HttpResponse httpresult)
    {
        if(httpresult.isSuccess())
            parent.manager.requestFetcher.delete(ads, new ValidateDoneCallback(this));
        else
            parent.latch.countDown();
    }

    final FetchCallback parent;
    final List ads;
}
