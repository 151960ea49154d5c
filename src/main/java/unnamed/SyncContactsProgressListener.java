/*
 * Forwards contact-sync progress in the range 0.0 to 1.0 to the task's dialog and progress field
 * as a whole percentage. For example, 0.456 becomes 45.
 */
package unnamed;

final class SyncContactsProgressListener implements ProgressListener
{
    final SyncContactsTask syncTask;

    SyncContactsProgressListener(SyncContactsTask task)
    {
        this.syncTask = task;
    }

    @Override
    public final void onProgress(float progress)
    {
        int p = (int) (progress * 100);
        this.syncTask.progressDialog.setProgress(p);
        this.syncTask.progress = p;
    }
}
