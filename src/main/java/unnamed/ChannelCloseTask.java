/*
 * Closes a channel detached by BaseConnection.disconnect on the secondary executor, disconnecting
 * it first when it is still connected.
 */
package unnamed;

import org.jboss.netty.channel.Channel;

final class ChannelCloseTask
    implements Runnable
{

    ChannelCloseTask(BaseConnection baseconnection, Channel channel1)
    {
        connection = baseconnection;
        channel = channel1;
    }

    @Override
    public final void run()
    {
        if(channel.isConnected())
            channel.disconnect();
        channel.close();
    }

    final BaseConnection connection;
    final Channel channel;
}
