package unnamed;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadListModel;

/**
 * A share of a post starts a write session of its own: the upload list the share screen reads
 * its media from starts empty, so media of an earlier, unfinished post are not shared with it.
 */
public final class PostShareSession {

    private PostShareSession() {
    }

    public static void begin() {
        MediaUploadManager.getInstance().setUploadList(new UploadListModel());
    }
}
