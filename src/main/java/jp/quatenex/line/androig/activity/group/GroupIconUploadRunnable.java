package jp.quatenex.line.androig.activity.group;

import android.net.Uri;

/**
 * Uploads a group's new icon for UpdateGroupTaskExecutor and ends its profile part with the
 * result (null on success).
 */
final class GroupIconUploadRunnable implements Runnable {

    final UpdateGroupTaskExecutor executor;
    final String groupId;
    final Uri iconUri;
    final String pictureStatus;

    GroupIconUploadRunnable(UpdateGroupTaskExecutor executor, String groupId, Uri iconUri, String pictureStatus) {
        this.executor = executor;
        this.groupId = groupId;
        this.iconUri = iconUri;
        this.pictureStatus = pictureStatus;
    }

    @Override
    public void run() {
        Throwable error = null;
        try {
            GroupFormUriRunnable.uploadGroupImage(groupId, iconUri);
        } catch (Exception e) {
            error = e;
        }
        executor.onProfileResult(error);
    }
}
