/*
 * Makes cancelling the media confirm dialog, by back key or outside tap, act like its cancel
 * button by forwarding to the given click listener with 0 as the button index.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    private final PostEndInputHelper owner;
    final DialogInterface.OnClickListener listener;

    ConfirmCancelListener(PostEndInputHelper owner, DialogInterface.OnClickListener cancelListener) {
        this.listener = cancelListener;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onClick(dialog, 0);
    }
}
