/*
 * Runs one background sync as six weighted steps: four contact list downloads through
 * ContactRegistry and two group list downloads through PackageSyncManager. Only the first download
 * of each line starts here. StepRunner and SingleStepRunner start the next one on each completion,
 * so the two lines run side by side.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background sync task that starts the contact and group downloads
 * and waits for the task chain to finish.
 */
final class BackgroundUpdate implements Runnable {

    private final SyncCallback callback;

    private final AtomicBoolean running;

    BackgroundUpdate(SyncCallback callback, AtomicBoolean running) {
        this.callback = callback;
        this.running = running;
    }

    @Override
    public final void run() {
        try {
            // Six matches the newStep calls here and in the two runners, and their weights 0.35 +
            // 3×0.15 + 2×0.1 add up to 1.0.
            TaskChain chain = new TaskChain(this.callback, 6);
            ContactRegistry registry = ContactRegistry.getInstance();

            SyncCallback profileCallback = chain.newStep(0.35f, new StepRunner(chain));

            if (!registry.running.compareAndSet(false, true)) {
                throw new SnsException();
            }

            registry.progress = new DownloadProgress(registry, 1, profileCallback);
            ServiceLocator.getNormal().getAllContactIds(new UpdateCallback(registry.progress));

            try {
                PackageSyncManager packageManager = PackageSyncManager.getInstance();
                SyncCallback packageCallback = chain.newStep(0.1f, new SingleStepRunner(chain));
                if (!packageManager.running.compareAndSet(false, true)) {
                    throw new SnsException();
                }
                packageManager.currentTask = new GuardedDownloadProgress(packageManager, 1, packageCallback);
                ServiceLocator.getNormal().getGroupIdsJoined(new ListLoadCallback(packageManager.currentTask));
            } catch (SnsException e) {
                ContactRegistry.getInstance().requestCancel();
                throw e;
            }

            chain.await(TimeUnit.SECONDS);

            if (!chain.isFinished()) {
                chain.fail(new TimeoutException2());
            }
        } catch (Exception e) {
            if (this.callback != null) {
                this.callback.onError(e);
            }
        } finally {
            // Clears the flag that UpdateManager.startUpdate set, on every exit, so a new update
            // can be started.
            this.running.set(false);
        }
    }

}
