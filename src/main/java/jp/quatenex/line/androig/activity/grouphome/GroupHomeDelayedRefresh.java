/*
 * Runnable that asks the album controller to start a write, and does nothing once the activity is
 * finishing.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class GroupHomeDelayedRefresh
        implements Runnable
{
    final GroupHomeActivity activity;

    GroupHomeDelayedRefresh(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            this.activity.albumController.onWriteRequested();
        }
    }
}
