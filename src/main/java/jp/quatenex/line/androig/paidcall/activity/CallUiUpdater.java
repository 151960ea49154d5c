package jp.quatenex.line.androig.paidcall.activity;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import unnamed.NetworkUtils;

/**
 * Shows or hides the call controls on the UI thread. While they show, the screen is kept on; when
 * the phone line is busy the outgoing controls stay hidden.
 */
final class CallUiUpdater implements Runnable {

    private final PaidCallActivity activity;

    private final boolean visible;

    private final Context context;

    CallUiUpdater(PaidCallActivity activity, boolean visible, Context context) {
        this.activity = activity;
        this.visible = visible;
        this.context = context;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.outgoingView == null) {
            return;
        }
        boolean show = visible && !NetworkUtils.isBusy(context);
        activity.outgoingView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            activity.outgoingStarted = true;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
