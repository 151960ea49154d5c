/*
 * Handles API errors for the post end screen. The error, dialog error, warning and server error
 * callbacks all go through handleError. handleError shows and logs the error only when the
 * activity has both an override key and an override title, and then closes the activity. Post
 * errors instead update the post's status and post a type 7 PostErrorEvent without closing the
 * screen.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.activity.ActivityLauncher;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;
import jp.quatenex.myhome.android.activity.timeline.DetailInfoItem;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ApiException;
import unnamed.BaseErrorCallback;
import unnamed.PostErrorEvent;
import unnamed.PostViewHelper;
import unnamed.ResponseCode;

public final class PostEndErrorHandler extends BaseErrorCallback {

    private final PostEndCommonActivity activity;

    public PostEndErrorHandler(PostEndCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onApiError(ApiException  e) {
        this.handleError(e);
    }

    @Override
    public final void onDialogApiError(DialogInterface dialog, ApiException  e) {
        this.handleError(e);
    }

    @Override
    public final void onWarning(ApiException e) {
        this.handleError(e);
    }

    @Override
    public final void onServerError(ApiException  e) {
        this.handleError(e);
    }

    @Override
    public final void onPostError(ApiException  e) {
        // The status is applied only to a post that is already loaded; a null post skips that
        // step, but the event is still posted.
        Post post = activity.getPost();
        if (post != null) {
            PostViewHelper.applyPostStatus(post, e);
        }
        
        String key = this.activity.getOverrideKey();
        String title = this.activity.getOverrideTitle();
        if (key != null && title != null ) {
            this.activity.getEventBus().post(new PostErrorEvent(7, title, key, false, false, false, 0, null));
        }
    }

    private void handleError(ApiException  e) {
        String key = this.activity.getOverrideKey();
        String title = this.activity.getOverrideTitle();
        if (key != null && title != null ) {
            ActivityLauncher.showError(this.activity, key, title, ResponseCode.fromCode(e.code), e.getMessage());
            DetailInfoItem.getInstance().logError(ResponseCode.fromCode(e.code), key, title, this.activity.getPostType(), e.getMessage());
        }
        // This runs even when the key or title is null, so every error routed here ends the
        // activity.
        this.activity.finish();
    }

}
