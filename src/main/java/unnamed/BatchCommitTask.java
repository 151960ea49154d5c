/*
 * Runs on a worker thread for PrefStore.putAll below SDK 9. It commits the batched editor
 * synchronously, then drops the batch's keys from the store's in-memory cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

final class BatchCommitTask implements Runnable {
    
    final PrefStore owner;
    final SharedPreferences.Editor editor;
    final List keys;
    
    BatchCommitTask(PrefStore prefStore, SharedPreferences.Editor editor, List keys) {
        owner = prefStore;
        this.editor = editor;
        this.keys = keys;
    }
    
    @Override
    public final void run() {
        editor.commit();
        // Forgetting only after the commit keeps reads served from the cache until the disk holds
        // the values.
        owner.forgetKeys(keys);
    }
}
