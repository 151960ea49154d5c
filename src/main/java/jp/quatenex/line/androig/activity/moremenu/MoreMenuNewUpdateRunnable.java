/*
 * Runs on the UI thread after an empty or failed load and picks a fallback in order: for NEW the
 * cached items unsorted, otherwise the sorted cached items when activity.loaded is true, otherwise
 * the error view. The progress indicator is hidden in every case.
 */
package jp.quatenex.line.androig.activity.moremenu;

final class MoreMenuNewUpdateRunnable implements Runnable {
    final MoreMenuLoadResultListener parent;

    MoreMenuNewUpdateRunnable(MoreMenuLoadResultListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (this.parent.sortType == MoreCategory.NEW) {
            this.parent.activity.adapter.setItems(this.parent.activity.cachedItems);
            this.parent.activity.setProgressVisible(false);
        } else if (this.parent.activity.loaded) {
            this.parent.activity.adapter.setItems(MoreMenuCategoryLoader.sortItems(this.parent.activity.cachedItems));
            this.parent.activity.setProgressVisible(false);
        } else {
            this.parent.activity.setProgressVisible(false);
            this.parent.activity.showErrorView();
        }
    }
}
