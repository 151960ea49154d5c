/*
 * Delivers reload (what 1) and profile-refresh (what 2) requests to the fragment, holding it only
 * weakly so queued messages do not keep it alive. Messages are dropped when the fragment is gone
 * or its activity is missing or finishing. Other what values are ignored.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class MoreMenuMessageHandler extends Handler
{
    private final WeakReference<MoreMenuFragment> fragmentRef;
    
    public MoreMenuMessageHandler(final MoreMenuFragment moreMenuFragment) {
        this.fragmentRef = new WeakReference<MoreMenuFragment>(moreMenuFragment);
    }
    
    @Override
    public final void handleMessage(final Message message) {
        final MoreMenuFragment moreMenuFragment = this.fragmentRef.get();
        if (moreMenuFragment != null) {
            final Activity activity = moreMenuFragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                switch (message.what) {
                    case 1: {
                        moreMenuFragment.reloadMenu();
                        return;
                    }
                    case 2: {
                        moreMenuFragment.refreshProfile();
                    }
                }
            }
        }
    }
    
    public final void release() {
        // Clears every queued message and the reference, so anything posted afterwards does
        // nothing.
        this.removeCallbacksAndMessages((Object)null);
        this.fragmentRef.clear();
    }
}
