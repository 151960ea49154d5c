/*
 * Adapts the network layer's byte progress for one item to UploadWorker.notifyProgress, narrowing
 * counts to int and passing whether a thumbnail takes the first tenth of the bar.
 */
package unnamed;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.line.androig.obs.net.ProgressListener2;

final class ProgressCallback2 implements ProgressListener2 {

    final UploadWorker owner;
    final UploadItemModel item;
    final boolean hasThumbnail;
    
    ProgressCallback2(UploadWorker owner, UploadItemModel item, boolean hasThumbnail) {
        this.owner = owner;
        this.item = item;
        this.hasThumbnail = hasThumbnail;
    }

    @Override
    public final void onProgress(long uploaded, long total) {
        owner.notifyProgress(item, (int) uploaded, (int) total, hasThumbnail);
    }
}
