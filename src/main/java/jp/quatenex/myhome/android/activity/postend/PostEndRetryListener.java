package jp.quatenex.myhome.android.activity.postend;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.PostParams;

/**
 * Closing the message that the post can't be shown (deleted, blinded, no access ...) closes the
 * post screen.
 */
final class PostEndRetryListener implements DialogInterface.OnClickListener {

    final PostEndActivity activity;
    final PostParams params;

    PostEndRetryListener(PostEndActivity activity, PostParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
