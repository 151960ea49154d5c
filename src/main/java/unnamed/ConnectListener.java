/*
 * Tracks one connect attempt for a BaseConnection. The first startConnect issues the transport
 * connect and registers this listener on the future. operationComplete then publishes the
 * resulting channel, null on failure, into the connection under its stateLock and clears
 * connectAttempt. A one-count latch lets any number of threads block in awaitConnect until that
 * completion. Successful connect times are sampled to telemetry, and failures send a timeout
 * event.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.CountDownLatch;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;

final class ConnectListener
    implements ChannelFutureListener
{

    ConnectListener(BaseConnection baseconnection)
    {
        connectStarted = false;
        connectSucceeded = false;
        connectStartTime = 0L;
        connection = baseconnection;
        connectLatch = new CountDownLatch(1);
    }

    /**
     * The check-and-set under this monitor lets only the first caller start the connect; later
     * calls have no effect. The local address comes from the transport's localAddress option.
     */
    public final void startConnect(ClientTransport transport, InetSocketAddress inetsocketaddress)
    {
        boolean flag = true;
        if(!connectStarted)
        {
            synchronized(this)
            {
                if(connectStarted)
                    flag = false;
                connectStarted = true;
            }
            if(flag)
            {
                connectStartTime = System.currentTimeMillis();
                connectFuture = transport.connect(inetsocketaddress, (SocketAddress)transport.getOption("localAddress"));
                connectFuture.addListener(this);
            }
        }
    }

    /**
     * Reads the flag without locking first and rereads it under this monitor when false.
     */
    public final boolean isStarted()
    {
        boolean flag;
        if(connectStarted)
            return true;
        synchronized(this)
        {
            flag = connectStarted;
        }
        return flag;
    }

    /**
     * Same two-step read as isStarted.
     */
    public final boolean isSucceeded()
    {
        boolean flag;
        if(connectSucceeded)
            return true;
        synchronized(this)
        {
            flag = connectSucceeded;
        }
        return flag;
    }

    /**
     * An interrupt restores the thread's interrupt flag and returns before the connect finishes.
     */
    public final void awaitConnect()
    {
        try
        {
            connectLatch.await();
        }
        catch(InterruptedException interruptedexception)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * False until startConnect has created the future.
     */
    public final boolean isChannelConnected()
    {
        if(connectFuture != null)
            return connectFuture.getChannel().isConnected();
        else
            return false;
    }

    @Override
    public final void operationComplete(ChannelFuture future)
    {
        Channel ch = null;
        long l = System.currentTimeMillis();
        long l1 = connectStartTime;
        try
        {
            long elapsed = l - l1;
            if(future.isDone())
            {
                boolean flag;
                if(future.isSuccess())
                {
                    flag = true;
                    ch = future.getChannel();
                    // only every tenth connection time is reported
                    if(BaseConnection.sampleCounter++ % 10 == 0)
                    {
                        // The static counter is post-incremented, so values 0, 10, 20 and so on
                        // are reported: the 1st, 11th and 21st successful connect across all
                        // connections.
                        TelemetryEvent event = Telemetry.newEvent(TelemetryKey.Net_Connection_Time_Legy.key());
                        event.put(TelemetryKey.Net_Param_PARAM1.paramKey(), elapsed);
                        event.put(TelemetryKey.Net_Param_PARAM2.paramKey(), connection.endpoint.getHost());
                        event.send();
                    }
                } else
                {
                    flag = false;
                    Telemetry.newEvent(TelemetryKey.Net_ConnectionTimeout.key()).send();
                }
                synchronized(connection.stateLock)
                {
                    connection.connectAttempt = null;
                    connection.channel = ch;
                    connectSucceeded = flag;
                }
            }
        }
        finally
        {
            // Counting down in finally frees every waiter even if telemetry throws.
            connectLatch.countDown();
        }
    }

    final BaseConnection connection;
    private ChannelFuture connectFuture;
    private final CountDownLatch connectLatch;
    private boolean connectStarted;
    private boolean connectSucceeded;
    private long connectStartTime;
}
