/*
 * Result handler for the block operation started after a spam report, built on
 * WeakHandlerOperationCallback with the fragment's handler. Both outcomes act only while the
 * fragment is attached, and each first hides the fragment's progress.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.StringUtils;
import unnamed.WeakHandlerOperationCallback;

final class SpamReportResultHandler extends WeakHandlerOperationCallback {
    final ReportSpammerFragment fragment;
    private final CharSequence message;
    SpamReportResultHandler(ReportSpammerFragment fragment, Handler handler, String message) {
        super(handler);
        this.fragment = fragment;
        // The toast text is fixed here; a null message becomes the empty string.
        this.message = StringUtils.defaultString(message, "");
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation op) {
        if (this.fragment.isAttached()) {
            this.fragment.hideProgress();
            Activity activity = this.fragment.getActivity();
            Toast.makeText(activity, this.message, Toast.LENGTH_LONG).show();
            // The activity closes with result code 100 after the toast is shown.
            activity.setResult(100);
            activity.finish();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation op, Throwable e) {
        if (this.fragment.isAttached()) {
            this.fragment.hideProgress();
            FragmentActivity activity = this.fragment.getActivity();
            // On error, the dialog gets an ActivityFinishOnDialogClick for the activity as its
            // listener.
            ErrorDialogs.show(activity, e, new ActivityFinishOnDialogClick(activity));
        }
    }
}
