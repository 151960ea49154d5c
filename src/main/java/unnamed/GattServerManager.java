/*
 * Runs the GATT server that hands out one URL. setValue stores the URL as UrlPayload JSON. start()
 * creates an LeServer whose ServerStartCallback registers a ServerCallback, and that callback
 * answers reads with getValue(). server and serverCallback are shared with those callbacks, and
 * stop() removes the callback and shuts the server down.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.LeServer;
import com.linecorp.android.offlinelink.ble.api.LeServerCallback;

public class GattServerManager {

    static final String TAG = GattServerManager.class.getSimpleName();

    private final Context context;
    private final Handler handler;
    final ServerListener listener;

    private final Object lock = new Object();

    LeServer server;
    LeServerCallback serverCallback;

    /**
     * Null until setValue is called; until then, reads get no value.
     */
    private String value = null;

    public GattServerManager(final Context context, final ServerListener listener) {
        this.context = context;
        this.handler = new Handler();
        this.server = null;
        this.listener = listener;
    }

    public final void setValue(final String value) {
        synchronized (lock) {
            // Written under lock so that getValue, called from ServerCallback's read handler, sees
            // either the whole old string or the whole new one.
            this.value = new UrlPayload(value).toJson();
        }
    }

    public final boolean isStarted() {
        return server != null;
    }

    public final boolean start() {
        boolean startResult = false;

        if (server != null) {
            Log.w(TAG, "start() called, but already started.");
        } else {
            // server stays set even when start() returns false, so isStarted() reports true until
            // stop().
            server = new LeServer(context);
            startResult = server.start(new ServerStartCallback(this));
        }

        return startResult;
    }

    public final void stop() {
        if (server != null) {
            server.removeCallback(serverCallback);
            server.shutdown();
            server = null;
        }

        serverCallback = null;
    }

    final String getValue() {
        synchronized (lock) {
            return value;
        }
    }
}
