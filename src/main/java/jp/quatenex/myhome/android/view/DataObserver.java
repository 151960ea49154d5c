package jp.quatenex.myhome.android.view;

import android.database.DataSetObserver;

/**
 * Watches a horizontal list's adapter: changed data is laid out again at the same offset;
 * invalidated data starts the list over.
 */
final class DataObserver extends DataSetObserver {

    final HorizontalListView view;

    DataObserver(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        synchronized (view) {
            view.needsReset = true;
        }
        view.invalidate();
        view.requestLayout();
    }

    @Override
    public final void onInvalidated() {
        view.reset();
        view.invalidate();
        view.requestLayout();
    }
}
