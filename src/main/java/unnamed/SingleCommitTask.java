/*
 * Worker-thread commit for a single PrefStore write, removal or clear. It commits the editor
 * synchronously, then drops that key's pending value from the store's cache.
 */
package unnamed;

import android.content.SharedPreferences;

final class SingleCommitTask implements Runnable {
    
    final PrefStore owner;
    final SharedPreferences.Editor editor;
    final String key;
    
    SingleCommitTask(PrefStore prefStore, SharedPreferences.Editor editor, String key) {
        owner = prefStore;
        this.editor = editor;
        this.key = key;
    }
    
    @Override
    public final void run() {
        editor.commit();
        // Runs after the commit so reads keep the cached value until the disk has it; a null key,
        // as passed by clear, matches no real key.
        owner.forgetKey(key);
    }
}
