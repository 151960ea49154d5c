package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that must wait until the database is upgraded: parts of the app register it, and the
 * upgrade task runs it once, in the order registered, after the settings are flushed. A task
 * registered after that point runs at once.
 */
public final class StartupTaskRunner {
    private static final List<Runnable> pending = new ArrayList<Runnable>();
    private static boolean done;

    private StartupTaskRunner() {
    }

    public static void register(Runnable task) {
        synchronized (pending) {
            if (!done) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    public static void run() {
        final List<Runnable> tasks;
        synchronized (pending) {
            done = true;
            tasks = new ArrayList<Runnable>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
