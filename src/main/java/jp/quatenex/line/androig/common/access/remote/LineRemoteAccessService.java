/*
 * Bound service that hands its binder field to clients binding with either
 * ILineRemoteAccessService's class name or a fixed connect action. bindToService both starts and
 * binds it. Once the last client unbinds, onUnbind calls stopSelf so the started service ends.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class LineRemoteAccessService extends Service {

    /**
     * One binder per service instance, and every accepted bind receives this same object.
     */
    final LineRemoteAccessImpl binder = new LineRemoteAccessImpl();

    /**
     * サービスを起動してバインドします。
     *
     * @param context コンテキスト
     * @param connection {@link Context#bindService(Intent, ServiceConnection, int)}
     *                   メソッド呼び出しに必要なサービス接続情報
     *
     * @see Context#bindService(Intent, ServiceConnection, int)
     */
    public static void bindToService(Context context, ServiceConnection connection) {
        try {
            Intent intent = new Intent(context, LineRemoteAccessService.class).setAction(ILineRemoteAccessService.class.getName());
            // Starting before binding makes this a started service as well, so it keeps running
            // until stopSelf rather than only while bound. A SecurityException from either call is
            // swallowed, and no connection is made.
            context.startService(intent);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException ignore) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // インターフェイス名または接続用アクションでのバインド要求に応じる
        if(ILineRemoteAccessService.class.getName().equals(intent.getAction())) {
            return binder;
        } else if("jp.quatenex.line.androig.access.remote.common.action.CONNECT".equals(intent.getAction())) {
            return binder;
        } else {
            return null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopSelf();
        return true;
    }

}
