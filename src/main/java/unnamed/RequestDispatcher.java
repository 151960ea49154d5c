/*
 * Entry point for sending requests. request sends on the caller's thread and throws, while
 * requestAsync queues an AsyncRequestTask that reports failures to the request. Both check a
 * stored deny record first, then ask ConnectionSelector for an endpoint, get the connection from
 * ConnectionPool and write through it. The class also owns a lazily created WheelTimer, which
 * ReleaseTimerTask stops once no pooled connection is connected, and a reference to the current
 * long-polling connection. stopLegy closes every pooled connection and blocks selection for a
 * while.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestDispatcher
{

    private RequestDispatcher()
    {
        releaseScheduled = new AtomicBoolean(false);
        timer = null;
        releaseTask = new ReleaseTimerTask(this);
        compactCount = new AtomicInteger();
    }

    public static final synchronized RequestDispatcher getInstance()
    {
        if(instance == null)
            instance = new RequestDispatcher();
        return instance;
    }

    /**
     * Network type 1 is ConnectivityManager.TYPE_WIFI; returns false when no network is active.
     */
    public static boolean isWifiConnected()
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)AppContextProvider.getApplication().getSystemService("connectivity");
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        if(networkinfo != null)
            return networkinfo.getType() == 1 && networkinfo.isConnected();
        else
            return false;
    }

    /**
     * Double-checked creation on this monitor; the field is volatile so other threads see the
     * finished timer.
     */
    public final WheelTimer getTimer()
    {
        if(timer == null)
            synchronized(this)
            {
                if(timer == null)
                    timer = new WheelTimer(TimeUnit.SECONDS);
            }
        return timer;
    }

    /**
     * Detaches the timer under this monitor and stops it outside; a stop failure is only reported
     * to telemetry. A later getTimer creates a new timer.
     */
    final void releaseTimer()
    {
        if(timer != null)
        {
            WheelTimer wheeltimer;
            synchronized(this)
            {
                wheeltimer = timer;
                timer = null;
            }
            if(wheeltimer != null)
            {
                try
                {
                    wheeltimer.stop();
                }
                catch(Exception exception)
                {
                    TelemetryEvent event = Telemetry.newEvent(TelemetryKey.Net_Error_UnExpected_Exception.key());
                    event.put(TelemetryKey.Api_Param_Source_Location.paramKey(), "LSM::removeHashedWheelTimer");
                    event.put(TelemetryKey.Api_Param_Exception.paramKey(), exception);
                    event.send();
                }
            }
        }
    }

    /**
     * Queues ReleaseTimerTask unless one is already pending; the task clears releaseScheduled when
     * done.
     */
    public final void scheduleRelease()
    {
        if(releaseScheduled.compareAndSet(false, true))
        {
            ExecutorManager.getInstance().executeSecondary(releaseTask);
        }
    }

    /**
     * Throws AccessDeniedException when isAllowed fails, and RequestException from selection or
     * writing. The pooled connection is reused or created here and connects on write if needed.
     */
    public final void request(HttpConnection http)
        throws AccessDeniedException, RequestException
    {
        if(!isAllowed())
        {
            Telemetry.newCheckedEvent(TelemetryKey.Net_Error_Checked_Deny.key()).put(TelemetryKey.Api_Param_Source_Location.key(), "LSM::request").send();
            throw new AccessDeniedException();
        }
        ProxyType proxytype = http.getProxyType();
        boolean flag = shouldUseWifi(http);
        Endpoint endpoint = ConnectionSelector.getInstance().selectConnection(flag, proxytype);
        if(endpoint == null)
        {
            Telemetry.newEvent(TelemetryKey.Net_Error_UnExpected_Exception.key()).put(TelemetryKey.Api_Param_Source_Location.key(), "LSM::request2").send();
            throw new RequestException("connectionType is null.");
        } else
        {
            // Done before acquiring the connection, so getCompactCount reflects the port even if
            // the send fails.
            setCompactCount(proxytype, endpoint.getPort());
            BaseConnection baseconnection = ConnectionPool.getInstance().acquireConnection(endpoint, proxytype);
            baseconnection.sendRequest(http);
            return;
        }
    }

    /**
     * Returns true for a forced-route request, otherwise whether Wi-Fi is connected; the result
     * picks ConnectionSelector's slot.
     */
    protected static boolean shouldUseWifi(HttpConnection http)
    {
        if(http.isForcedRoute())
        {
            return true;
        } else
        {
            boolean flag = isWifiConnected();
            return flag;
        }
    }

    /**
     * A null request throws at once; a denied one gets fail(AccessDeniedException) without being
     * queued.
     */
    public final void requestAsync(HttpConnection http)
    {
        if(http == null)
            throw new IllegalArgumentException("request is null");
        if(!isAllowed())
        {
            Telemetry.newCheckedEvent(TelemetryKey.Net_Error_Checked_Deny.key()).put(TelemetryKey.Api_Param_Source_Location.key(), "LSM::requestAsync").send();
            http.fail(new AccessDeniedException());
        } else
        {
            ExecutorManager.getInstance().executeRequest(new AsyncRequestTask(this, http));
        }
    }

    /**
     * Holds each map's monitor while calling onIdle, so pool changes wait until every connection
     * in that map has been notified.
     */
    public static void cancelAll()
    {
        ConnectionPool connectionpool = ConnectionPool.getInstance();
        synchronized(connectionpool.keyedConnections)
        {
            for(ConnectionEntry connectionentry : connectionpool.keyedConnections.values())
                connectionentry.connection.onIdle();
        }
        synchronized(connectionpool.endpointConnections)
        {
            for(ConnectionEntry connectionentry1 : connectionpool.endpointConnections.values())
                connectionentry1.connection.onIdle();
        }
    }

    /**
     * Enforces at least 10 seconds: 3 becomes 10, and 60 stays 60.
     */
    public static void stopLegy(int i)
    {
        ConnectionPool.getInstance().closeAllConnections();
        int j;
        if(i > 10)
            j = i;
        else
            j = 10;
        ConnectionSelector.getInstance().stopLegy(j);
    }

    /**
     * Example: a deny record stored an hour ago with version code 500 blocks installs at 500 or
     * lower and lets 501 through. After 48 hours, or with no record, every request is allowed. A
     * failed package lookup denies.
     */
    private static boolean isAllowed()
    {
        boolean flag = true;
        DenyRecord denyrecord = DenyStore.getDenyRecord();
        // a deny record only applies for 48 hours
        if(denyrecord != null && denyrecord.getTimestamp() + 172800000L >= System.currentTimeMillis())
        {
            try
            {
                Application application = AppContextProvider.getApplication();
                if(application.getPackageManager().getPackageInfo(application.getPackageName(), 128).versionCode <= denyrecord.getVersionCode())
                    flag = false;
            }
            catch(PackageManager.NameNotFoundException namenotfoundexception)
            {
                Telemetry.newEvent(TelemetryKey.Net_Error_UnExpected_Exception.key()).put(TelemetryKey.Api_Param_Source_Location.key(), "LSM::checkDenied").put(TelemetryKey.Net_Param_Exception.key(), namenotfoundexception).send();
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Hands the callback to the long-polling connection. If there is none, or handleResponse
     * throws, a non-null callback gets onResponse(null, null) here instead.
     */
    public final void cancelLongPolling(ResponseCallback responsecallback)
    {
        boolean flag = false;
        boolean flag1 = responsecallback != null;
        try
        {
            BaseConnection baseconnection = longPollingConnection;
            if(baseconnection != null)
                baseconnection.handleResponse(responsecallback);
            else
                flag = flag1;
        }
        catch(Throwable throwable)
        {
            Telemetry.newEvent(TelemetryKey.Net_Error_UnExpected_Exception.key()).put(TelemetryKey.Api_Param_Source_Location.key(), "LSM::cancelLongPolling").put(TelemetryKey.Net_Param_Exception.key(), throwable).send();
            flag = flag1;
        }
        if(flag)
            responsecallback.onResponse(null, null);
    }

    public final BaseConnection getLongPollingConnection()
    {
        return longPollingConnection;
    }

    protected final void setLongPollingConnection(BaseConnection baseconnection)
    {
        longPollingConnection = baseconnection;
    }

    /**
     * A LongPollingConnection is stopped with onStop rather than disconnected; returns false when
     * none is set.
     */
    public final boolean disconnectLongPolling()
    {
        BaseConnection baseconnection = longPollingConnection;
        if(baseconnection == null)
            return false;
        if(baseconnection instanceof LongPollingConnection)
            ((LongPollingConnection)baseconnection).onStop();
        else
            baseconnection.disconnect();
        return true;
    }

    public final int getCompactCount()
    {
        return compactCount.get();
    }

    /**
     * Stores the endpoint port only for COMPACT_MESSAGE requests; other proxy types leave the
     * value unchanged. Example: port 443 makes getCompactCount return 443.
     */
    final void setCompactCount(ProxyType proxytype, int i)
    {
        if(proxytype == ProxyType.COMPACT_MESSAGE)
            compactCount.set(i);
    }

    private static RequestDispatcher instance = null;
    final AtomicBoolean releaseScheduled;
    private volatile WheelTimer timer;
    Runnable releaseTask;
    private AtomicInteger compactCount;
    private BaseConnection longPollingConnection;

}
