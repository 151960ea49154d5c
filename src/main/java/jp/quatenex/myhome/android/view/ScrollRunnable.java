package jp.quatenex.myhome.android.view;

/**
 * Posted while a horizontal list is flinging: lays it out again for the next scroll step.
 */
final class ScrollRunnable implements Runnable {

    final HorizontalListView view;

    ScrollRunnable(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestLayout();
    }
}
