/*
 * Receives the bind callbacks for LineRemoteAccessClient. On connect, it wraps the binder with
 * LineRemoteAccessStub.asInterface and stores the result in the client's remote field. Then, only
 * when the running application's package name equals a fixed value, it sends a connected-service
 * Intent through BadgeUpdater.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.BadgeUpdater;

public final class RemoteServiceConnection implements ServiceConnection
{
    final LineRemoteAccessClient client;

    public RemoteServiceConnection(LineRemoteAccessClient client)
    {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder)
    {
        // Once this is set, the client's methods stop using their local fallbacks and call the
        // service.
        client.remote = LineRemoteAccessStub.asInterface(binder);
        if("com.linecorp.linepay".equals(AppHolder.getApplication().getPackageName())){
            BadgeUpdater.sendUpdate(AppHolder.getApplication(), new Intent("jp.quatenex.line.androig.common.CONNECTED_REMOTE_SERVICE"));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
    }
}
