/*
 * Turns category load results into UI work on the activity's main thread: onLoaded marks the
 * activity as loaded and posts MoreMenuPopularUpdateRunnable with the list, while onEmpty posts
 * MoreMenuNewUpdateRunnable.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

import jp.quatenex.line.androig.model.AppShortcut;

final class MoreMenuLoadResultListener implements MoreMenuCategoryListener {
    final MoreCategoryListActivity activity;
    final MoreCategory sortType;
    MoreMenuLoadResultListener(MoreCategoryListActivity activity, MoreCategory sortType) {
        this.activity = activity;
        this.sortType = sortType;
    }

    @Override
    public final void onLoaded(List<AppShortcut> list) {
        // Set on the calling thread before the post; MoreMenuNewUpdateRunnable later reads it to
        // choose between the cached items and the error view.
        this.activity.loaded = true;
        this.activity.runOnUiThread(new MoreMenuPopularUpdateRunnable(this, list));
    }

    @Override
    public final void onEmpty() {
        this.activity.runOnUiThread(new MoreMenuNewUpdateRunnable(this));
    }
}
