/*
 * Uploads one event immediately instead of queuing it. The event is wrapped in a PendingEvent
 * stamped with the manager's clock and the current time. Its payload is copied into a single
 * AdEntry and sent as a one-element list. ReportResponseCallback handles the result.
 */
package unnamed;

import java.util.ArrayList;

final class ReportTask implements Runnable
{

    ReportTask(AdRequestManager2 adrequestmanager2, AdEvent adevent, CompletionCallback completioncallback)
    {
        super();
        manager = adrequestmanager2;
        event = adevent;
        callback = completioncallback;
    }

    @Override
    public final void run()
    {
        PendingEvent pendingevent = new PendingEvent(event, manager.clock, System.currentTimeMillis());
        AdEntry adentry = new AdEntry();
        adentry.setPayload(pendingevent.getPayload());
        ArrayList arraylist = new ArrayList();
        arraylist.add(adentry);
        try
        {
            ReportResponseCallback reportresponsecallback = new ReportResponseCallback(this, pendingevent);
            manager.adStore.upload(arraylist, reportresponsecallback);
        }
        catch(Exception exception) { }
    }

    final AdRequestManager2 manager;
    final AdEvent event;
    final CompletionCallback callback;
}
