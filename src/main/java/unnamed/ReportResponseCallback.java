/*
 * Finishes an immediate report upload. On success it completes the caller's callback at once. On
 * failure it marks the event for retry and saves it to the event store, completing the callback
 * only after that save.
 */
package unnamed;

final class ReportResponseCallback
    implements HttpCallback
{

    ReportResponseCallback(ReportTask reporttask, PendingEvent pendingevent)
    {
        super();
        task = reporttask;
        event = pendingevent;
    }

    @Override
    public final void onResponse(HttpRequest2 httprequest2, HttpResponse httpresult)
    {
        if(httpresult.isSuccess())
        {
            task.callback.onDone();
        } else
        {
            event.markRetry();
            task.manager.requestFetcher.save(event, new ReportDoneCallback(this));
        }
    }

    final ReportTask task;
    final PendingEvent event;
}
