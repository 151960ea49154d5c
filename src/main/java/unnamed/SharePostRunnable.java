/*
 * Share step run after a permission dialog's requests succeed. It notifies the listener, if any,
 * with the updated permission, then begins a share session and starts the share screen as
 * ShareMenuHandler's direct path does.
 */
package unnamed;

import jp.quatenex.myhome.android.activity.write.PostShareActivity;

final class SharePostRunnable implements Runnable {
    final ShareMenuHandler handler;

    SharePostRunnable(ShareMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler.listener != null) {
            handler.listener.onFullscreenChanged(handler.permission);
        }
        PostShareSession.begin();
        PostShareActivity.start(handler.activity, handler.post, handler.destination);
    }
}
