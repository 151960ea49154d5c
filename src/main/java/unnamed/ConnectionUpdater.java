package unnamed;

import java.util.List;

/**
 * Takes a freshly ranked endpoint list into use for normal or long-polling requests: the best
 * endpoint still marked available becomes the selector's current one (the best of all when none
 * is marked available).
 */
final class ConnectionUpdater {
    private static final ConnectionUpdater INSTANCE = new ConnectionUpdater();

    private ConnectionUpdater() {
    }

    static ConnectionUpdater getInstance() {
        return INSTANCE;
    }

    final void updateEndpoints(boolean longPolling, List<Endpoint> ranked) {
        if (ranked == null || ranked.isEmpty()) {
            return;
        }
        Endpoint chosen = ranked.get(0);
        for (Endpoint endpoint : ranked) {
            if (endpoint != null && endpoint.isAvailable()) {
                chosen = endpoint;
                break;
            }
        }
        ConnectionSelector.getInstance().setConnection(longPolling, chosen);
    }
}
