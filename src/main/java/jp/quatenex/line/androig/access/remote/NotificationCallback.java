/*
 * Reports the result of an operation through a toast in the given context. On success it shows a
 * fixed string resource and lowers PushNotificationManager's group count by one. On error it shows
 * a message taken from the throwable, with a fixed resource as the fallback.
 */
package jp.quatenex.line.androig.access.remote;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.PushNotificationManager;
import unnamed.WeakHandlerOperationCallback;

final class NotificationCallback extends WeakHandlerOperationCallback {
    final Context context;
    final LineAccessServiceForNotification service;

    NotificationCallback(LineAccessServiceForNotification lineAccessServiceForNotification, Handler delegate, Context context) {
        super(delegate);
        this.service = lineAccessServiceForNotification;
        this.context = context;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, this.context.getString(2131166851), 1).show();
        PushNotificationManager.getInstance().decrementGroupCount();
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable t) {
        Toast.makeText(this.context, ErrorDialogs.getErrorMessage(t, 2131166579), 1).show();
    }
}
