/*
 * Runs a one-time badge sync. When the STICON preference store holds a positive "lst" value the
 * task does nothing; otherwise it asks StickerManager to fetch the new-badge flag with force.
 */
package unnamed;

final class InitStickerTask implements Runnable{

    final StickerManager manager;

    InitStickerTask(StickerManager stickerManager) {
        manager = stickerManager;
    }

    @Override
    public final void run() {
        boolean calledBefore = false;
        try {
            // If reading the preference throws, calledBefore stays false and the sync still runs.
            calledBefore = PrefStoreRegistry.openPrefs(PrefStoreName.STICON).getLong("lst", -1) > 0;
        } catch (Throwable ignore) {
        }

        if (calledBefore) {
            return;
        } else {
            // A bound of 1 gives two attempts (i = 0 and 1). A call that succeeds returns at once,
            // and an exception moves on to the next attempt.
            int wrapTime = 1;
            for (int i = 0; i <= wrapTime; ++i) {
                try {
                    StickerManager.getInstance().fetchNewBadgeFlag(true);
                    return;
                } catch (Exception e) {
                }
            }
        }
    }
}
