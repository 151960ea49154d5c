/*
 * Error callback for a post request made from the home screen: each handler updates the activity's
 * adapter, header or lifecycle and, when mid and source are both non-blank, shows the error
 * through PostActivityHelper.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.activity.PostActivityHelper;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ApiException;
import unnamed.OneButtonDialogCallback;
import unnamed.PostViewHelper;
import unnamed.ResponseCode;
import unnamed.StringUtils;

public final class MyHomeDialogCallback extends OneButtonDialogCallback
{
    private MyHomeActivity activity;
    private String mid;
    private String source;
    
    public MyHomeDialogCallback(MyHomeActivity myhome, String mid, String source)
    {
        activity = myhome;
        this.mid = mid;
        this.source = source;
    }
    
    @Override
    public final void onNotFound(ApiException error)
    {
        // Only acts with a non-empty mid: the matching local entry is dropped and the header
        // rebuilt before the error is shown.
        if (StringUtils.isNotEmpty(mid)) {
            activity.adapter.removeLocalPost(mid);
            activity.refreshHeaderUi();
            
            showErrorDialog(error);
        }
    }
    
    @Override
    public final void onDialogClosed(DialogInterface dialog, ApiException error)
    {
        super.onDialogClosed(dialog, error);
        // After the base handling, the adapter's posts are cleared and the header rebuilt.
        activity.adapter.clearPostsAgain();
        activity.refreshHeaderUi();
        showErrorDialog(error);
    }
    
    @Override
    public final void onUpdateRequired(ApiException error)
    {
        // The error is shown before the activity finishes.
        showErrorDialog(error);
        activity.finish();
    }
    
    @Override
    public final void onReloadRequired(ApiException error)
    {
        // Passing false reloads without showing the progress overlay.
        activity.loadPosts(false);
    }
    
    @Override
    public final void onPostStatusError(ApiException error)
    {
        MyHomeActivity main = activity;
        // Each pending comment gets the error applied to its status, then one adapter refresh
        // redraws them all.
        for (Post post : main.adapter.getPendingComment()) {
            PostViewHelper.applyPostStatus(post, error);
        }
        
        main.adapter.refresh();
    }
    
    private void showErrorDialog(ApiException error)
    {
        // With a blank mid or source nothing is shown; otherwise the error code is mapped to a
        // ResponseCode.
        if (StringUtils.isNotBlank(mid) &&
                StringUtils.isNotBlank(source))
        {
            PostActivityHelper.showError(activity, mid, source,
                    ResponseCode.fromCode(error.code),
                    error.getMessage());
        }
    }
}
