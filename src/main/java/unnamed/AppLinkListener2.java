/*
 * Forwards an app link reported by the notice fetcher to the manager's callback, but only while a
 * current activity is set and is not finishing.
 */
package unnamed;

import android.app.Activity;

final class AppLinkListener2 implements AppLinkListener {

    final NoticeManager mngr;

    AppLinkListener2(final NoticeManager mngr) {
        this.mngr = mngr;
    }

    @Override
    public final void onAppLink(final String appLink) {
        final Activity activity = this.mngr.activity;
        if (this.mngr.callback != null && activity != null && !activity.isFinishing()) {
            this.mngr.callback.onReceiveAppLink(activity, appLink);
        }
    }
}
