/*
 * A single process-wide checker keeps the long-polling connection alive with pings driven by
 * AlarmManager wakeups. start registers two broadcast receivers and arms a first send alarm; each
 * send alarm runs sendPingIfDue, which pings once the interval has passed, arms a check alarm 10 s
 * later, and re-arms the next send. Each check alarm compares the number of entries in
 * pendingPings with getMaxMissed and calls onPingTimeout once that limit is reached. App
 * foreground and background changes restart or stop the checker through the tasks registered in
 * getInstance. start and stop both lock the instance and share the started flag.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.util.Map;

public class HeartbeatChecker {
	private static final String ACTION_CHECK = "jp.quatenex.line.androig.legy.SpdyHeartbeatChecker.check";
	private static final String ACTION_SEND_PING = "jp.quatenex.line.androig.legy.SpdyHeartbeatChecker.sendPing";
	/**
	 * Each filter matches the action of one of the two PendingIntents, so each alarm broadcast
	 * reaches only its own receiver.
	 */
	private static final IntentFilter pingSendFilter = new IntentFilter(ACTION_SEND_PING);
	private static final IntentFilter pingCheckFilter = new IntentFilter(ACTION_CHECK);

	/**
	 * Volatile so the unlocked first check in getInstance sees a fully built checker.
	 */
	private static volatile HeartbeatChecker instance;

	private final BroadcastReceiver pingSendReceiver = new PingSendReceiver(this);
	private final BroadcastReceiver pingCheckReceiver = new PingCheckReceiver(this);
	private final PendingIntent pingSendIntent;
	private final PendingIntent pingCheckIntent;
	/**
	 * A concurrent map, because PingCheckTask reads its size from executor work while start and
	 * stop clear it under the lock.
	 */
	final Map<Integer, Long> pendingPings = new java.util.concurrent.ConcurrentHashMap<Integer, Long>();
	
	Endpoint endpoint;
	/**
	 * Starts true and is then set from AppStateMonitor in getInstance; it selects the interval
	 * source in getInterval and gates start.
	 */
	boolean foreground = true;
	
	/**
	 * Cached values below are refreshed when they are unset or more than 30 minutes old.
	 */
	private long cachedInterval;
	long lastIntervalUpdate;
	private long cachedCountTime;
	private int cachedMaxMissed;
	
	/**
	 * Compared with System.currentTimeMillis in sendPingIfDue; restart sets it to 0, so the next
	 * call pings at once.
	 */
	long lastPingTime;
	private boolean started = false;

	private HeartbeatChecker() {
		// Both intents use request code 0, but their actions differ, so they stay separate and
		// stop can cancel each one.
		this.pingSendIntent = PendingIntent.getBroadcast(AppContextProvider.getApplication(), 0, new Intent(ACTION_SEND_PING), 0);
		this.pingCheckIntent = PendingIntent.getBroadcast(AppContextProvider.getApplication(), 0, new Intent(ACTION_CHECK), 0);
	}

	/** Whether the checker was ever created, so a shutdown need not create one. */
	static boolean hasInstance() {
		return instance != null;
	}

	/**
	 * Double-checked locking; the listeners are registered and the foreground flag is set before
	 * the instance is published, so they are added once.
	 */
	public static final HeartbeatChecker getInstance() {
		if (instance == null) {
			synchronized (HeartbeatChecker.class) {
				if (instance == null) {
					HeartbeatChecker h = new HeartbeatChecker();

					AppStateMonitor.getInstance().addForegroundListener(new ForegroundTask(h));
					AppStateMonitor.getInstance().addBackgroundListener(new BackgroundTask(h));
					
					StateNotifier.getInstance().addListener(new HeartbeatListener(h));

					h.foreground = AppStateMonitor.getInstance().isForeground();
					
					instance = h;
				}
			}
		}
		
		return instance;
	}
	
	public final boolean isStarted() {
		return this.started;
	}

	public final void start(Endpoint e) {
		synchronized(this) {
			// Runs only if the app is foreground or background connection is allowed, and not when
			// server ping and background connection are both on. Example: background, background
			// enabled, server ping off gives true and false, so it proceeds.
			if ((foreground || LegyConfig.isBackgroundConnectionEnabled()) && (!Localization.getInstance().settings.serverPingEnabled || !LegyConfig.isBackgroundConnectionEnabled())) {
				// A null or invalid endpoint keeps the endpoint already stored.
				if (e != null && !e.isInvalid()) {
					this.endpoint = e;
				}
				
				// A repeated start only updates the endpoint; receivers and the first alarm are
				// set up once for each started period.
				if (!started) {
					started = true;
					pendingPings.clear();
					
					Application context = AppContextProvider.getApplication();
					AlarmManager am = getAlarmManager();
					// A registration failure is logged and not rethrown, so the first alarm is
					// still armed.
					try {
						context.registerReceiver(pingSendReceiver, pingSendFilter);
					} catch (Exception ee) {
						NetworkLogger.getInstance();
						EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSHC::start1").put(PerfParam.Net_Param_Exception.key(), ee).send();
					}
					try {
						context.registerReceiver(pingCheckReceiver, pingCheckFilter);
					} catch (Exception ee) {
						NetworkLogger.getInstance();
						EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSHC::start2").put(PerfParam.Net_Param_Exception.key(), ee).send();
					}
					// The first send alarm fires 1 s later on elapsed realtime, which wakes the
					// device if it is asleep.
					am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, pingSendIntent);
				}
			}
		}
	}

	public final void stop() {
		synchronized(this) {
			// Same combination start refuses. With both settings on, stop does nothing and keeps
			// the endpoint.
			if (Localization.getInstance().settings.serverPingEnabled && LegyConfig.isBackgroundConnectionEnabled()) {
				return;
			}
			// The endpoint is cleared even when not started, which is why restart saves it first.
			endpoint = null;
			if (started) {
				Application context = AppContextProvider.getApplication();
				AlarmManager am = getAlarmManager();
				am.cancel(pingSendIntent);
				am.cancel(pingCheckIntent);
				try {
					context.unregisterReceiver(pingSendReceiver);
				} catch (Exception ee) {
					NetworkLogger.getInstance();
					EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSHC::stop1").put(PerfParam.Net_Param_Exception.key(), ee).send();
				}
				try {
					context.unregisterReceiver(pingCheckReceiver);
				} catch (Exception ee) {
					NetworkLogger.getInstance();
					EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSHC::stop2").put(PerfParam.Net_Param_Exception.key(), ee).send();
				}
				started = false;
				pendingPings.clear();
			}
		}
	}
	
	/**
	 * Zeroing both timestamps makes getInterval recompute and makes the first sendPingIfDue ping
	 * at once.
	 */
	public final void restart() {
		lastIntervalUpdate = 0;
		lastPingTime = 0;
		// Captured before stop clears the field, then handed back to start.
		Endpoint e = this.endpoint;
		stop();
		start(e);
	}
	
	public final void sendPingIfDue() {
		boolean started = true;
		// The unlocked read of started is trusted when true; only a false value is re-read under
		// the lock.
		if (!this.started) {
			synchronized (this) {
				started = this.started;
			}
		}
		boolean ok = false;
		if (started) {
			// No long-polling connection, or one that is not connected, leaves ok false and stops
			// the checker below.
			BaseConnection c = ConnectionManager.getInstance().getLongPollingConnection();
			if (c != null && (c instanceof LongPollingConnection)) {
				if (c.isConnected()) {
					ok = true;
					try {
						final long interval = getInterval();
						// Example: interval 40000 and lastPingTime 0, so the ping is due now; sent
						// now, it also arms the 10 s check alarm.
						if (this.lastPingTime + interval < System.currentTimeMillis()) {
							((LongPollingConnection)c).getTransport();
							scheduleAlarms(true, interval);
						} else {
							// Waits only for the rest of the interval; lastPingTime 15000 ms ago
							// with a 40000 interval gives the next send in 25000 ms.
							scheduleAlarms(false, interval - (System.currentTimeMillis() - this.lastPingTime));
						}
					} catch (LegyException e) {
						// Retry after one interval.
						scheduleAlarms(false, getInterval());
					}
				}
			}
		}
		if (!ok) {
			stop();
		}
	}
	
	/**
	 * AlarmManager.set replaces an alarm already scheduled for the same PendingIntent, so
	 * re-arming never stacks alarms.
	 */
	private final void scheduleAlarms(boolean withPing, final long interval) {
		final AlarmManager am = getAlarmManager();
		if (withPing) {
			am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10000, pingCheckIntent);
		}
		// The send alarm is armed on every call, so the cycle goes on until stop cancels it.
		am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pingSendIntent);
	}
	
	/**
	 * Foreground uses the configured seconds times 1000; background uses the configured
	 * milliseconds for the current Wi-Fi state.
	 */
	public final long getInterval() {
		if (cachedInterval <= 0 || (lastIntervalUpdate + 30 * 60 * 1000) < System.currentTimeMillis()) {
			long interval = -1;
			boolean isWifi = ConnectionManager.isWifiConnected();
			if (foreground) {
				interval = LegyConfig.getForegroundPingIntervalSeconds() * 1000;
			} else { 
				interval = LegyConfig.getBackgroundPingIntervalMillis(isWifi);
			}
			// Intervals of 10 s or less become 40 s; a 5 s setting gives 5000, so 40000 is used.
			if (interval <= 10000) {
				cachedInterval = (10000 * 4);
			} else {
				cachedInterval = interval;
			}
			lastIntervalUpdate = System.currentTimeMillis();
		}
		return cachedInterval;
	}
	
	/**
	 * Falls back to 3 when the configured count is zero or negative, and caches it for 30 minutes.
	 */
	public final int getMaxMissed() {
		if (cachedMaxMissed <= 0 || (cachedCountTime + 30 * 60 * 1000) < System.currentTimeMillis()) {
			int i = LegyConfig.getMaxMissedPings();
			if (i <= 0) i = 3;
			cachedMaxMissed = i;
			cachedCountTime = System.currentTimeMillis();
		}
		return cachedMaxMissed;
	}
	
	/**
	 * Interval plus 10 s for each allowed miss; 40000 + 3 × 10000 = 70000 ms.
	 */
	public final int getAlarmTimeout() {
		return (int) getInterval() + getMaxMissed() * 10000;
	}
	
	private static AlarmManager getAlarmManager() { 
		return (AlarmManager)AppContextProvider.getApplication().getSystemService(Context.ALARM_SERVICE);
	}
	
	/**
	 * Runs from PingCheckTask once the missed count reaches the limit.
	 */
	final void onPingTimeout() {
		// True while the config was updated within the last 24 hours (86400000 ms); then the
		// endpoint is not marked failed.
		boolean ignore = System.currentTimeMillis() - LegyConfig.getLastUpdateTime() < 86400000L;
		// Endpoint connections are closed in both cases; only the endpoint penalty depends on
		// ignore.
		ConnectionPool.getInstance().closeEndpointConnections();
		if (!ignore) {
			if (endpoint != null) {
				endpoint.markFailed();
				ConnectionSelector.getInstance().clearConnection(endpoint.isSsl());
			}
		}
		stop();
		EventLogger.event(PerfParam.Net_Ping_Timeout.key());
	}
}
