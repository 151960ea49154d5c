/*
 * Runnable that, when run, saves the given items as shared users of the current session's group
 * through AlbumAccessCache.
 */
package unnamed;

import java.util.ArrayList;

final class AlbumReloadTask implements Runnable {
    final AlbumListScreen host;
    final ArrayList items;
    
    AlbumReloadTask(AlbumListScreen host, ArrayList items) {
        this.host = host;
        this.items = items;
    }
    
    @Override
    public final void run() {
        AlbumAccessCache.getInstance().saveSharedUsers(CafeSessionStore.getGroupId(), items);
    }
}
