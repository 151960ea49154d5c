/*
 * Maps load failures of the group home to on-screen reactions in GroupHomeActivity. When
 * PostValidator.isPresent reports no group home, a failure becomes an inline error with a retry
 * button. Later generic failures go to CommentErrorHandler, and most API errors are shown through
 * CommentErrorHandler with the supplied ErrorDialogHandler.
 */
package jp.quatenex.line.androig.activity.grouphome;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.ErrorCategory;
import unnamed.ErrorClassifier;
import unnamed.ErrorDialogHandler;
import unnamed.LoadErrorListener;
import unnamed.MaintenanceException;
import unnamed.PostValidator;

public final class GroupHomeCallback implements LoadErrorListener {
    /**
     * Chooses between an inline maintenance notice (true) and a maintenance dialog (false).
     */
    private final boolean fromCache;
    private final ErrorDialogHandler listener;
    final GroupHomeActivity activity;

    public GroupHomeCallback(GroupHomeActivity groupHomeActivity, boolean fromCache, ErrorDialogHandler listener) {
        activity = groupHomeActivity;
        this.listener = listener;
        this.fromCache = fromCache;
    }

    @Override
    public final void onException(Exception e) {
        GroupHomeExtraInfoView groupHomeExtraInfoView = activity.extraInfoView;
        // Nothing is shown yet, so the inline error view appears. It is flagged as a network
        // problem only for NETWORK_UNSTABLE or NETWORK_DISCONNECT, and its retry button goes
        // through RetryClickListener.
        if (!PostValidator.isPresent(activity.groupHome)) {
            ErrorCategory category = ErrorClassifier.classify(e);
            groupHomeExtraInfoView.showError(category == ErrorCategory.NETWORK_UNSTABLE || category == ErrorCategory.NETWORK_DISCONNECT, new RetryClickListener(this));
        } else if (!groupHomeExtraInfoView.isErrorVisible() && activity.loadedGroup != null) {
            CommentErrorHandler.handleException(activity.errorContext, e, true);
        }
    }

    @Override
    public final void onMaintenance(MaintenanceException exception) {
        if (fromCache) {
            activity.extraInfoView.showMaintenance(exception);
        } else {
            CommentErrorHandler.handleMaintenance(activity, exception, listener);
        }
    }

    @Override
    public final void onNotFound(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }

    @Override
    public final void onUpdateRequired(ApiException exception) {
        // Unlike the other API errors, this one is shown inline rather than through the dialog
        // handler.
        activity.extraInfoView.showUnavailable();
    }

    @Override
    public final void onReloadRequired(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }

    @Override
    public final void onPostStatusError(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }

    @Override
    public final void onRequestError(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }

    @Override
    public final void onRefreshRequired(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }

    @Override
    public final void onServerError(ApiException exception) {
        CommentErrorHandler.handleApiError(activity, exception, listener);
    }
}
