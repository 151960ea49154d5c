/*
 * Reports load errors of the post end screen on the activity's event bus. Most callbacks first
 * pass the error to CommentErrorHandler and then post a PostErrorEvent marked as handled. Plain
 * exceptions and update-required errors are posted as unhandled. Maintenance errors are handled
 * only when closeOnSuccess is set.
 */
package jp.quatenex.myhome.android.activity.postend;

import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;

import unnamed.CommentErrorHandler;
import unnamed.ErrorCallback;
import unnamed.LoadErrorListener;
import unnamed.MaintenanceException;
import unnamed.ApiException;
import unnamed.PostErrorEvent;

/**
 * Turns each error kind into a PostErrorEvent with a fixed type number. Types: 0 exception, 1
 * maintenance, 2 not found, 3 update required, 4 reload required, 6 post status, 7 request error,
 * 8 refresh required, 9 server error.
 */
public final class PostEndResultListener implements LoadErrorListener {

    final PostEndCommonActivity activity;
    private final ErrorCallback listener;
    /**
     * showDialog, sendNotice and errorCode drive no decisions here; they are copied into every
     * event for its receivers.
     */
    private final boolean showDialog;
    private final boolean sendNotice;
    private final boolean closeOnSuccess;
    private final int errorCode;
    
    /**
     * Short form: showDialog is true, sendNotice is false and errorCode is -1.
     */
    public PostEndResultListener(PostEndCommonActivity activity, boolean closeOnSuccess, ErrorCallback listener) {
        this(activity, true, closeOnSuccess, false, -1, listener);
    }

    public PostEndResultListener(PostEndCommonActivity activity, boolean showDialog, boolean closeOnSuccess, boolean sendNotice, int errorCode, ErrorCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.showDialog = showDialog;
        this.sendNotice = sendNotice;
        this.closeOnSuccess = closeOnSuccess;
        this.errorCode = errorCode;
    }

    @Override
    public final void onException(Exception e) {
        // Plain exceptions are posted as type 0 without a handler call, with handled set to false.
        this.reportEvent(0, e, false);
    }

    @Override
    public final void onMaintenance(MaintenanceException e) {
        boolean handled = false;
        // Maintenance errors go to CommentErrorHandler only when closeOnSuccess is set; the
        // event's handled flag records whether that happened.
        if (this.closeOnSuccess) {
            CommentErrorHandler.handleError(this.activity, e, this.listener);
            handled = true;
        }
        this.reportEvent(1, e, handled);
    }

    @Override
    public final void onNotFound(ApiException e) {
        // The error is handled before the event is posted, so the event reports handled as true.
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(2, e, true);
    }

    @Override
    public final void onUpdateRequired(ApiException e) {
        // There is no handler call, so the event is posted with handled set to false.
        this.reportEvent(3, e, false);
    }

    @Override
    public final void onReloadRequired(ApiException e) {
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(4, e, true);
    }

    @Override
    public final void onPostStatusError(ApiException e) {
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(6, e, true);
    }

    @Override
    public final void onRequestError(ApiException e) {
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(7, e, true);
    }

    @Override
    public final void onRefreshRequired(ApiException e) {
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(8, e, true);
    }

    @Override
    public final void onServerError(ApiException e) {
        CommentErrorHandler.handleError(this.activity, e, this.listener);
        this.reportEvent(9, e, true);
    }
    
    /**
     * Every event carries the activity's current override title and key. The method always returns
     * true, and no caller reads the result.
     */
    private boolean reportEvent(int type, Throwable throwable, boolean handled) {
        this.activity.getEventBus().post(
                new PostErrorEvent(type, this.activity.getOverrideTitle(), this.activity.getOverrideKey(),
                        this.sendNotice, this.showDialog, handled, this.errorCode, throwable));
        return true;
    }
}
