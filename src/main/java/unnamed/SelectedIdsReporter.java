/*
 * Task, queued by AlbumListLoader.onSuccess, that saves the IDs of albums marked new under the
 * current group ID through AlbumAccessCache.
 */
package unnamed;

import java.util.ArrayList;

final class SelectedIdsReporter implements Runnable {

    final ArrayList ids;

    final AlbumListLoader owner;

    SelectedIdsReporter(final AlbumListLoader albumlistloader, final ArrayList arraylist) {
        owner = albumlistloader;
        ids = arraylist;
    }

    @Override
    public final void run() {
        AlbumAccessCache.getInstance();
        AlbumAccessCache.saveSharedUsers(CafeSessionStore.getGroupId(), ids);
    }
}
