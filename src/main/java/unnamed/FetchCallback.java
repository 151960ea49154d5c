/*
 * Decides what to do with a loaded batch of stored entries. A due batch is uploaded through the
 * manager's uploader with a ValidateCallback, which later deletes the sent entries. Otherwise the
 * pass may schedule one delayed refresh and then releases the waiting FetchAdTask. The latch must
 * be counted down exactly once per pass, on every path.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class FetchCallback
    implements AdEntriesListener
{

    FetchCallback(AdRequestManager2 adrequestmanager2, boolean flag, CountDownLatch countdownlatch)
    {
        super();
        manager = adrequestmanager2;
        forceRefresh = flag;
        latch = countdownlatch;
    }

    @Override
    public final void onEntriesLoaded(List<AdEntry> list)
    {
        AdRequestManager2 adrequestmanager2 = manager;
        boolean flag;
        // Upload once enough entries are queued or the oldest one has waited the send interval
        if(list.size() > 0)
        {
            RemoteConfig remoteconfig = adrequestmanager2.configProvider.getConfig();
            int i = remoteconfig.getHighWatermarkCount();
            // Example: with a high watermark of 50, a batch of 50 uploads at once. With an
            // interval of 60, a batch of 10 whose first entry is 70 s old uploads, since 70000 >=
            // 60000. A first entry only 30 s old waits.
            if(list.size() >= i)
            {
                flag = true;
            } else
            {
                long l = System.currentTimeMillis();
                int j = remoteconfig.getSendIntervalTime();
                long l1 = list.get(0).getCreatedAt().longValue();
                // Only the first entry's timestamp is checked, so the list is expected oldest
                // first. j * 1000 is computed in int before widening.
                flag = l - l1 >= (long)(j * 1000);
            }
        } else
        {
            flag = false;
        }
        if(!flag)
        {
            // Only forced passes with a non-empty, not-yet-due batch schedule a retry. The retry
            // runs sendIntervalTime + 1 seconds later, for example 61 s for a 60 s interval, so
            // the oldest entry is past due by then. The second check under the manager's lock
            // keeps at most one retry pending.
            if(forceRefresh && !list.isEmpty())
            {
                AdRequestManager2 adrequestmanager2_1 = manager;
                if(adrequestmanager2_1.refreshFuture == null)
                {
                    synchronized(adrequestmanager2_1)
                    {
                        if(adrequestmanager2_1.refreshFuture == null)
                        {
                            int k = adrequestmanager2_1.configProvider.getConfig().getSendIntervalTime();
                            adrequestmanager2_1.refreshFuture = adrequestmanager2_1.executor.schedule(new RefreshRunnable(adrequestmanager2_1), k + 1, TimeUnit.SECONDS);
                        }
                    }
                }
            }
            // Released here so FetchAdTask returns at once instead of waiting out its 30 s
            // timeout.
            latch.countDown();
        } else
        {
            try
            {
                ValidateCallback validatecallback = new ValidateCallback(this, list);
                manager.adStore.upload(list, validatecallback);
            }
            catch(Exception exception)
            {
                // If upload throws, the latch is released here so FetchAdTask stops waiting. The
                // entries are not deleted, so a later pass loads them again.
                latch.countDown();
            }
        }
    }

    final AdRequestManager2 manager;
    final boolean forceRefresh;
    final CountDownLatch latch;
}
