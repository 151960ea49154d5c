/*
 * Records when the user last came to the foreground, went to the background, and used Wi-Fi or
 * mobile data, each as a millisecond timestamp setting. start connects a network listener and two
 * lifecycle callbacks to the shared monitors. Each event ends in sendStatus, which queues a
 * StatusSendTask on the thread pool executor.
 */
package unnamed;

import android.content.Context;
import jp.quatenex.line.androig.common.ForegroundMonitor;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class UserStatusReporter
{
	private static volatile UserStatusReporter instance = null;

	/**
	 * Millisecond times of the last resume and pause, written by ForegroundTask2 and
	 * BackgroundTask3; each stays -1 until its first event.
	 */
	long foregroundTime = -1;
	long backgroundTime = -1;

	NetworkListener networkListener = new NetworkStateListener(this);

	Runnable foregroundTask = new ForegroundTask2(this);
	Runnable backgroundTask = new BackgroundTask3(this);


	public static synchronized UserStatusReporter getInstance()
	{
		if (instance == null) {
			synchronized (UserStatusReporter.class) {
				if (instance == null) {
					instance = new UserStatusReporter();
				}
			}
		}
		return instance;
	}

    final void sendStatus(SettingKey key, String value)
    {
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getExecutor().execute(new StatusSendTask(this, key, value));
    }

	public final void start(Context context)
	{
	    final NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
	    networkMonitor.addListener(networkListener);
        // Reports the state at start, so an existing connection is recorded without waiting for a
        // change event.
        onNetworkState(networkMonitor.getNetworkState(context));

	    ForegroundMonitor.getInstance().addResumeCallback(foregroundTask);
	    ForegroundMonitor.getInstance().addPauseCallback(backgroundTask);
	}

	public final void stop()
	{
		// Only the network listener is removed; the resume and pause callbacks stay registered.
		NetworkMonitor.getInstance().removeListener(networkListener);
	}

	public final void onNetworkState(NetworkState info)
	{
		boolean enabled = (info != null) && info.isAvailable();

		if (enabled) {
			// Any available network whose type is not NETWORK_WIFI, including a null type, counts
			// as mobile.
			boolean wifi = info.type != null && info.type.equals(NetworkType.NETWORK_WIFI);

			if (wifi) {
				sendStatus(SettingKey.USER_STATUS_ACCESS_WIFI_NETWORK_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
			}
			else {
				sendStatus(SettingKey.USER_STATUS_ACCESS_MOBILE_NETWORK_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
			}
		}
	}
}
