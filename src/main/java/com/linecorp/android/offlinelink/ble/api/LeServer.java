package com.linecorp.android.offlinelink.ble.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.linecorp.android.offlinelink.ble.service.GattServiceProvider;
import com.linecorp.android.offlinelink.ble.service.LeServiceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Peripheral-side access to BLE: each added LeServerCallback gets its own GATT server
 * (LeServiceController) publishing the callback's service and advertising it. Its events reach
 * the callback on the main thread.
 */
public final class LeServer
{
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<LeServerCallback, LeServiceController> controllers = new HashMap<LeServerCallback, LeServiceController>();
    private boolean started;

    public LeServer(Context context)
    {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** False when this device has no Bluetooth LE; otherwise callback hears onStarted shortly. */
    public final boolean start(final StartCallback callback)
    {
        if (!BleSupport.isLeSupported(context)) {
            return false;
        }
        started = true;
        handler.post(new Runnable()
        {
            public void run()
            {
                if (started && callback != null) {
                    callback.onStarted();
                }
            }
        });
        return true;
    }

    public final void addCallback(LeServerCallback callback)
    {
        if (!started || callback == null) {
            return;
        }
        LeServiceController controller;
        synchronized (controllers) {
            if (controllers.containsKey(callback)) {
                return;
            }
            controller = new LeServiceController(context, new CallbackProvider(callback));
            controllers.put(callback, controller);
        }
        controller.start();
    }

    public final void removeCallback(LeServerCallback callback)
    {
        LeServiceController controller;
        synchronized (controllers) {
            controller = controllers.remove(callback);
        }
        if (controller != null) {
            controller.stop();
        }
    }

    /** Stops every server; the LeServer can be started again afterwards. */
    public final void shutdown()
    {
        started = false;
        ArrayList<LeServerCallback> callbacks;
        synchronized (controllers) {
            callbacks = new ArrayList<LeServerCallback>(controllers.keySet());
        }
        for (LeServerCallback callback : callbacks) {
            removeCallback(callback);
        }
    }

    /** Serves one callback's service to its controller and reports the server state back. */
    private final class CallbackProvider implements GattServiceProvider
    {
        private final LeServerCallback callback;

        CallbackProvider(LeServerCallback callback)
        {
            this.callback = callback;
        }

        public GattService getGattService()
        {
            return callback.getService();
        }

        public void setServerStarted(GattService service, final boolean serverStarted)
        {
            handler.post(new Runnable()
            {
                public void run()
                {
                    callback.onStateChanged(serverStarted);
                    if (serverStarted) {
                        callback.onReady();
                    }
                }
            });
        }

        public byte[] readCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid)
        {
            return callback.onReadRequest(characteristicUuid);
        }

        public void releaseGattService(GattService service)
        {
            // The service belongs to the callback; nothing is held here.
        }
    }
}
