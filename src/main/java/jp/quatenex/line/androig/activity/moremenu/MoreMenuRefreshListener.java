/*
 * Forwards each menu-update notification to the fragment's handler as empty message 2, so the
 * update is handled on that handler's thread.
 */
package jp.quatenex.line.androig.activity.moremenu;

import unnamed.MoreMenuUpdateListener;

final class MoreMenuRefreshListener implements MoreMenuUpdateListener {
    private final MoreMenuFragment fragment;

    MoreMenuRefreshListener(MoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpdated() {
        this.fragment.handler.sendEmptyMessage(2);
    }
}
