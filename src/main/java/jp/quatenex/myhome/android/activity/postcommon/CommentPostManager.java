/*
 * Coordinates sending comments through one shared instance. A comment with no media left to upload
 * goes straight to a CommentPostTask. One whose ObsMedia is valid but lacks an object id is first
 * cached as a preview, queued on MediaUploadManager and parked in pendingTasks until
 * CommentUploadListener starts its task. commentsByPost holds the comments each post shows
 * locally, every state change is announced through dispatchEvent, and currentPostId lets the task
 * and listener pick a toast over a notification.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AbstractImageLoader;
import unnamed.CommentFactory;
import unnamed.CommentProgressEvent;
import unnamed.ImageLoaderHolder;
import unnamed.StringUtils;
import unnamed.UploadListener2;
import unnamed.MediaUploadManager;

public final class CommentPostManager {
    private static final CommentPostManager instance = new CommentPostManager();
    
    private static com.linecorp.rxeventbus.EventBus eventBus;
    /**
     * Both caches start null and are created on first use, here or by the PutCacheImageTask and
     * MoveCachedImageTask runnables that share them.
     */
    ImageLoaderHolder fileCache;
    AbstractImageLoader imageCache;
    
    /**
     * Per post id, the comments shown locally while they are being sent or after they failed;
     * entries are matched with Comment.equals.
     */
    private final ConcurrentHashMap<String, ArrayList<Comment>> commentsByPost = new ConcurrentHashMap<String, ArrayList<Comment>>();
    /**
     * Tasks waiting for their media upload, keyed by comment serial number; the upload listener
     * looks them up by the upload item's id, so it finds a task only when those two values are
     * equal.
     */
    final ConcurrentHashMap<Integer, CommentPostTask> pendingTasks = new ConcurrentHashMap<Integer, CommentPostTask>();
    String currentPostId = null; // 사용자 입장에서 활성화된 게시물.
    private final UploadListener2 uploadListener = new CommentUploadListener(this);
    final CommentDialogManager commentSender = new CommentDialogManager(this);
    private final CommentNotifier notifier = new CommentNotifier();
    
    public static CommentPostManager getInstance() {
        return instance;
    }
    
    private CommentPostManager() {
    }
    
    /**
     * A null attachment passes null for both the media item and the preview bitmap. Returns true
     * in every case, as submitComment does.
     */
    public final boolean postWithAttachment(Context ctx, Post postData, Spannable content, StickerInfo2 sticker, MediaAttachmentModel attachment, PostShareType shareType) {
        Comment comment = CommentFactory.createComment(ctx, postData, content, sticker, attachment != null ? attachment.mediaItem : null);
        return submitComment(postData, comment, attachment != null ? attachment.bitmap : null, shareType);
    }
    
    public final boolean postComment(Post postData, Comment comment, PostShareType shareType) {
        return submitComment(postData, comment, null, shareType);
    }
    
    private boolean submitComment(Post postData, Comment comment, Bitmap previewImage, PostShareType shareType) {
        final CommentPostTask postTask = new CommentPostTask(this, postData, comment, shareType);
        // Upload first only when the media is valid but has no object id yet; every other comment
        // is posted by the task immediately.
        if (comment.obsMedia != null && comment.obsMedia.isValid()
                && StringUtils.isEmpty(comment.obsMedia.objectId)) {
            // The preview is cached under the list-size key built while the object id is still
            // empty, in memory at once and on disk on a pool thread; MoveCachedImageTask later
            // moves it to the key that includes the object id.
            if (previewImage != null && !previewImage.isRecycled() && comment.obsMedia != null) {
                ObsMedia media = comment.obsMedia;
                final String key = media.buildUrl(MediaRenderOption.COMMENT_PHOTO_LIST);
                if (imageCache == null) {
                    imageCache = new AbstractImageLoader();
                }
                imageCache.put(key, previewImage);
                ThreadPools.execute(new PutCacheImageTask(this, media, previewImage, key));
            }
            comment = postTask.comment;
            final UploadItemModel item = CommentFactory.toUploadItem(comment);
            // If toUploadItem returns null nothing is registered or uploaded and the comment is
            // not stored, yet the method still returns true.
            if (item != null) {
                pendingTasks.putIfAbsent(comment.serialNumber, postTask);
                comment.setState(CommentStatus.IN_PROGRESS);
                putComment(comment, true);
                dispatchEvent(1, comment, 0, null, null);
                MediaUploadManager uploadManager = MediaUploadManager.getInstance();
                uploadManager.setListener(uploadListener, false);
                uploadManager.addItem(item);
                uploadManager.startUpload();
            }
        } else {
            postTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
        return true;
    }
    
    public final List<Comment> getComments(String postId) {
        return commentsByPost.get(postId);
    }
    
    /**
     * Removes the comment from its post's list whatever the outcome. A FAILED comment is always
     * cancellable; an IN_PROGRESS one only while its task is still in pendingTasks, and removing
     * the task there makes later upload callbacks for that item find nothing and return early. Any
     * other state returns false with no event.
     */
    public final boolean cancelComment(Comment comment) {
        Comment registered = removeComment(comment);
        if (registered == null) {
            registered = comment;
        }
        
        boolean canceled = false;
        switch (registered.getState()) {
        case FAILED:
            canceled =true;
            break;
        case IN_PROGRESS:
            CommentPostTask postCommentTask = pendingTasks.remove(comment.serialNumber);
            if (postCommentTask != null) {
                canceled = true;
            }
            break;
        default:
            break;
        }
        
        if (canceled) {
            registered.setState(CommentStatus.CANCELLED);
            dispatchEvent(4, registered, 0, null, null);
        }
        return canceled;
    }
    
    /**
     * Stores the comment only if its post's list has no equal one yet, and dispatches code 3 with
     * the comment's own progress only when it was added.
     */
    public final void addComment(Comment comment) {
        if (putComment(comment, false)) {
            dispatchEvent(3, comment, comment.progress, null, null);
        }
    }
    
    public final void setCurrentPostId(String postId) {
        currentPostId = postId;
    }
    
    public final boolean resetCurrentPostId(String postId) {
        if (postId != null && postId.equals(currentPostId)) {
            currentPostId = null;
            return true;
        }
        return false;
    }
    
    public final void sendComment(Context ctx, Post post, Comment comment, PostShareType shareType) {
        commentSender.showCommentMenu(ctx, post, comment, shareType);
    }

    /**
     * Creates the post's list on first use, then replaces an equal comment in place when override
     * is true, or appends a new one. Returns false only when an equal comment exists and override
     * is false.
     */
    final boolean putComment(Comment comment, boolean override) {
        commentsByPost.putIfAbsent(comment.postId, new ArrayList<Comment>());
        ArrayList<Comment> comments = commentsByPost.get(comment.postId);
        int idx = comments.indexOf(comment);
        if (idx >= 0) {
            if (!override) {
                return false;
            }
            comments.set(idx, comment);
        } else {
            comments.add(comment);
        }
        return true;
    }
    
    final Comment removeComment(Comment comment) {
        ArrayList<Comment> comments = commentsByPost.get(comment.postId);
        if (comments != null && comments.remove(comment)) {
            return comment;
        }
        return null;
    }
    
    /**
     * A positive progress is also written into comment.progress; zero leaves the stored progress
     * unchanged. The sent comment and the exception are attached only when non-null.
     */
    static void dispatchEvent(int what, Comment comment, int progress, Comment serverSideComment, Exception exception) {
        if (eventBus == null) {
            eventBus = ApplicationHolder.getApplication().getEventBus();
        }
        CommentProgressEvent event = new CommentProgressEvent(what, comment);
        if (progress > 0) {
            comment.progress = progress;
            event.setProgress(progress);
        }
        if (serverSideComment != null) {
            event.setSentComment(serverSideComment);
        }
        if (exception != null) {
            event.setException(exception);
        }
        eventBus.post(event);
    }
    
    protected static void cancelNotification(Comment comment) {
        CommentNotifier.dismissNotification(comment);
    }
}
