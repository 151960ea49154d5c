/*
 * Drives the contact line of the sync chain. Each completion adds one to step and starts the next
 * download, passing itself as the new step's callback so that download's completion comes back
 * here. Completions 1 to 3 start kinds 3, 2 and 4 in turn, and the fourth, after the last
 * download, starts nothing.
 */
package unnamed;

/**
 * Starts the next contact list download each time the previous step completes.
 */
final class StepRunner implements SyncCallback {

    /** Number of completed steps. */
    private int step;

    private final TaskChain chain;

    StepRunner(TaskChain chain) {
        this.chain = chain;
    }

    @Override
    public final void onComplete() {
        this.step++;
        try {
            switch (this.step) {
                case 1:
                    ContactRegistry registry1 = ContactRegistry.getInstance();
                    // The chain step is created before the running check, with weight 0.15 for
                    // each of the three later downloads.
                    SyncCallback callback1 = this.chain.newStep(0.15f, this);
                    // DownloadProgress.finishSuccess clears running before it notifies its
                    // callback, so the flag is free unless another download has taken it. If it is
                    // taken, the chain fails.
                    if (!registry1.running.compareAndSet(false, true)) {
                        throw new SnsException();
                    }
                    registry1.progress = new DownloadProgress(registry1, 3, callback1);
                    ServiceLocator.getNormal().getRecommendationIds(new UpdateCallback(registry1.progress));
                    break;
                case 2:
                    ContactRegistry registry2 = ContactRegistry.getInstance();
                    SyncCallback callback2 = this.chain.newStep(0.15f, this);
                    if (!registry2.running.compareAndSet(false, true)) {
                        throw new SnsException();
                    }
                    registry2.progress = new DownloadProgress(registry2, 2, callback2);
                    ServiceLocator.getNormal().getBlockedContactIds(new UpdateCallback(registry2.progress));
                    break;
                case 3:
                    ContactRegistry registry3 = ContactRegistry.getInstance();
                    SyncCallback callback3 = this.chain.newStep(0.15f, this);
                    if (!registry3.running.compareAndSet(false, true)) {
                        throw new SnsException();
                    }
                    registry3.progress = new DownloadProgress(registry3, 4, callback3);
                    ServiceLocator.getNormal().getBlockedRecommendationIds(new UpdateCallback(registry3.progress));
                    break;
                default:
                    return;
            }
        } catch (SnsException e) {
            this.chain.fail(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
