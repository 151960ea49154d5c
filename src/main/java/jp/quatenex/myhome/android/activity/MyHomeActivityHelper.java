package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import unnamed.ResponseCode;

/**
 * Results the post detail screen returns to the screen that opened it, and the photo viewer of a post.
 */
public final class MyHomeActivityHelper {

    public static final String EXTRA_ERROR_POST_ID = "errorPostId";
    public static final String EXTRA_ERROR_HOME_ID = "errorHomeId";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_ERROR_MESSAGE = "errorMessage";

    private MyHomeActivityHelper() {
    }

    /** Returns the (changed) post. */
    public static void setPostResult(Activity activity, Post post) {
        activity.setResult(Activity.RESULT_OK, PostIntentHelper.createResult(post));
    }

    /** Returns that the post can't be shown (deleted, blinded ...), with the reason. */
    public static void setPostErrorResult(Activity activity, String postId, String homeId, ResponseCode code,
            String message) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR_POST_ID, postId);
        data.putExtra(EXTRA_ERROR_HOME_ID, homeId);
        data.putExtra(EXTRA_ERROR_CODE, code != null ? code.code : ResponseCode.UNDEFINED.code);
        data.putExtra(EXTRA_ERROR_MESSAGE, message);
        activity.setResult(Activity.RESULT_OK, data);
    }

    /**
     * A photo of the post was tapped: the post's photos open full screen at index (the photo
     * viewer); the result comes back with requestCode.
     */
    public static void startEditPost(Activity activity, int requestCode, Post post, boolean isHomeManager,
            int index, PostShareType source) {
        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putExtra("post", post);
        intent.putExtra("position", index);
        intent.putExtra("sourceType", (source != null ? source : PostShareType.UNDEFINED).name());
        activity.startActivityForResult(intent, requestCode);
    }
}
