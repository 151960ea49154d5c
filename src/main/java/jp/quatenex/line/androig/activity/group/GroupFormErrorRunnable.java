/*
 * Posted by the callback adapter when the image request fails. On the form's handler it hides
 * progress and, unless the talk proxy error handler returns true, shows an error dialog.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.TalkProxyErrorHandler;

final class GroupFormErrorRunnable implements Runnable {

    final GroupFormCallbackAdapter parentCallback;
    final Throwable throwable;

    GroupFormErrorRunnable(GroupFormCallbackAdapter parentCallback, Throwable throwable) {
        this.parentCallback = parentCallback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        parentCallback.activity.activityHelper.hideProgress();
        if (!TalkProxyErrorHandler.handleTalkProxyErrorInActivity(parentCallback.activity, throwable)) {
            // No click listener is passed here, so this dialog offers no retry, unlike the
            // update-error path.
            ErrorDialogs.show(parentCallback.activity, throwable, null);
        }
    }
}
