package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.ProgressListener2;
import jp.quatenex.line.androig.obs.net.RequestContextFactory;
import jp.quatenex.line.androig.obs.service.ObsOperation;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

/**
 * Uploads one file to bucket and objectKey. It returns the download URL, or null on I/O, abort or
 * storage failure.
 */
final class FileUploader {
   private ProgressListener2 progressListener;
   private final Uri fileUri;
   private final String category;
   private final String bucket;
   private final String objectKey;
   private final String accessKey;

   public FileUploader(Uri uri, String category, String bucket, String objectKey, String accessKey) {
      this.fileUri = uri;
      this.category = category;
      this.bucket = bucket;
      this.objectKey = objectKey;
      this.accessKey = accessKey;
   }

   final void setProgressListener(ProgressListener2 progressListener) {
      this.progressListener = progressListener;
   }

   public final String upload() {
      Profile selfProfile = AccountSession.getMyProfile();
      String userId = selfProfile.getBirthday();
      // The Uri must carry a file path, and the file's name is sent as the object name.
      File file = new File(this.fileUri.getPath());
      OBSRequestParamsBuilder params = new OBSRequestParamsBuilder();
      params.withUserId(userId).withOid(this.category).withName(file.getName()).withType(ObjectType.OBJECTTYPE_IMAGE);

      try {
         // Blocks until the upload ends. Progress goes to whatever listener was set beforehand,
         // possibly none.
         ObsClient.uploadFileSimple(ObsUrlBuilder.build(ObsOperation.UPLOAD, this.bucket, this.objectKey, this.category), file, params, this.progressListener, RequestContextFactory.create(this.accessKey, false));
         // The returned URL is the download address plus "?" and the same parameters used for the
         // upload.
         return ObsUrlBuilder.build(ObsOperation.DOWNLOAD, this.bucket, this.objectKey) + "?" + params.toQueryString();
      } catch (IOException e) {
         e.printStackTrace();
      } catch (AbortException abortException) {
         abortException.printStackTrace();
      } catch (StorageException storageException) {
         storageException.printStackTrace();
      }

      // All three failures collapse into null, which UploadDialog treats as failure and offers a
      // retry.
      return null;
   }
}
