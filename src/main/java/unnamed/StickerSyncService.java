package unnamed;

import jp.quatenex.line.androig.service.PeriodicSyncTask;

public final class StickerSyncService extends PeriodicSyncTask
{
    private static final String LOG_TAG;

    static {
        LOG_TAG = "IREMgr." + "Sticon.Synchronization";
    }

    @Override
    protected final void scheduleNextSync(long nextSyncTime)
    {
        // A given time is used as is. With no time given and a last sync stored, the next run is
        // 24 hours after that sync. Otherwise it is two hours from now, unless randomChance(0.3f)
        // returns true, in which case nothing is scheduled.
        long realNextTime = -1;
        if (nextSyncTime <= 0L) {
            long lastSyncTime = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).getLong("lst", -1L);
            if (lastSyncTime > 0L) {
                realNextTime = 86400000L + lastSyncTime;
            }
        } else {
            realNextTime = nextSyncTime;
        }

        if (realNextTime < 0L && !randomChance(0.3f)) {
            realNextTime = System.currentTimeMillis() + 1000L * 60 * 60 * 2;
        }

        if (realNextTime > 0L) {
            scheduleAt(realNextTime);
        }
    }

    @Override
    protected final void syncStickers()
    {
        // Success schedules the next run 24 hours later. Any failure retries after three hours
        // (10800000 ms).
        try {
            StickerManager.getInstance().fetchNewBadgeFlag(false);
            scheduleAt(System.currentTimeMillis() + 86400000L);
        }
        catch (Throwable e) {
            scheduleAt(System.currentTimeMillis() + 10800000L);
        }
    }
}
