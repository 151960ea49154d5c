package jp.quatenex.line.androig.obs.net;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.ConditionVariable;
import android.os.IBinder;

public class OBSApiService extends Service
{
    /**
     * Read by obtainService after the bind wait; while no binding has completed it stays null and
     * obtainService throws.
     */
    static IObsService sharedService;
    private final Binder binder = new OBSApiServiceImpl((byte) 0);

    /**
     * IObsService 객체를 반환한다.<br>
     * 연결되어 있는 IObsService 객체가 있다면 그 객체를, 그렇지 않으면 새로운 IObsService 객체를 반환한다.
     * 새롭게 객체를 생성할 경우는 해당 객체와 연결될 때까지 최대 3초간 blocking한다.
     * 에러가 발생할 경우는 IllegalStateException을 throw한다.
     */
    static IObsService obtainService(Context context)
    {
        if(sharedService != null) {
            return sharedService;
        }

        try {
            Intent intent = new Intent(context, OBSApiService.class);
            context.startService(intent);

            ConditionVariable variable = new ConditionVariable();
            BindCallback callback = new BindCallback(variable);
            context.bindService(intent, callback, BIND_AUTO_CREATE);
            // Returns after at most 3000 ms even if nothing opened the variable, so sharedService
            // must be checked again below.
            variable.block(3000 /* timeoutMs */);

            if(sharedService == null) {
                context.unbindService(callback);
                throw new IllegalStateException("OBSApiService bind fail.");
            }
            return sharedService;
        } catch (SecurityException e){
            throw e;
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        // Stops the service once the last client unbinds. Returning true asks the system to call
        // onRebind for later binds.
        stopSelf();
        return true;
    }
}
