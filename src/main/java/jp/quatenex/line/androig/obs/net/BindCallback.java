package jp.quatenex.line.androig.obs.net;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.ConditionVariable;
import android.os.IBinder;

/**
 * Keeps the {@link IObsService} of a finished binding to {@link OBSApiService} and wakes the
 * caller waiting for it; a lost binding clears it.
 */
final class BindCallback implements ServiceConnection {

    private final ConditionVariable bound;

    BindCallback(ConditionVariable bound) {
        this.bound = bound;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        OBSApiService.sharedService = OBSApiServiceStub.asInterface(service);
        bound.open();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        OBSApiService.sharedService = null;
    }
}
