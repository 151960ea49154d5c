/*
 * Reacts to changes in the comment's image attachment. Clearing the attachment or finishing its
 * load re-evaluates the send button, and attaching starts the post image end activity with the
 * attachment's path.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.linecafe.android.activity.post.PostDetailImageEndActivity;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;

final class AttachImageCallback implements AttachmentCallback {
    final PostEndInputHelper owner;

    AttachImageCallback(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClear() {
        owner.updateSendState();
    }

    @Override
    public void onFinish() {
        owner.updateSendState();
    }

    @Override
    public void onAttached(MediaAttachmentModel model) {
        PostDetailImageEndActivity.start(
                owner.activity, PostDetailImageEndActivity.createIntent(owner.activity, model.path));
    }
}
