/*
 * Shows a version error dialog on the channel browser with two buttons: OK, handled by a listener
 * built on the activity, and a store button that opens the store page and finishes the activity.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.AlertDialogBuilder;

final class TitleBarExitDialogTask implements Runnable {
    final LineTitleBar titleBar;

    TitleBarExitDialogTask(LineTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void run() {
        final ChannelBrowserActivity activity = (ChannelBrowserActivity)titleBar.cordova.getActivity();

        ActivityFinishOnDialogClick clickListener = new ActivityFinishOnDialogClick(activity);

        DialogInterface.OnClickListener storeClickListener = new OpenStoreClickListener(this, activity);

        // The dialog is not cancelable, so back presses and outside taps do not dismiss it and the
        // user has to pick a button.
        new AlertDialogBuilder(activity).setMessage(R.string.err_version).setPositiveButton(R.string.alert_button_ok, clickListener).setNegativeButton(R.string.store, storeClickListener).setCancelable(false).show();
    }

}
