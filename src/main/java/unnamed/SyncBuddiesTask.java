/*
 * Checks a fixed list of account ids against the local contact table and asks the contact registry
 * to sync those not yet marked as buddies, blocking until that sync ends. The static method can
 * also be called directly; the task wrapper only sets the sync type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SyncBuddiesTask extends BaseTask {
    /**
     * Only contacts that getByMids returns for these ids are considered, so an id with no returned
     * contact is never synced.
     */
    private static final String[] buddyIds = new String[]{"u259ffac631cb4074d97331fb43766f85", "ube3d66a9178f0713d4cc7d67b112ce61", "u42f5d7c0d7d7bb342455907506017a2f", "ubaca5df524da53eda4591b6510484bdc", "ue0a0c25b33620d40ccf2f0e9c452486d", "ubf508d1ef8f80434a70eb0056553d513", "u7c3a002c4cac01340bf0c5099031982c", "u968329ba05bd3a3253cf98aa27023f53", "ud483e5a0f3a7bdebd278cbe8996550ce", "u9300b9e257a5dd35a6dc11a7c3838479", "u9d46a8b9c61d8332c5b50e47725ea18f", "u4a8e9fe9ccf49b1efa10159637c48d40", "u68724c08bd7e38789b6f07a7547c7e9d", "u230bb7a296030d28d6b51fa5e5105a4c", "u5940548f7bbe149803f5295b6b40f7b2", "ucae8cf5005e85d0bf1b0e36309efedba", "u27a053ea9a84f0a502608127f9ac0054", "u8e9b279744ef3f9f35a84caa40222116", "ub17e32003d5bcc523edff15580249d21", "u05a38bce7f8ce832bdffa654b97308ba", "u19ab4cd1b251e93f01fe896be494de90", "u0df29b59b2461011e4630265f2f8cc1c", "u5f2baf40b07cd478c3394a8cac6bc9fb", "u970f6b59829296f6d2aacaacc89183d9", "u67ca41512decd75d37fb3aa13ba8ef31"};

    public SyncBuddiesTask(byte b) {
        this();
    }

    private SyncBuddiesTask() {
        super(-1, SyncType.SYNC_BOT_TO_BUDDY);
    }

    @Override
    public final Object execute() throws Exception {
        syncBuddiesByIds();
        return null;
    }

    public static void syncBuddiesByIds() throws Exception {
        List<String> midList = new ArrayList();
        for (Contact2 contact : ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), Arrays.asList(buddyIds))) {
            if (!contact.isBuddy()) {
                midList.add(contact.getMid());
            }
        }
        // BlockingSyncCallback lets this worker thread wait on the asynchronous sync and then
        // rethrow its error, so the task fails when the sync does.
        BlockingSyncCallback callback = new BlockingSyncCallback(null);
        ContactRegistry.getInstance().syncList(callback, midList);
        callback.await();
        Exception error = callback.getError();
        if (error != null) {
            throw error;
        }
    }
}
