/*
 * Refreshes the activity's category display by calling the static MoreMenuManager methods prepare,
 * refresh and then apply on the activity's categoryInfo, with apply also receiving categoryHolder.
 */
package jp.quatenex.line.androig.activity.moremenu;

import unnamed.MoreMenuManager;

final class MoreMenuUpdateRunnable implements Runnable {
    final MoreCategoryListActivity activity;
    final MoreMenuManager helper;

    MoreMenuUpdateRunnable(MoreCategoryListActivity activity, MoreMenuManager helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public final void run() {
        MoreMenuManager.prepare(this.activity.categoryInfo);
        MoreMenuManager.refresh(this.activity.categoryInfo);

        MoreMenuManager.apply(this.activity.categoryHolder, this.activity.categoryInfo);
    }
}
