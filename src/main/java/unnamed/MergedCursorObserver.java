/*
 * Forwards change and invalidation events from a source cursor to the owning MergedCursor, which
 * then rebuilds its rows or resets its position.
 */
package unnamed;

import android.database.DataSetObserver;

final class MergedCursorObserver extends DataSetObserver {
    final MergedCursor owner;

    MergedCursorObserver(MergedCursor owner) {
        this.owner = owner;
    }

    public final void onChanged() {
        this.owner.onDataSetChanged();
    }

    public final void onInvalidated() {
        this.owner.onDataSetInvalidated();
    }
}
