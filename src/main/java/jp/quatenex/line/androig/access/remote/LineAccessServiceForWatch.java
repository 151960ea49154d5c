/*
 * Service that relays phone-side events to watch clients registered through its binder. The static
 * helpers start it with an action only while PushManager reports a watch connected. onStartCommand
 * then fans the payload out to each callback in the RemoteCallbackList. Binding with the CONNECT
 * action marks the watch connected and hands out the binder, and onDestroy reverses that state. A
 * start with any other action, or none, stops the service.
 */
package jp.quatenex.line.androig.access.remote;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import jp.quatenex.line.androig.model.SettingKey;

import unnamed.ChatHistoryDao;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.SettingsStore;

/**
 * 갤럭시 기어를 위한 Remote Service
 */

public class LineAccessServiceForWatch extends Service {

    /**
     * Dropped silently when no watch is connected; no service start happens.
     */
    public static void sendPushMessage(Context context, PushMessageForWatch pushMessage) {
        if (jp.quatenex.line.androig.service.push.PushManager.getInstance().isWatchConnected()) {
            Intent intent = new Intent(context, LineAccessServiceForWatch.class);
            intent.setAction("jp.quatenex.line.androig.access.remote.action.NEW_MESSAGE_RECEIVED");
            intent.putExtra("KEY_PUSH_MESSAGE", pushMessage);
            context.startService(intent);
        }
    }

    public static void sendEvent(Context context, int type) {
        if (jp.quatenex.line.androig.service.push.PushManager.getInstance().isWatchConnected()) {
            Intent intent = new Intent(context, LineAccessServiceForWatch.class);
            intent.setAction("jp.quatenex.line.androig.access.remote.action.ON_EVENT");
            intent.putExtra("KEY_EVENT_TYPE", type);
            context.startService(intent);
        }
    }

    /**
     * Callbacks of bound clients; RemoteCallbackList drops a client whose process dies.
     */
    final RemoteCallbackList<LineAccessForWatchCallback> callbacks = new RemoteCallbackList<>();
    /**
     * The single binder instance returned to every CONNECT bind.
     */
    private final LineAccessForWatchImpl binder = new LineAccessForWatchImpl(this, this);
    ChatHistoryDao serviceHelper = new ChatHistoryDao();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        final String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // Each callback is called in turn, and a RemoteException from one client is ignored so the
        // rest still receive the message. Every beginBroadcast must be paired with
        // finishBroadcast, hence the call after the loop.
        if (action != null && action.equals("jp.quatenex.line.androig.access.remote.action.NEW_MESSAGE_RECEIVED") && binder != null) {
            if ("jp.quatenex.line.androig.access.remote.action.NEW_MESSAGE_RECEIVED".equals(intent.getAction()) && binder != null) {
                PushMessageForWatch extra = (PushMessageForWatch)intent.getParcelableExtra("KEY_PUSH_MESSAGE");
                // A message intent without the parcel extra is ignored but still leaves the
                // service sticky.
                if (extra != null) {
                    int beginBroadcast = callbacks.beginBroadcast();
                    for (int i = 0; i < beginBroadcast; i++) {
                        try {
                            (callbacks.getBroadcastItem(i)).onPushMessage(extra);
                        } catch (RemoteException e) {}
                    }
                    callbacks.finishBroadcast();
                }
            }
        } else if (action != null && action.equals("jp.quatenex.line.androig.access.remote.action.ON_EVENT") && binder != null) {
            dispatchEvent(intent);
            return START_STICKY;
        } else if (action == null || !action.equals("jp.quatenex.line.androig.access.remote.action.CONNECT")) {
            stopService(new Intent(this, LineAccessServiceForWatch.class).setAction("jp.quatenex.line.androig.access.remote.action.STOP"));
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the connected flag stops the static helpers from starting the service, and kill
        // unregisters every callback.
        jp.quatenex.line.androig.service.push.PushManager.getInstance().resetWatchState();
        jp.quatenex.line.androig.service.push.PushManager.getInstance().setWatchConnected(false);
        callbacks.kill();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LineAccessForWatchImpl binder = null;
        // Only CONNECT binds receive the binder; other actions get null, which refuses the
        // binding.
        if ("jp.quatenex.line.androig.access.remote.action.CONNECT".equals(intent.getAction())) {
            binder = this.binder;
            jp.quatenex.line.androig.service.push.PushManager.getInstance().setWatchConnected(true);
            // The connect event is tracked only until the setting holds 1, which is written right
            // after the first log.
            if (SettingsStore.getInstance().getInt(SettingKey.GALAXY_GEAR_CONNECTED_LOG, 0) != 1) {
                EventTracker.track(EventCode.ANDROID_ADDON_GALAXY_GEAR_CONNECT);
                SettingsStore.getInstance().setInt(SettingKey.GALAXY_GEAR_CONNECTED_LOG, 1);
            }
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind for later binds.
        return true;
    }

    final void dispatchEvent(Intent intent) {
        // A missing type reads as -1, and zero or negative types are not broadcast.
        final int intExtra = intent.getIntExtra("KEY_EVENT_TYPE", -1);
        if (intExtra > 0) {
            final int beginBroadcast = callbacks.beginBroadcast();
            int i = 0;
            while (i < beginBroadcast) {
                try {
                    callbacks.getBroadcastItem(i).onResult(intExtra);
                } catch (RemoteException ex) {
                }
                ++i;
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Forwards the values unchanged to each client's onStickerDownloaded, ignoring clients that
     * fail.
     */
    final void notifyMessage(long stickerId, long stickerPackageId, long stickerPackageVersion, String text) {
        int N = callbacks.beginBroadcast();

        for (int i = 0; i < N; i++) {
            try {
                callbacks.getBroadcastItem(i).onStickerDownloaded(stickerId, stickerPackageId, stickerPackageVersion, text);
            } catch (RemoteException e) {
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * Same fan-out pattern, calling onFileReady on each client.
     */
    final void notifyChatInfo(String chatId, String name, String imagePath) {
        int N = callbacks.beginBroadcast();

        for (int i = 0; i < N; i++) {
            try {
                callbacks.getBroadcastItem(i).onFileReady(chatId, name, imagePath);
            } catch (RemoteException e) {
            }
        }
        callbacks.finishBroadcast();
    }
}
