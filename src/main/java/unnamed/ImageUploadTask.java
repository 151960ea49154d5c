/*
 * Uploads one local file on an executor thread and reports back to an UploadListener. run builds
 * the request as version "2.0" with the image object type, then hands the file and a fresh
 * ObjectInfo to ObsClient. Progress goes straight to the listener. The final result is posted to
 * the owner's mainHandler as UploadSuccessRunnable or UploadFailureRunnable.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;

final class ImageUploadTask implements Runnable {
    final LineAppBridge owner;
    final String path;
    final String url;
    final UploadListener listener;

    ImageUploadTask(LineAppBridge bridge, String path_, String url_, UploadListener listener_) {
        this.owner = bridge;
        this.path = path_;
        this.url = url_;
        this.listener = listener_;
    }

    @Override
    public final void run() {
        File file = new File(this.path);
        OBSRequestParamsBuilder builder = new OBSRequestParamsBuilder().withVersion("2.0").withType(ObjectType.OBJECTTYPE_IMAGE);
        try {
            ObjectInfo info = ObjectInfo.newInstance();
            // The ObjectInfo created above is passed in here and read by UploadSuccessRunnable for
            // the oid and hash. Upload starts at offset 0.
            ObsClient.uploadFileWithInfo(this.url, 0L, file, builder, new UploadProgressListener(this), null, null, info);
            this.owner.mainHandler.post(new UploadSuccessRunnable(this, info));
            return;
        }
        catch(Exception e) {
            this.owner.mainHandler.post(new UploadFailureRunnable(this));
        }
    }
}
