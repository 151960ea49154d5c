package unnamed;

final class NetworkStateListener implements NetworkListener
{
    final UserStatusReporter owner;


    NetworkStateListener(UserStatusReporter owner)
    {
        this.owner = owner;
    }


    @Override
    public final void onConnected(final LineNetworkInfo info)
    {
        owner.onNetworkState(new NetworkState(info.networkType, info.isConnected()));
    }

    /**
     * Disconnects share the connect path. An unavailable state then sends nothing.
     */
    @Override
    public final void onDisconnected()
    {
        owner.onNetworkState(new NetworkState(null, false));
    }

    /**
     * A change of network (Wi-Fi to mobile and back) is reported like a new connection.
     */
    @Override
    public final void onChanged(final LineNetworkInfo info)
    {
        onConnected(info);
    }
}
