/*
 * Shows the proxy error on the thread it runs on: a toast when showToast is set, otherwise an
 * error dialog. The dialog is skipped for a finishing Activity and for any context that is not an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final boolean showToast;
    final Context context;

    ToastRunnable(boolean paramBoolean, Context paramContext) {
        this.showToast = paramBoolean;
        this.context = paramContext;
    }

    @Override
    public final void run() {
        if (showToast) {
            Toast.makeText(context, context.getString(2131166551), 0).show();
        } else if ((context instanceof Activity) && (!((Activity) context).isFinishing())) {
            DialogUtils.showErrorDialog(context, 2131166551, null);
        }
    }
}
