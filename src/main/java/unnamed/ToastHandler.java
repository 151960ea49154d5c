/*
 * Shows the toasts that ErrorToaster queues, on the looper it was built with.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;

final class ToastHandler extends Handler {

    final ErrorToaster toaster;

    ToastHandler(ErrorToaster toaster, Looper looper) {
        super(looper);
        this.toaster = toaster;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // what 1 shows the string resource id in arg1, and what 2 shows the text in obj. arg2 is
        // the duration, and other codes are ignored.
        switch (msg.what) {
            case 1:
                Toast.makeText(ApplicationHolder.getApplication(), msg.arg1, msg.arg2).show();
                break;
            case 2:
                if (msg.obj instanceof String) {
                    Toast.makeText(ApplicationHolder.getApplication(), (String) msg.obj, msg.arg2).show();
                }
                break;
        }
    }
}
