/*
 * Result listener for a reject request that works like the cancel and accept listeners. onResult
 * posts a plain dialog dismissal, and onComplete posts a dismissal followed by an immediate group
 * reload.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Dialog;

import jp.quatenex.line.androig.common.access.ResultListener;

final class MemberRejectCallback implements ResultListener {

    final MemberActionListener listener;
    final Dialog dialog;

    MemberRejectCallback(MemberActionListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String prev) {
      listener.activity.handler.post(new MemberRejectDismissRunnable(this));
    }

    @Override
    public void onComplete() {
        DismissDialogRunnable runnable = new DismissDialogRunnable(listener.activity);
        runnable.dialog = dialog;
        listener.activity.handler.post(runnable);
    }
}
