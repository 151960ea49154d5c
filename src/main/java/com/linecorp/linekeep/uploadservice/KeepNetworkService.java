package com.linecorp.linekeep.uploadservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the Keep upload queue on its own thread while commands are waiting. Starting it again
 * while the queue runs does nothing; the thread stops the service when the queue is done or
 * failed too often in a row.
 */
public class KeepNetworkService extends Service
{
    private static final int MAX_RETRY_COUNT = 3;

    private UploadQueueThread queueThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        synchronized (this) {
            if (queueThread == null || !queueThread.isAlive()) {
                queueThread = new UploadQueueThread(this);
                queueThread.start();
            }
        }
        return START_STICKY;
    }

    /** Failures in a row after which the queue stops until the next start. */
    public final int getMaxRetryCount()
    {
        return MAX_RETRY_COUNT;
    }

    /** Stops the upload of one content if it is the one being sent. */
    public final void cancel(String clientId)
    {
        UploadQueueThread thread = queueThread;
        if (thread != null) {
            thread.cancelById(clientId);
        }
    }

    @Override
    public void onDestroy()
    {
        UploadQueueThread thread = queueThread;
        queueThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
