package unnamed;

final class NetworkStateListener implements NetworkListener
{
    final UserStatusReporter owner;


    NetworkStateListener(UserStatusReporter owner)
    {
        this.owner = owner;
    }


    @Override
    public final void onConnected(final NetworkState info)
    {
        owner.onNetworkState(info);
    }

    /**
     * Disconnects share the connect path. An unavailable state then sends nothing.
     */
    @Override
    public final void onDisconnected(final NetworkState info)
    {
        onConnected(info);
    }
}
