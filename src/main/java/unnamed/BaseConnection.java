/*
 * Wraps one pooled network connection to an endpoint. It lazily creates a transport, opens a
 * channel through a ConnectListener, and writes requests or control objects to that channel,
 * connecting on demand. stateLock guards channel and connectAttempt, which ConnectListener updates
 * when a connect finishes; concurrent callers share one attempt and wait on it. disconnect and
 * releaseTransport detach state under their locks and hand the actual closing to background tasks.
 * Subclasses supply the transport, per-request preparation and hooks such as onReset, which runs
 * whenever a connect starts or the connection is torn down.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.Channels;

public abstract class BaseConnection
{
    private long lastActivity;
    /**
     * Time of the last session refresh in write. It starts at 0, so the first request with a
     * refresh interval of 30 minutes or more clears the session.
     */
    private long lastWriteTime;
    final Object stateLock;
    private boolean active;
    /**
     * Cleared whenever setActive(false) runs, so a new connect, a disconnect or an expired refresh
     * interval drops it.
     */
    private byte[] sessionToken;
    private ClientTransport transport;
    private final Object transportLock;
    final Endpoint endpoint;
    /**
     * Non-null only while a connect is in progress; ConnectListener.operationComplete clears it
     * under stateLock.
     */
    ConnectListener connectAttempt;
    Channel channel;
    /**
     * Shared by every connection; ConnectListener uses it to sample connection times.
     */
    static int sampleCounter = 0;

    protected BaseConnection(Endpoint endpoint1)
    {
        stateLock = new Object();
        transportLock = new Object();
        lastActivity = 0L;
        lastWriteTime = 0L;
        endpoint = endpoint1;
    }

    public final Endpoint getEndpoint()
    {
        return endpoint;
    }

    /** When the last message came in, in ms; 0 before any since the last connect. */
    public final long getLastActivity()
    {
        return lastActivity;
    }

    public final void setLastActivity(long l)
    {
        lastActivity = l;
    }

    public final boolean isActive()
    {
        boolean flag;
        synchronized(this)
        {
            flag = active;
        }
        return flag;
    }

    /**
     * Marking inactive also drops the session token, under the same monitor that isActive reads.
     */
    public final void setActive(boolean flag)
    {
        synchronized(this)
        {
            active = flag;
            if(!flag)
                sessionToken = null;
        }
    }

    public final byte[] getSessionToken()
    {
        return sessionToken;
    }

    public final void setSessionToken(byte abyte0[])
    {
        sessionToken = abyte0;
    }

    /**
     * Double-checked creation under transportLock, so createTransport runs once per transport
     * until releaseTransport clears it.
     */
    private ClientTransport getTransport()
    {
        ClientTransport transport1 = transport;
        if(transport1 == null)
        {
            synchronized(transportLock)
            {
                if(transport == null)
                    transport = createTransport(endpoint);
                transport1 = transport;
            }
        }
        return transport1;
    }

    /**
     * A quick unsynchronized null check comes first; the channel is then read under stateLock and
     * must also report connected.
     */
    public final boolean isConnected()
    {
        if(channel == null)
            return false;
        Channel ch;
        synchronized(stateLock)
        {
            ch = channel;
        }
        return ch != null && ch.isConnected();
    }

    /**
     * Blocks until a connect finishes. Returns true at once if already connected, and false
     * without trying when the platform reports no network connecting or connected. Concurrent
     * callers share the same ConnectListener, so only one socket connect runs.
     */
    public final boolean connect()
    {
        if(isConnected())
            return true;
        ConnectListener connectlistener;
        synchronized(stateLock)
        {
            if(connectAttempt != null)
            {
                connectlistener = connectAttempt;
            } else
            {
                if(channel != null && channel.isConnected())
                    return true;
                if(!NetworkUtil.isNetworkConnectingOrConnected(AppContextProvider.getApplication()))
                    return false;
                // A new attempt resets idle time, session and subclass state via onReset before
                // any channel exists.
                lastActivity = 0L;
                setActive(false);
                onReset();
                connectAttempt = connectlistener = new ConnectListener(this);
            }
        }
        if(!connectlistener.isStarted())
        {
            // Uses the address HostChecker resolves; when that is null, the host name goes to
            // InetSocketAddress, which resolves it itself.
            InetAddress inetaddress = HostChecker.getInstance().resolve(endpoint.getHost());
            Object obj;
            if(inetaddress != null)
                obj = new InetSocketAddress(inetaddress, endpoint.getPort());
            else
                obj = new InetSocketAddress(endpoint.getHost(), endpoint.getPort());
            // startConnect does nothing if another thread already started this listener.
            connectlistener.startConnect(getTransport(), ((InetSocketAddress) (obj)));
        }
        // Waits on the listener's latch; an interrupt ends the wait early, and the result read
        // next may then be false.
        connectlistener.awaitConnect();
        boolean flag = connectlistener.isSucceeded();
        if(flag)
        {
            HostChecker.getInstance();
            ConnectionManager.getInstance().getStateListener().onStateChanged(this, ConnectionState.Connected);
        }
        return flag;
    }

    /**
     * Reports Closed first, then under stateLock detaches the channel and resets state. Closing
     * the channel and releasing the transport run later on the secondary executor, so this returns
     * without waiting for them. A connect in progress is not cancelled, and its connectAttempt
     * stays until the listener completes.
     */
    public final void disconnect()
    {
        notifyClosed();
        ConnectListener pendingConnect = null;
        Channel ch = null;
        synchronized(stateLock)
        {
            pendingConnect = connectAttempt;
            ch = channel;
            channel = null;
            lastActivity = 0L;
            setActive(false);
            onReset();
        }
        if(pendingConnect != null)
            pendingConnect.isChannelConnected();
        if(ch != null)
            ExecutorManager.getInstance().executeSecondary(new ChannelCloseTask(this, ch));
        releaseTransport();
    }

    /**
     * Swaps the transport to null under transportLock so only one caller schedules its release;
     * the next getTransport creates a fresh one.
     */
    protected final void releaseTransport()
    {
        ClientTransport transport1 = null;
        if(transport != null)
        {
            synchronized(transportLock)
            {
                if(transport != null)
                {
                    transport1 = transport;
                    transport = null;
                }
            }
            if(transport1 != null)
                ExecutorManager.getInstance().executeSecondary(new TransportReleaseTask(this, transport1));
        }
    }

    public abstract void onStart();

    public abstract void onStatusCode(int i);

    public abstract void handleResponse(ResponseCallback responsecallback);

    public abstract void onNetworkChanged(boolean flag);

    public abstract void onIdle();

    public abstract void onStop();

    protected abstract void onReset();

    public abstract ClientTransport createTransport(Endpoint endpoint1);

    protected void notifyClosed()
    {
        ConnectionManager.getInstance().getStateListener().onStateChanged(this, ConnectionState.Closed);
    }

    /**
     * Uses HeaderHelper's signed headers when the path, the endpoint's header policy and the
     * service name call for them, else the request's own headers.
     */
    public Map<String, String> buildHeaders(HttpConnection httpconnection)
    {
        if(HeaderHelper.needsSignedHeaders(httpconnection.getPath(), endpoint.getHeaderPolicy(), httpconnection.getServiceName()))
            return HeaderHelper.buildHeaders(httpconnection, this);
        else
            return httpconnection.getHeaders();
    }

    protected abstract void prepareRequest(HttpConnection httpconnection);


    /** Writes a control command to the channel; a failed write becomes a LegyException. */
    public final void sendCommand(Object command)
        throws LegyException
    {
        try
        {
            write(command);
        }
        catch(RequestException e)
        {
            throw new LegyException(e.getMessage(), e);
        }
    }

    public final void sendRequest(HttpConnection http)
        throws RequestException
    {
        write(http);
    }

    /**
     * Loops until the object is written or an error is thrown. Each pass finds a channel by
     * waiting on a connect in progress, reusing a connected channel, or calling connect. A null
     * argument skips the loop and throws UnexpectedStateException.
     */
    public final void write(Object obj)
        throws RequestException
    {
    	Object obj2 = obj;
        while(obj2 != null) 
        {
            Channel ch = null;
            ConnectListener connectlistener = null;
            synchronized(stateLock)
            {
                if(connectAttempt != null)
                {
                    connectlistener = connectAttempt;
                } else
                {
                    if(channel != null && channel.isConnected())
                    {
                        ch = channel;
                    }
                }
            }
            if(connectlistener != null)
            {
                connectlistener.awaitConnect();
                // After the wait, channel is read without the lock; it is null if the attempt
                // failed, which leads to the "channel is null." error.
                ch = channel;
            } else
            if(ch == null)
            {
                if(connect())
                    ch = channel;
            }
            try
            {
	            if(ch == null)
	            {
	                throw new RequestException("channel is null.");
	            }
	            if((obj2 instanceof HttpConnection))
	            {
	            	HttpConnection httpconnection = (HttpConnection)obj2;
	                long l1 = System.currentTimeMillis();
	                // Example: sessionRefreshSeconds 3600 gives 3,600,000 ms. A request more than
	                // an hour after lastWriteTime marks the connection inactive, dropping the
	                // session before prepareRequest runs.
	                long l2 = AppConfigHolder.getInstance().config.sessionRefreshSeconds * 1000;
	                // drop the session once the refresh interval (at least 30 minutes) has passed
	                if(l2 >= 0x1b7740L && l1 - lastWriteTime > l2)
	                {
	                    setActive(false);
	                    lastWriteTime = l1;
	                }
	                // Subclass preparation runs before the request is tied to this endpoint and
	                // connection and written.
	                prepareRequest(httpconnection);
	                httpconnection.setEndpoint(endpoint);
	                httpconnection.setConnection(this);
	                Channels.write(ch, httpconnection);
	            } else
	            {
	                Channels.write(ch, obj2);
	            }
	            return;
            }
            catch(Exception exception)
            {
            	// A retryable HttpConnection failure, including a missing channel, calls
            	// prepareRetry and starts the loop again to find a channel.
            	if(obj2 instanceof HttpConnection)
                {
	            	HttpConnection httpconnection1 = (HttpConnection)obj2;
	                obj2 = httpconnection1;
	                if(httpconnection1.canRetry(exception))
	                {
	                    httpconnection1.prepareRetry();
	                    continue;
	                }
                }
	            // A RequestException passes through without disconnecting; any other failure tears
	            // the connection down and is wrapped.
	            if((exception instanceof RequestException))
                    throw (RequestException)exception;
	            disconnect();
	            throw new RequestException("failed Channles.write()", exception);
             }
        }
        throw new UnexpectedStateException("request");
    }
}
