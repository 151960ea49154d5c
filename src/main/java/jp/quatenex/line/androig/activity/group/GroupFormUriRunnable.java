package jp.quatenex.line.androig.activity.group;

import android.net.Uri;

import java.io.File;

import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.service.ObsOperation;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

import unnamed.GroupTable;

/**
 * Uploads the chosen image as the profile picture of a group just created, then reports the
 * group id (or the failure) to the listener. Runs on a worker thread.
 */
final class GroupFormUriRunnable implements Runnable {

    final ImageRequestListener listener;
    final String groupId;
    final Uri uri;

    GroupFormUriRunnable(ImageRequestListener listener, String groupId, Uri uri) {
        this.listener = listener;
        this.groupId = groupId;
        this.uri = uri;
    }

    @Override
    public void run() {
        try {
            uploadGroupImage(groupId, uri);
        } catch (Exception e) {
            listener.onGroupImageFailed(e);
            return;
        }
        listener.onGroupImageFound(groupId);
    }

    /** Sends the image file to the group's profile object and records the new picture status. */
    static void uploadGroupImage(String groupId, Uri uri) throws Exception {
        String path = uri.getPath();
        if (path == null) {
            throw new java.io.FileNotFoundException(String.valueOf(uri));
        }
        String url = ObsUrlBuilder.build(ObsOperation.UPLOAD, "talk", "g", ObsUrlBuilder.encodeObjectId(groupId));
        OBSRequestParamsBuilder params = new OBSRequestParamsBuilder().withVersion("2.0").withType(ObjectType.OBJECTTYPE_IMAGE);
        int status = ObsClient.uploadFile(url, 0L, new File(path), params, null, null, null);
        if (status < 200 || status >= 300) {
            throw new java.io.IOException("group image upload failed: " + status);
        }
        GroupTable.updateGroup(groupId, false, null, true, "exist", false, null, false, null);
    }
}
