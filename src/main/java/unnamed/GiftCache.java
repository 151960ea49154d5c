package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The theme downloads of the shop lists that outlive their rows: a recycled row attaches its
 * download again, and a removed row's download is forgotten.
 */
public final class GiftCache {

    private final Set<ThemeDownloadKey> tasks =
            Collections.newSetFromMap(new ConcurrentHashMap<ThemeDownloadKey, Boolean>());

    GiftCache() {
    }

    /** Keeps the download; one attached for the first time with autoStart is started. */
    public final void attachTask(ThemeDownloadKey task, boolean autoStart) {
        if (task != null && tasks.add(task) && autoStart) {
            GiftManager.getInstance().getDownloader().download(task, new ThemeDownloadListener[0]);
        }
    }

    public final boolean hasTask(ThemeDownloadKey task) {
        return task != null && tasks.contains(task);
    }

    /**
     * Forgets the download. One already running is not stopped (the shop download cannot be
     * cancelled); its result just reaches no row.
     */
    public final void removeTask(ThemeDownloadKey task) {
        if (task != null) {
            tasks.remove(task);
        }
    }
}
