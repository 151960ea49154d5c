/*
 * Empties the member list and redraws it; it runs on the UI thread once the user is found removed
 * from the group.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class RefreshListRunnable implements Runnable {
    final GroupEventListener listener;

    RefreshListRunnable(GroupEventListener groupEventListener) {
        listener = groupEventListener;
    }

    @Override
    public final void run() {
        listener.tab.memberView.clear();
        listener.tab.adapter.refresh();
    }
}
