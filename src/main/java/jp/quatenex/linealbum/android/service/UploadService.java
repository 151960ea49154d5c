package jp.quatenex.linealbum.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import jp.quatenex.linealbum.android.upload.UploadManager;

/**
 * Keeps the app running while album uploads are in progress: started when uploads begin, it puts
 * the stored unfinished jobs back into the queue; stop ends it.
 */
public class UploadService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, UploadService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, UploadService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UploadManager.getInstance().resumeStored();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
