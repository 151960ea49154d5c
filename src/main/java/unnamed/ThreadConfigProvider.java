package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the settings of the messaging connection's worker threads and long polling: executors the
 * app hands in (null means the connection makes its own), the server host (empty means the
 * connection is not configured, so no fetch is made) and how long a fetch may wait.
 */
public final class ThreadConfigProvider {

    /** One set of connection settings. */
    public static final class Config {
        /** Longest wait of one long-polling fetch, in ms. */
        public static final long DEFAULT_FETCH_WAIT_TIME = 60000L;

        private final Map<String, ScheduledExecutorService> scheduledExecutors = new HashMap<String, ScheduledExecutorService>();
        private ExecutorService fixedPoolExecutor;
        private ExecutorService fetchExecutor;
        private String host;
        private long fetchWaitTime = DEFAULT_FETCH_WAIT_TIME;

        public synchronized ScheduledExecutorService getScheduledExecutor(String name) {
            return this.scheduledExecutors.get(name);
        }

        public synchronized void setScheduledExecutor(String name, ScheduledExecutorService executor) {
            this.scheduledExecutors.put(name, executor);
        }

        public ExecutorService getFixedPoolExecutor() {
            return this.fixedPoolExecutor;
        }

        public void setFixedPoolExecutor(ExecutorService executor) {
            this.fixedPoolExecutor = executor;
        }

        public ExecutorService getFetchExecutor() {
            return this.fetchExecutor;
        }

        public void setFetchExecutor(ExecutorService executor) {
            this.fetchExecutor = executor;
        }

        /** The host handed in, or else the talk server named by the app's server settings. */
        public String getHost() {
            if (this.host == null || this.host.length() == 0) {
                java.util.List<Endpoint> endpoints = AppConfigHolder.getInstance().getEndpoints(false);
                if (!endpoints.isEmpty()) {
                    return endpoints.get(0).getHost();
                }
            }
            return this.host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public long getFetchWaitTime() {
            return this.fetchWaitTime;
        }

        public void setFetchWaitTime(long millis) {
            this.fetchWaitTime = millis;
        }
    }

    private static final ThreadConfigProvider INSTANCE = new ThreadConfigProvider();

    private volatile Config config = new Config();

    private ThreadConfigProvider() {
    }

    public static ThreadConfigProvider getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return this.config;
    }

    public void setConfig(Config config) {
        this.config = config != null ? config : new Config();
    }
}
