/*
 * Deferred reload that calls reloadList with all three flags set, but only if the activity is
 * still resumed when it runs.
 */
package jp.quatenex.line.androig.activity.friendlist;

final class ResumeRefreshRunnable implements Runnable {
    final FriendListActivity activity;
    ResumeRefreshRunnable(final FriendListActivity fa) {
        activity = fa;
    }
    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        if (activity.resumed) {
            activity.reloadList(true, true, true);
        }
    }
}
