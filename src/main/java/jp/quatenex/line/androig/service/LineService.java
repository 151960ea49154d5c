package jp.quatenex.line.androig.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Started service that keeps the process alive for the server connection while the app is in
 * use. It is restarted by the system after being killed (START_STICKY).
 */
public final class LineService extends Service {
    private static final String TAG = "LineService";

    private static volatile boolean running;

    /** Starts the service unless it is already running. */
    public static void start(Context context) {
        if (running) {
            return;
        }
        try {
            context.startService(new Intent(context, LineService.class));
        } catch (IllegalStateException e) {
            // Starting a service from the background is refused on newer platforms.
            Log.w(TAG, "start refused", e);
        } catch (SecurityException e) {
            Log.w(TAG, "start refused", e);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LineService.class));
    }

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
