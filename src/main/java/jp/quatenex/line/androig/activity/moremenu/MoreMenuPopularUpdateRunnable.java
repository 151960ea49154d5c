/*
 * Applies a loaded list on the UI thread. For POPULAR the list goes through
 * MoreMenuCategoryLoader.sortItems first, any other category shows it unchanged, and the progress
 * indicator is hidden either way.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

final class MoreMenuPopularUpdateRunnable implements Runnable {
    final MoreMenuLoadResultListener parent;
    final List items;

    MoreMenuPopularUpdateRunnable(MoreMenuLoadResultListener parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public final void run() {
        if (this.parent.sortType == MoreCategory.POPULAR) {
            this.parent.activity.adapter.setItems(MoreMenuCategoryLoader.sortItems(this.items));
        } else {
            this.parent.activity.adapter.setItems(this.items);
        }
        this.parent.activity.setProgressVisible(false);
    }
}
