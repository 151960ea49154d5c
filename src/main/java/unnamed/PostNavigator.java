package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.MyHomeActivityHelper;
import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.PostIntentHelper;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostMenuDialog;
import jp.quatenex.myhome.android.view.PostPopupMenuListener;

/**
 * The actions a post list offers on one post: opening its detail or edit screen, the post, like
 * and share menus, deleting it, and reading back what those screens return. Results go to the
 * list's PostEndListener.
 */
public final class PostNavigator {

    static final int REQUEST_POST_END = 60200;
    static final int REQUEST_EDIT_POST = 60202;
    /** PostEditActivity.start's request: the edited post comes back. */
    static final int REQUEST_POST_EDITOR = 60205;

    final Activity activity;
    /** Where the post list is shown (timeline, my home, group home). */
    final PostShareType timelineType;
    /** Told the permission before a deferred share goes on. */
    final ShareResultCallback listener;
    /** Where the list itself was opened from; may be null. */
    final PostShareType fallbackType;
    final PostEndListener postListener;

    private Dialog popup;
    private PostMenuDialog likeMenu;

    public PostNavigator(Activity activity, PostShareType timelineType, final PostEndListener postListener,
            PostShareType fallbackType) {
        this.activity = activity;
        this.timelineType = timelineType;
        this.fallbackType = fallbackType;
        this.postListener = postListener;
        this.listener = new ShareResultCallback() {
            @Override
            public void onFullscreenChanged(PostPermission permission) {
                if (postListener != null) {
                    postListener.onPermissionChanged(permission);
                }
            }
        };
    }

    /** Opens the post's detail screen; interactive opens it ready for a comment. */
    public final void openPostEnd(Post post, boolean interactive, boolean isHomeManager) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        this.activity.startActivityForResult(
                jp.quatenex.myhome.android.activity.postend.PostEndActivity.createEditIntent(this.activity, post,
                        isHomeManager, interactive, this.timelineType != null ? this.timelineType : PostShareType.UNDEFINED),
                REQUEST_POST_END);
    }

    /** Opens the post's photos full screen at the media item at index. */
    public final void openEditPost(Post post, boolean isHomeManager, int index) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        MyHomeActivityHelper.startEditPost(this.activity, REQUEST_EDIT_POST, post, isHomeManager, index, this.timelineType);
    }

    /** Opens the detail screen of a merged post. */
    public final void openMergePostEnd(Post post) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        MyHomeNavigator.startPostEnd(this.activity, REQUEST_POST_END, post, this.timelineType, false);
    }

    /** The menu of a long-pressed post: edit and delete for the user's own post. */
    public final void showPostMenu(final Post post) {
        if (!PostValidator.isPresent(post) || post.user == null || !MyHomeHelper.isMyUserId(post.user.mid != null ? post.user.mid : post.user.userId)) {
            return;
        }
        final int[] items = new int[] { R.string.edit, R.string.delete };
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = this.activity.getString(items[i]);
        }
        showPopup(new AlertDialogBuilder(this.activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which] == R.string.edit) {
                    jp.quatenex.myhome.android.activity.write.PostEditActivity.start(activity, post);
                } else {
                    confirmDelete(post);
                }
            }
        }).create());
    }

    private void confirmDelete(final Post post) {
        showPopup(new AlertDialogBuilder(this.activity).setMessage(R.string.myhome_delete_post)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletePost(post, null, -1);
                    }
                }).create());
    }

    public final void showLikeMenu(Post post, View anchor) {
        showLikeMenu(post, anchor, 0);
    }

    /**
     * The like menu at the tapped like button: the kind picked likes the post (LoadPostsTask, told
     * the post's list position) and the list hears onPostUpdated or onPostError; for a liked post
     * the last entry takes the like back (DeletePostTask), and the list hears onPostUpdated.
     */
    public final void showLikeMenu(Post post, View anchor, final int position) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        dismissPopup();
        this.likeMenu = new PostMenuDialog(this.activity, new PostPopupMenuListener() {
            @Override
            public void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer) {
                new LoadPostsTask(timelineType, post, postType, initPhotoViewer, new LoadPostsCallback() {
                    @Override
                    public void onLoadSuccess(Post post) {
                        if (postListener != null) {
                            postListener.onPostUpdated(post);
                        }
                    }

                    @Override
                    public void onLoadError(Exception e, Post post) {
                        if (postListener != null) {
                            postListener.onPostError(e, post);
                        }
                    }
                }).withPosition(position).executeOnExecutor(ThreadPools.getDefaultExecutor());
            }

            @Override
            public void onDownloadRequested(final Post post) {
                if (PostValidator.isPresent(post.user)) {
                    new DeletePostTask(activity, post, new Runnable() {
                        @Override
                        public void run() {
                            if (postListener != null) {
                                postListener.onPostUpdated(post);
                            }
                        }
                    }).executeOnExecutor(ThreadPools.getDefaultExecutor());
                }
            }
        });
        this.likeMenu.show(post, anchor, 0, 0, false);
    }

    /** The share menu: share to the timeline or send to a chat, under the given permission. */
    public final void showPermission(Post post, PostPermission permission) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        CharSequence[] labels = new CharSequence[] {
                this.activity.getString(R.string.gallery_share_to_timeline),
                this.activity.getString(R.string.gallery_share_to_other_chat) };
        showPopup(new AlertDialogBuilder(this.activity)
                .setItems(labels, new ShareMenuClickListener(this, post, permission)).create());
    }

    /** Deletes the post on the server; the list hears it as a deleted post (onPostError with DELETED_POST) or the error. */
    public final void deletePost(final Post post, View view, int position) {
        if (!PostValidator.isPresent(post)) {
            return;
        }
        new AsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    PostApi.deletePost(post.homeId, post.postId);
                    return null;
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception e) {
                if (activity.isFinishing() || postListener == null) {
                    return;
                }
                if (e == null) {
                    postListener.onPostError(post.postId, ResponseCode.DELETED_POST);
                } else {
                    postListener.onPostError(e, post);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Closes an open menu; true when one was showing. */
    public final boolean dismissPopup() {
        boolean likeMenuShown = this.likeMenu != null && this.likeMenu.isShowing();
        if (this.likeMenu != null) {
            this.likeMenu.dismiss();
            this.likeMenu = null;
        }
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
            this.popup = null;
            return true;
        }
        this.popup = null;
        return likeMenuShown;
    }

    /**
     * Reads back what the post screens return: a changed post, or the reason the post can't be
     * shown. False for request codes this navigator did not start.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_POST_END && requestCode != REQUEST_EDIT_POST && requestCode != REQUEST_POST_EDITOR) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null || this.postListener == null) {
            return true;
        }
        Post post = PostIntentHelper.getPost(data);
        if (post != null) {
            if (requestCode == REQUEST_EDIT_POST) {
                this.postListener.onPostUpdated(post);
            } else {
                this.postListener.onPostRefreshed(post);
            }
        } else if (data.hasExtra(MyHomeActivityHelper.EXTRA_ERROR_CODE)) {
            this.postListener.onPostError(data.getStringExtra(MyHomeActivityHelper.EXTRA_ERROR_POST_ID),
                    ResponseCode.fromCode(data.getIntExtra(MyHomeActivityHelper.EXTRA_ERROR_CODE, ResponseCode.UNDEFINED.code)));
        }
        return true;
    }

    private void showPopup(Dialog dialog) {
        dismissPopup();
        this.popup = dialog;
        dialog.show();
    }
}
