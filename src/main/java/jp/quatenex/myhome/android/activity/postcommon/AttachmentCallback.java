/*
 * Receives attachment events: onClear, onAttached with the chosen MediaAttachmentModel, and
 * onFinish; implementers decide what each does.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;

public interface AttachmentCallback {

    //<editor-fold desc="AttachmentCallback methods">
    void onClear();

    void onAttached(MediaAttachmentModel attachmentModel);

    void onFinish();
    //</editor-fold>

}//class
