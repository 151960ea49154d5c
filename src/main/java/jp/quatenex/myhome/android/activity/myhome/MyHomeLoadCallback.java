/*
 * Turns load failures from the home screen's tasks into UI: a retry page, an inline list error, a
 * toast, a maintenance page or dialog, an update page, or a quiet reload. The choice depends on
 * whether the adapter model is valid yet, on activity.hasLoaded and state.myself, and on flags
 * fixed at construction. The ready flag, set by markReady, turns not-found and refresh-required
 * cases from quiet recovery into error dialogs.
 */
package jp.quatenex.myhome.android.activity.myhome;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.ErrorClassifier;
import unnamed.ErrorDialogOption;
import unnamed.ErrorCategory;
import unnamed.LoadErrorListener;
import unnamed.MaintenanceException;
import unnamed.PostValidator;

public final class MyHomeLoadCallback implements LoadErrorListener
{
    final MyHomeActivity activity;
    
    private final ErrorDialogOption reporter;
    private boolean ready = false;
    
    /**
     * dismissOnError is passed to the toast, showDialogOnResult picks a dialog over the inline
     * maintenance page, and allowRetry limits toasts to screens with pending posts.
     */
    private final boolean dismissOnError;
    private final boolean showDialogOnResult;
    private final boolean allowRetry;
    
    
    public MyHomeLoadCallback(MyHomeActivity act,
            boolean dismiss, boolean showDialog, boolean warnRetry, ErrorDialogOption stats)
    {
        activity = act;
        reporter = stats;
        dismissOnError = dismiss;
        showDialogOnResult = showDialog;
        allowRetry = warnRetry;
    }
    
    public final void markReady()
    {
        ready = true;
    }
    
    @Override
    public final void onException(Exception e)
    {
        ProfileHeaderAdapter pha = activity.adapter;
        MyHomeExtraInfoView myhome = activity.extraInfoView;
        
        if (!PostValidator.isValid(activity.adapter.getModel()))
        {
            // 처음 로딩이 완료되기 전에 실패한 경우 재시도 버튼을 표시
            ErrorCategory type = ErrorClassifier.classify(e);
            // Both network categories select the network wording on the retry view; any other
            // category uses the generic one.
            boolean network = type == ErrorCategory.NETWORK_UNSTABLE || 
                    type == ErrorCategory.NETWORK_DISCONNECT;
            myhome.showRetry(network, new RetryClickListener(this));
            return;
        }
        
        // With progress showing or the first load unfinished, another user's home shows the error
        // in the list, while the own home shows nothing.
        if (myhome.isProgressShowing() || !activity.hasLoaded)
        {
            if (activity.state.myself) return;
            activity.adapter.showError();
            return;
        }
        
        if (pha == null) return;
        // Once content exists, a toast appears when retry is disallowed or posts are still
        // pending.
        if (!allowRetry || pha.getPendingCount() > 0) {
            CommentErrorHandler.showToast(activity.pendingData, e, dismissOnError);
        }
    }
    
    @Override
    public final void onMaintenance(MaintenanceException result)
    {
        if (showDialogOnResult){
            CommentErrorHandler.showMaintenanceDialog(activity, result, reporter);
        } else {
            MyHomeActivity target = activity;
            
            // The inline page is skipped for the own home while its model is valid but loading has
            // not finished.
            if (!target.hasLoaded &&
                    PostValidator.isValid(target.adapter.getModel()) &&
                    target.state.myself)
            {
                return;
            }
            
            if (!target.isFinishing())
            {
                target.extraInfoView.showResult(result);
                target.headerView.hideRightButton();
            }
        }
    }
    
    @Override
    public final void onNotFound(ApiException error)
    {
        if (ready) {
            CommentErrorHandler.showErrorDialog(activity, error, reporter);
        } else {
            activity.adapter.clearPostsAgain();
            activity.refreshHeaderUi();
        }
    }
    
    @Override
    public final void onUpdateRequired(ApiException error)
    {
        activity.extraInfoView.showUpdate();
    }
    
    @Override
    public final void onReloadRequired(ApiException error)
    {
        CommentErrorHandler.showErrorDialog(activity, error, reporter);
    }
    
    @Override
    public final void onPostStatusError(ApiException error)
    {
        CommentErrorHandler.showErrorDialog(activity, error, reporter);
    }
    
    @Override
    public final void onRequestError(ApiException error)
    {
        CommentErrorHandler.showErrorDialog(activity, error, reporter);
    }
    
    @Override
    public final void onRefreshRequired(ApiException error)
    {
        // Before markReady, a refresh-required error triggers a quiet reload; afterwards it is
        // reported in a dialog.
        if (ready) {
            CommentErrorHandler.showErrorDialog(activity, error, reporter);
        } else {
            activity.loadPosts(false);
        }
    }
    
    @Override
    public final void onServerError(ApiException error)
    {
        CommentErrorHandler.showErrorDialog(activity, error, reporter);
    }
}
