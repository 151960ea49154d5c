/*
 * Registers a ServerCallback once the LeServer has started, unless stop() cleared the server
 * first. The callback is kept on the manager so it can be removed later.
 */
package unnamed;

import com.linecorp.android.offlinelink.ble.api.StartCallback;

final class ServerStartCallback implements StartCallback {
    final GattServerManager manager;

    public ServerStartCallback(GattServerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStarted() {
        if (manager.server != null) {
            manager.serverCallback = new ServerCallback(manager, manager.listener);

            manager.server.addCallback(manager.serverCallback);
        }
    }
}
