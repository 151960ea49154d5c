/*
 * Runs one batch pass. It loads up to the configured bulk count of stored entries and hands them
 * to FetchCallback. It then blocks its executor thread until the callback chain counts the latch
 * down or 30 seconds pass.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class FetchAdTask implements Runnable
{

    FetchAdTask(AdRequestManager2 adrequestmanager2, boolean flag)
    {
        super();
        manager = adrequestmanager2;
        forceRefresh = flag;
    }

    @Override
    public final void run()
    {
        CountDownLatch countdownlatch = new CountDownLatch(1);
        AdRequestManager2 adrequestmanager2 = manager;
        boolean flag = forceRefresh;
        FetchCallback fetchcallback = new FetchCallback(adrequestmanager2, flag, countdownlatch);
        int i = manager.configProvider.getConfig().getBulkCount();
        adrequestmanager2.requestFetcher.load(fetchcallback, i);
        try
        {
            // Each branch through FetchCallback, ValidateCallback and ValidateDoneCallback counts
            // the latch down once. The timeout covers a chain that never reaches one, and an
            // interrupt simply ends the wait.
            countdownlatch.await(30L, TimeUnit.SECONDS);
        }
        catch(InterruptedException interruptedexception) { }
    }

    final AdRequestManager2 manager;
    final boolean forceRefresh;
}
