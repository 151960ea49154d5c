/*
 * Lazily created shared map from client id to the ProgressHandler of a listened download; the
 * first getInstance call creates it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class DownloadRegistry {
    final Map<String, ProgressHandler> entries;
    private static DownloadRegistry instance;

    public DownloadRegistry() {
        this.entries = new HashMap<String, ProgressHandler>();
    }

    static DownloadRegistry getInstance()
    {
        if(instance == null)
        {
            instance = new DownloadRegistry();
        }

        return instance;
    }
}
