/*
 * Runs on the form activity's handler after a group update fails. It hides progress, lets the talk
 * proxy error handler take the error, and otherwise shows an error dialog whose button retries.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.TalkProxyErrorHandler;

final class GroupFormErrorDialogRunnable implements Runnable {

    final GroupFormTaskCallback parentCallback;
    final Throwable throwable;

    GroupFormErrorDialogRunnable(GroupFormTaskCallback parentCallback, Throwable throwable) {
        this.parentCallback = parentCallback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        parentCallback.activity.activityHelper.hideProgress();
        // A true result from the proxy handler skips the dialog entirely.
        if (!TalkProxyErrorHandler.handleTalkProxyErrorInActivity(parentCallback.activity, throwable)) {
            ErrorDialogs.show(parentCallback.activity, throwable, new GroupFormErrorDialogClickListener(this));
        }
    }
}
