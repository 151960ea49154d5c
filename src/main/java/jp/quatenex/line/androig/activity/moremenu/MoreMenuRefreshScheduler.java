/*
 * On each update, sends message 1 to the fragment's handler instead of reloading directly, so the
 * reload runs on that handler's thread.
 */
package jp.quatenex.line.androig.activity.moremenu;

import unnamed.UpdateListener;

final class MoreMenuRefreshScheduler implements UpdateListener
{
    final MoreMenuFragment fragment;
    
    MoreMenuRefreshScheduler(final MoreMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onUpdated() {
        fragment.handler.sendEmptyMessage(1);
    }
}
