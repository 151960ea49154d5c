/*
 * Scrolls the activity's inner list view back to its first row by selecting position 0.
 */
package jp.quatenex.myhome.android.activity.myhome;

final class ScrollToTopRunnable implements Runnable {
    final MyHomeActivity activity;

    ScrollToTopRunnable(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.listView.getListView().setSelection(0);
    }
}
