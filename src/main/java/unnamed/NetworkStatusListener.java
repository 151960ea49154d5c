/*
 * Forwards NetworkMonitor changes to one NetworkStatusBar: a disconnect shows the banner and a
 * reconnect removes it, while showBar still respects the dismissed flag.
 */
package unnamed;

final class NetworkStatusListener
    implements NetworkChangeListener
{

    NetworkStatusListener(NetworkStatusBar statusBar)
    {
        super();
        networkStatusBar = statusBar;
    }

    public final void onConnected()
    {
        networkStatusBar.hideBar();
    }

    public final void onDisconnected()
    {
        networkStatusBar.showBar();
    }

    final NetworkStatusBar networkStatusBar;
}
