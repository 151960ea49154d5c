package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the ad components whether the device is online (and on Wi-Fi), and runs network work on
 * the ad executor only while it is.
 */
public final class NetworkClient
{
    private final Context context;
    private final TaskExecutor executor;

    public NetworkClient(Context context, TaskExecutor executor)
    {
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    public final boolean isConnected()
    {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public final boolean isWifi()
    {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Runs the job on the ad executor when online; false (and nothing run) when offline. */
    public final boolean runIfConnected(Runnable job)
    {
        if (!isConnected())
        {
            return false;
        }
        executor.execute(job);
        return true;
    }

    private NetworkInfo activeNetwork()
    {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
