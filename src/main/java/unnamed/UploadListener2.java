/*
 * Callbacks for one item's upload lifecycle, run on the handler's thread or directly on the upload
 * thread.
 */
package unnamed;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;

public interface UploadListener2 {
    
    public void onStarted(UploadItemModel item);

    public void onProgress(UploadItemModel item, long done, long total);
    
    public void onFailed(UploadItemModel item, Exception e);
    
    public void onFinished(UploadItemModel item);
}
