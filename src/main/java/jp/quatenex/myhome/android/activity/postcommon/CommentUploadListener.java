/*
 * Receives MediaUploadManager callbacks for comment media and drives each parked CommentPostTask,
 * matched by upload item id in the manager's pendingTasks. A finished upload stores the server
 * object id on the comment's ObsMedia, moves the cached preview to keys that include that id, and
 * starts the task. A failure marks the comment FAILED and tells the user. Callbacks for items with
 * no pending task are ignored.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;

import unnamed.DialogUtils3;
import unnamed.StringUtils;
import unnamed.UploadListener2;
import unnamed.MediaUploadManager;

final class CommentUploadListener implements UploadListener2 { // 이미지를 먼저 업로드해서 oid를 획득한 후에 사용해야 함.
    final CommentPostManager manager;
    private int lastProgress;
    
    CommentUploadListener(CommentPostManager manager) {
        this.manager = manager;
        this.lastProgress = 0;
    }
    
    @Override
    public final void onFailed(UploadItemModel itemModel, Exception ex) {
        CommentPostTask pendingPostTask = manager.pendingTasks.get(itemModel.id);
        if (pendingPostTask != null) {
            Comment comment = pendingPostTask.comment;
            comment.setState(CommentStatus.FAILED);
            CommentPostManager.dispatchEvent(3, comment, 0, null, ex);
            if (comment.postId != null && comment.postId.equals(manager.currentPostId)) {
                DialogUtils3.showToast(2131169287);
            } else {
                CommentNotifier.showNotification(comment, true);
            }
            MediaUploadManager.getInstance().removeItem(itemModel);
            manager.commentSender.dismissDialog(comment.serialNumber);
        }
    }
    
    @Override
    public final void onFinished(UploadItemModel itemModel) {
        CommentPostTask pendingPostTask = manager.pendingTasks.get(itemModel.id);
        if (pendingPostTask != null) {
            Comment comment = pendingPostTask.comment;
            String sid = itemModel.getObjectId();
            // A missing or empty object id is handled as a failed upload.
            if (sid == null || StringUtils.isEmpty(sid)) {
                onFailed(itemModel, new IllegalArgumentException("Oid created by server sid is wrong"));
                return;
            }
            // Both keys are built before objectId is assigned, so they match the keys the preview
            // was cached under.
            final String listKey = comment.obsMedia.buildUrl(MediaRenderOption.COMMENT_PHOTO_LIST);
            final String photoKey = comment.obsMedia.buildUrl(MediaRenderOption.COMMENT_PHOTO);
            comment.obsMedia.objectId = itemModel.getObjectId();
            if (comment.obsMedia != null) {
                ThreadPools.execute(new MoveCachedImageTask(manager, photoKey, comment.obsMedia, listKey));
            }
            manager.commentSender.dismissDialog(pendingPostTask.comment.serialNumber);
            pendingPostTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }
    
    @Override
    public final void onProgress(UploadItemModel itemModel, long cur, long total) {
        CommentPostTask pendingPostTask = manager.pendingTasks.get(itemModel.id);
        if (pendingPostTask != null) {
            // Percent of bytes sent, e.g. 3,500 of 10,000 gives 35.
            final int progress = (int) (100l * cur / total);
            Comment comment = pendingPostTask.comment;
            comment.setState(CommentStatus.IN_PROGRESS);
            // Throttles events: one is sent at 100, or when progress is more than 10 points past
            // the last one sent. For example, with lastProgress 11, 20 is skipped and 22 is sent.
            // Reaching 100 resets lastProgress to 0 for the next upload, and this single field is
            // shared by all items.
            if (progress == 100 || (progress - lastProgress) > 10) {
                lastProgress = progress == 100 ? 0 : progress;
                CommentPostManager.dispatchEvent(6, comment, progress, null, null);
            }
        }
    }
    @Override
    public final void onStarted(UploadItemModel itemModel) {
        // 아무것도 하지 않음.
    }
}
