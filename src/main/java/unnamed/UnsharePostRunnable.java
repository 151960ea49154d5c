/*
 * Unshare step run after a permission dialog's requests succeed. It notifies the listener, if any,
 * with the updated permission, then opens the note activity for post.user's mid and the post id
 * with the handler's requestCode.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.AccessFacade;

final class UnsharePostRunnable implements Runnable {
    final ShareMenuHandler handler;

    UnsharePostRunnable(ShareMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler.listener != null) {
            handler.listener.onFullscreenChanged(handler.permission);
        }
        AccessFacade.getProvider().startNoteActivity(handler.activity, handler.post.user.mid, String.valueOf(handler.post.id), handler.requestCode);
    }
}
