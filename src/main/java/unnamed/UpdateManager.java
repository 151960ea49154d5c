package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.ThreadPools;
import lombok.SneakyThrows;

/**
 * Singleton manager for background updates.
 *
 * <p>Runs the contact update and group update tasks in a background thread.
 */
public class UpdateManager {

    /**
     * Created lazily by getInstance.
     */
    private static volatile UpdateManager instance;

    /** Whether a background update is currently running. */
    private final AtomicBoolean running = new AtomicBoolean();


    // ── Singleton ──────────────────────────────────────────

    private UpdateManager() {}

    public static final UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }


    // ── Start update ───────────────────────────────────────

    /**
     * Start a background update of contacts and groups.
     *
     * @param callback progress/completion callback (nullable)
     */
    @SneakyThrows
    public final void startUpdate(SyncCallback callback) {
        // Checks and claims the flag in one step. BackgroundUpdate clears it in its finally block.
        if (!this.running.compareAndSet(false, true)) {
            throw new SnsException();
        }
        // The flag is passed to the task so that the worker thread releases it when done.
        ThreadPools.execute(new BackgroundUpdate(callback, this.running));
    }

    // ── Cancel ─────────────────────────────────────────────

    /**
     * Cancel any ongoing background update.
     */
    public static void cancelUpdate() {
        // Cancel both contact and group updates
        ContactRegistry.getInstance().requestCancel();
        // Only sets the cancelled flag. Downloads stop at their next checkCancelled.
        PackageSyncManager pm = PackageSyncManager.getInstance();
        // currentTask is null while no group download is running.
        if (pm.currentTask != null) {
            pm.currentTask.cancelled = true;
        }
    }
}
