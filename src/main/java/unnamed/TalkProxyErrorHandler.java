/*
 * Shows a message when a Throwable is a ServiceException with code TALK_PROXY_EXCEPTION, and
 * reports whether it matched. A true result means the error was consumed, even when nothing was
 * shown because the activity is finishing or the call came from another thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class TalkProxyErrorHandler {
    public static boolean handleTalkProxyError(Context paramContext, Throwable paramThrowable, Handler paramHandler, boolean paramBoolean) {
        if ((paramThrowable instanceof ServiceException)) {
            ServiceException localServiceException = (ServiceException) paramThrowable;
            if (localServiceException.code == ErrorCode.TALK_PROXY_EXCEPTION) {
                // UI may only be touched on the main thread, so other threads post a ToastRunnable
                // to the given Handler or to a new main-thread Handler.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    if (paramBoolean) {
                        Toast.makeText(paramContext, paramContext.getString(2131166551), 0).show();
                    } else {
                        if (((paramContext instanceof Activity)) && (((Activity) paramContext).isFinishing())) {
                            return true;
                        }
                        DialogUtils.showErrorDialog(paramContext, 2131166551, null);
                    }
                } else {
                    if (paramHandler == null) {
                        paramHandler = new Handler(Looper.getMainLooper());
                    }
                    paramHandler.post(new ToastRunnable(paramBoolean, paramContext));
                }
                return true;
            }
        }
        return false;
    }

    public static boolean handleTalkProxyErrorInActivity(Activity paramActivity, Throwable paramThrowable) {
        if ((paramThrowable instanceof ServiceException)) {
            ServiceException localServiceException = (ServiceException) paramThrowable;
            if (localServiceException.code == ErrorCode.TALK_PROXY_EXCEPTION) {
                // Unlike handleTalkProxyError, this method posts nothing from other threads, yet
                // still reports the error as handled.
                if ((Looper.getMainLooper() == Looper.myLooper()) && (!paramActivity.isFinishing())) {
                    DialogUtils.showErrorDialog(paramActivity, 2131166552, null);
                }
                return true;
            }
        }
        return false;
    }
}
