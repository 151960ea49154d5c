package unnamed;

/**
 * Opens or creates the index database. With clearFirst set, it reopens before the first access.
 */
final class OpenDatabaseTask implements Runnable {
    final SearchIndexer store;
    final boolean clearFirst;

    OpenDatabaseTask(SearchIndexer store, boolean clearFirst) {
        this.store = store;
        this.clearFirst = clearFirst;
    }

    @Override
    public final void run() {
        // State is reset before the storage check, so it is reset even when storage is too low to
        // continue.
        this.store.resetState();
        if (this.store.checkStorage(true)) {
            synchronized (this.store.dbName) {
                if (this.clearFirst) {
                    this.store.reopenIfChanged();
                }
                try {
                    if (this.store.helper.getWritableDatabase() != null) {
                        // A freshly opened database starts with zeroed counters and goes straight
                        // into optimize.
                        this.store.updatedCount = 0;
                        this.store.pendingDuration = 0;
                        this.store.ready = true;
                        this.store.scheduleOptimize();
                    }
                } catch (Exception e) {
                    // isCreating (the FTS table could not be created) is read before close, so the
                    // helper's state is captured first. An unrecoverable failure disables the
                    // store; any other failure marks it broken.
                    boolean broken = this.store.helper.isCreating();
                    if (this.store.helper != null) {
                        this.store.helper.close();
                    }
                    this.store.reopenIfChanged();
                    if (broken) {
                        this.store.disabled = true;
                    } else {
                        this.store.broken = true;
                    }
                }
            }
        }
    }
}
