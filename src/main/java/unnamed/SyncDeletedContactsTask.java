/*
 * Re-syncs contacts marked unregistered in batches of 100, one blocking registry call at a time,
 * and stops at the first failed batch.
 */
package unnamed;

import java.util.List;

public final class SyncDeletedContactsTask extends BaseTask {
    public SyncDeletedContactsTask(byte b) {
        this();
    }

    private SyncDeletedContactsTask() {
        super(-1, SyncType.SYNC_DELTED_STATUS_CONTACT);
    }

    @Override
    public final Object execute() throws Exception {
        List<String> midList = ContactDao.getUnregisteredMids(DatabaseManager.getWritableDatabase2(DbType.MAIN));
        int total = midList.size();
        if (total > 0) {
            // Example: 250 ids give maxBatches 2, so the passes cover 0-99, 100-199 and 200-249;
            // Math.min keeps the last end at total.
            int maxBatches = total / 100;
            for (int index = 0; index <= maxBatches; index++) {
                int start = index * 100;
                List<String> batch = midList.subList(start, Math.min(start + 100, total));
                BlockingSyncCallback callback = new BlockingSyncCallback(null);
                ContactRegistry.getInstance().syncList(callback, batch);
                callback.await();
                Exception error = callback.getError();
                if (error != null) {
                    // Batches that were already synced stay synced when a later batch throws.
                    throw error;
                }
            }
        }
        return null;
    }
}
