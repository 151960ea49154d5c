/*
 * Closes the group-home activity; it is posted to the UI thread when the group record is no longer
 * available.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class FinishActivityRunnable implements Runnable {
    final GroupEventListener listener;

    FinishActivityRunnable(GroupEventListener groupEventListener) {
        listener = groupEventListener;
    }

    @Override
    public final void run() {
        listener.tab.activity.finish();
    }
}
