/*
 * Shows throttled toasts for errors, string resources and free text. Each request is timed against
 * the last time the same resource id or the same text was shown. Only when more than 20 seconds
 * have passed is a message posted to a ToastHandler on the main looper, which makes the toast. One
 * lazily created instance holds the handler and both timestamp maps.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

import org.apache.http.conn.ConnectTimeoutException;

public class ErrorToaster {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile ErrorToaster instance;

    private final Handler handler;

    /**
     * Holds the last show time in milliseconds for each string resource id; access is synchronized
     * on the array itself.
     */
    private final SparseArray<Long> lastShownById = new SparseArray<Long>();

    /**
     * Holds the last show time for each message text; access is synchronized on the map itself.
     */
    private final Map<String, Long> lastShownByKey = new HashMap<String, Long>();

    public static final ErrorToaster getInstance() {
        if (instance == null) {
            synchronized (ErrorToaster.class) {
                if (instance == null) {
                    instance = new ErrorToaster();
                }
            }
        }
        return instance;
    }

    private ErrorToaster() {
        this.handler = new ToastHandler(this, Looper.getMainLooper());
    }

    public final boolean showErrorToast(final Exception e) {
        // Network failures, MovieException and LegacyStorageException each map to one string
        // resource and pass through the same throttle. Null and any other exception show nothing.
        if (e != null) {
            if (e instanceof TException || e instanceof ConnectException || e instanceof ConnectTimeoutException
                || e instanceof UnknownHostException) {
                showToastForCode(R.string.chat_information_error, Toast.LENGTH_LONG);
            }
            else if(e instanceof MovieException){
            	showToastForCode(R.string.sticon_download_externalstoragenotfound, Toast.LENGTH_LONG); 
            }
            else if (e instanceof LegacyStorageException) {
                showToastForCode(R.string.common_externalstoragenotfound, Toast.LENGTH_LONG);
            }
        }

        return false;
    }

    public final boolean showToastForCode(final int resId, final int duration) {
        boolean show = false;

        // With no application context, nothing is shown and no time is recorded.
        if (getContext() != null) {
            synchronized (lastShownById) {
                final Long lastShown = lastShownById.get(resId);
                if (lastShown == null) {
                    show = true;
                }
                else {
                    // Example: a toast shown at 1000 ms and asked for again at 15000 ms gives
                    // 21000, which is not below 15000, so it is skipped. The time is updated only
                    // when a toast is shown, so skipped calls don't extend the window.
                    if (lastShown + 20000 < System.currentTimeMillis()) { // over 20 seconds from the previous event
                        show = true;
                    }
                }

                if (show) {
                    lastShownById.put(resId, System.currentTimeMillis());
                }
            }

            if (show) {
                // what 1 tells ToastHandler that arg1 is a resource id and arg2 the duration.
                handler.sendMessage(Message.obtain(handler, 1, resId, duration));
            }
        }

        return show;
    }

    public final boolean showToastForMessage(final String message) {
        boolean show = false;

        if (getContext() != null) {
            synchronized (lastShownByKey) {
                final Long lastShown = lastShownByKey.get(message);
                if (lastShown == null) {
                    show = true;
                }
                else {
                    if (lastShown + 20000 < System.currentTimeMillis()) { // over 20 seconds from the previous event
                        show = true;
                    }
                }

                if (show) {
                    lastShownByKey.put(message, System.currentTimeMillis());
                }
            }

            if (show) {
                // what 2 carries the text in obj. A null message is still timed here, but
                // ToastHandler shows nothing for it.
                handler.sendMessage(Message.obtain(handler, 2, 0, Toast.LENGTH_LONG, message));
            }
        }

        return show;
    }

    private static Context getContext() {
        LineApplication application = ApplicationHolder.getApplication();
        return application != null ? application.getApplicationContext() : null;
    }
}
