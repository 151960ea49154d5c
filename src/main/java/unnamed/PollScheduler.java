/*
 * Decides when the next fetch operation runs, in response to lifecycle, push, alarm and result
 * callbacks, and keeps its counters in the shared FetchState. Most public callbacks begin with
 * checkAvailable, which resets that state when the network is down. scheduleNext picks a delay
 * from the throttle gate and the revision, scheduleAt keeps only the earliest pending alarm, and
 * cancelAndFetch cancels any alarm and asks the owner for a fetch. The constructor registers a
 * listener and calls init before the subclass constructor body has run.
 */
package unnamed;

import android.content.BroadcastReceiver;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PollScheduler {
	/** スケジュールの最小間隔[msec] */
	private static final long	SCHEDULE_MIN	= 10000;
	/** スケジュールの最大間隔[msec] */
	private static final long	SCHEDULE_MAX	= 150 * 60000;

	FetchState			state					= FetchState.getInstance();

	private final RegistryListener	listener;

	protected FetchOperationManager owner;

	private Random	random;
	/** システムアラームを設定している場合の次回動作時刻 */
	private volatile long scheduledTime;

	/** ブロードキャストレシーバー */
	protected final BroadcastReceiver	receiver;

	/**
	 * Changed with compareAndSet, so only the first transition out of the foreground triggers
	 * scheduling.
	 */
	AtomicBoolean								foreground		= new AtomicBoolean(false);

	protected PollScheduler(final FetchOperationManager owner) {
		listener = new OwnerListener(this);
		receiver = new ConnectivityReceiver(this);
		this.owner = owner;
		final ListenerRegistry centralBallot = ListenerRegistry.getInstance();
		centralBallot.register(listener);
		init();
	}

	/** システムアラームを設定する. */
	protected abstract void setAlarm(long at);

	protected abstract void cancelAlarm();

	protected abstract void init();

	/** ネットワークの状態を確認する. */
	protected abstract boolean isNetworkAvailable();

	protected abstract boolean isPushEnabled();

	protected abstract boolean shouldStopOnFailure(Throwable lastError);

	/** システムアラームを登録する. */
	protected abstract void scheduleAlarmAt(long at);

	protected abstract void fetch();

	public final void onReceiveAlarm() {
		if (checkAvailable()) {
			// An alarm triggers an unforced fetch, which also clears the recorded alarm time.
			cancelAndFetch(false);
		} else {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onReceiveAlarm").send();
		}
	}

	public final void onSuccessFetchOp(final boolean fetch) {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onSuccessFetchOp").send();
			return;
		}
		// 状態をリセットする
		state.pushCount = 0;
		// Revision becomes 0 rather than -1, so a later unthrottled scheduleNext uses the
		// 150-minute delay.
		state.revision = 0;
		state.success = true;
		state.lastError = null;
		state.failCount = 0;
		state.pollCount = 0;
		// When fetch is true, scheduleNext is skipped; the alarm from config is set in either
		// case.
		if (!fetch) {
			scheduleNext();
		}
		scheduleFromConfig();
	}

	public final void onFailedFetchOp(final Throwable lastError) {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onFailedFetchOp").send();
			return;
		}

		// When the subclass reports that polling should stop, only the normal schedule runs and
		// the counters stay unchanged.
		if (shouldStopOnFailure(lastError)) {
			scheduleNext();
			EventLogger.createEvent(PerfParam.Net_FetchOp_Fail_StopLongPolling.key()).send();
			return;
		}

		state.success = false;
		state.lastError = lastError;
		state.failCount++;
		state.pollCount++;

		long delay = SCHEDULE_MAX;
		// first stage : read timeout
		if (state.lastError instanceof ReadTimeoutError) {
			scheduleNext();
			EventLogger.createEvent(PerfParam.Net_FetchOp_Fail_ReadTimeout.key()).send();
			return;
		} else if (state.failCount > 2 && isPushEnabled() && !isLongPollingActive() && shouldUseLongRetry()) {
			// second stage : long retry
			delay = 15 * 1000;
		} else {
			// last stage : 1sec -> 3sec -> 9sec -> ...(max 150min)
			final long backoff = (long) (Math.pow(3, state.failCount - 1) * 1000);
			if (backoff > 0) {
				delay = Math.min(backoff, SCHEDULE_MAX);
			}
		}
		// scheduleAt keeps an existing earlier alarm, so a backoff never postpones a sooner
		// pending fetch.
		scheduleAt(delay);

		final EventLogger.Event operation = EventLogger.createEvent(PerfParam.Net_FetchOp_Fail_Unknown.key());
		operation.put(PerfParam.Net_Param_FetchOp_Fail_Unknown_FailCount.key(), Integer.toString(state.failCount));
		if (lastError != null) {
			operation.put(PerfParam.Net_Param_FetchOp_Fail_Unknown_Reason.key(), lastError);
		}
		operation.send();
	}

	protected abstract boolean shouldUseLongRetry();

	public final void onReceiveOpProcessorFinished() {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onReceiveOpProcessorFinished").send();
			return;
		}
		// Pushes received since the last success or reset trigger an immediate fetch; otherwise
		// the regular schedule applies.
		if (state.pushCount > 0) {
			cancelAndFetch(false);
		} else {
			scheduleNext();
		}
	}

	/**
	 * {@link FetchState#revision} 状態変数を操作する
	 */
	public final void onReceivePush(final long pushTime, final int revision, boolean dataNotice) {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onReceivePush").send();
			return;
		}

		// Pushes that are not newer than the last sync time are dropped without touching the
		// counters.
		if (SyncStatusHolder.getInstance().getStatus().getLastSyncTime() >= pushTime) {
			// 同期済みの時刻以前の通知なので過去のリビジョン
			EventLogger.createEvent(PerfParam.Net_Push_Previous_Revision.key()).send();
			return;
		}
		// A negative revision means none has been recorded yet, so the first push sets it to 0 and
		// takes the fetch path.
		if (state.revision < 0) {
			state.revision = 0;
			dataNotice = true;
		}
		// revisionに差分を加算
		state.revision += revision;
		// pushCountを1インクリメント
		state.pushCount++;

		// 直前のリクエストの時刻と現在動作しているかどうか
		final long lastTime = owner.getLastFetchOpRequestTime();
		final boolean process = owner.isFetchActive();

		final long now = System.currentTimeMillis();
		final long diffPush = now - lastTime;
		// When no fetch is active, it fetches or schedules right away. An active fetch requested
		// less than 30 seconds ago gets a follow-up scheduled from the push time; for example, at
		// 45 seconds a secondary-executor task closes all connections first.
		if (!process) {
			runFetchOrSchedule(dataNotice);
			EventLogger.createEvent(PerfParam.Net_Push_Not_Running_Long_Polling.key()).send();
		} else if (diffPush < 30 * 1000) {
			owner.scheduleNextFetch(pushTime);
			EventLogger.createEvent(PerfParam.Net_Push_Before_30sec_Running_Long_Polling.key()).send();
		} else {
			ExecutorManager.getInstance().executeSecondary(new DeferredFetchTask(this, dataNotice));
			EventLogger.createEvent(PerfParam.Net_Push_After_30sec_Running_Long_Polling.key()).send();
		}
	}

	public final void onForeground() {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onForeground").send();
			return;
		}

		final Boolean pollingEnabled = AppConfigHolder.getInstance().config.longPollingEnabled;
		// Long polling is started in Init mode only when it is not running and the config flag is
		// unset or true.
		if (!LongPollingController.isRunning() && (pollingEnabled == null || Boolean.TRUE.equals(pollingEnabled))) {
			LongPollingController.setMode(LongPollingMode.Init);
			LongPollingController.start();
		}
		clearSchedule();
		state.pollCount = 0;
		owner.throttleGate.clearBlock();
		cancelAndFetch(false);
		foreground.compareAndSet(false, true);
		final BaseConnection longPolling = ConnectionManager.getInstance().getLongPollingConnection();
		if (longPolling != null) {
			// The long-polling connection is told the network is available on foreground and
			// unavailable on background.
			longPolling.onNetworkChanged(true);
		}
	}

	public final void onBackgroundTransition() {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onBackground").send();
			return;
		}
		state.pollCount = 0;
		owner.throttleGate.extendBlock();
		if (foreground.compareAndSet(true, false)) {
			scheduleNext();
		}
		scheduleFromConfig();

		final BaseConnection longPolling = ConnectionManager.getInstance().getLongPollingConnection();
		if (longPolling != null) {
			longPolling.onNetworkChanged(false);
		}
	}

	private void scheduleFromConfig() {
		// A count of 0 or less leaves existing schedules alone. A positive count clears them and,
		// only in the background with long polling running, sets an alarm count × interval from
		// now; for example, 3 × 600000 puts it 1,800,000 ms ahead.
		final int er = AppConfigHolder.getInstance().config.backgroundSyncCount;
		if (er > 0) {
			clearSchedule();
			if (!foreground.get() && LongPollingController.isRunning()) {
				scheduleAlarmAt(System.currentTimeMillis() + er * AppConfigHolder.getInstance().config.backgroundSyncInterval);
			}
		}
	}

	/** {@link FetchState#revision} の状態変数を操作してはいけない */
	final void runFetchOrSchedule(final boolean fetch) {
		// True calls the subclass fetch directly, which bypasses cancelAndFetch and leaves
		// lastFetchTime and the alarm as they were.
		if (fetch) {
			fetch();
		} else {
			scheduleNext();
		}
	}

	public final void onReceiveUserPresent() {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::onReceiveUserPresent").send();
			return;
		}

		state.pollCount = 0;
		if (LongPollingController.isRunning()) {
			final BaseConnection longPolling = ConnectionManager.getInstance().getLongPollingConnection();
			if (longPolling != null) {
				longPolling.onStart();
			}
		}
		// 未取得のPush通知があればリクエストを投げる
		if (state.pushCount > 0) {
			requestNow();
		}
	}

	public final void requestNow() {
		if (!checkAvailable()) {
			EventLogger.createEvent(PerfParam.Net_FetchOp_Not_Available.key()).put(PerfParam.Api_Param_Source_Location.key(), "AFOS::requestNow").send();
			return;
		}

		cancelAndFetch(false);
	}

	/**
	 * ネットワークが利用できない場合は状態をリセットする
	 */
	final boolean checkAvailable() {
		final boolean available = isNetworkAvailable();
		if (!available) {
			// Going offline resets every counter, so for example the failure backoff restarts from
			// 1 second once the network returns.
			state.reset();
		}
		return available;
	}

	/**
	 * 次回の取得をスケジュールする
	 */
	final void scheduleNext() {
		long delay;
		// Throttled gives -1, a forced fetch now. Revision 0 gives 150 minutes. A revision of 100
		// or more waits out the rest of the 10-second minimum. Anything else, -1 included, gives a
		// random 30 to 35 minutes in whole minutes.
		if (owner.throttleGate.isBlocked()) {
			delay = -1;
		} else if (state.revision == 0) {
			delay = SCHEDULE_MAX;
		} else if (state.revision >= 100) {
			// 直前のリクエストからの経過時間
			delay = Math.abs(System.currentTimeMillis() - state.lastFetchTime);
			// 最小間隔の残り時間
			delay = SCHEDULE_MIN - delay;
			delay = Math.max(0, delay);
		} else {
			if (random == null) {
				// Created on first use and seeded from the clock.
				random = new Random(System.currentTimeMillis());
			}
			// 30〜35分
			delay = 30 * 60 * 1000 + random.nextInt(6) * 60 * 1000;
		}

		if (0 < delay) {
			scheduleAt(delay);
		} else {
			// A delay of 0 fetches without force, and -1 fetches with force.
			cancelAndFetch(delay < 0);
		}
	}

	private void scheduleAt(final long delayedTime) {
		if (delayedTime <= 0) {
			cancelAndFetch(delayedTime < 0);
		} else {
			/* 1. アラーム未登録 2. 既に登録予定時間を過ぎている 3. 更に早い時間に登録する場合 */
			final long now = System.currentTimeMillis();
			// For example, with an alarm pending in 5 minutes, a 1-minute request replaces it,
			// while a 10-minute request is ignored.
			if (scheduledTime <= now || scheduledTime >= now + delayedTime) {
				scheduledTime = now + delayedTime;
				setAlarm(scheduledTime);
			}
		}
	}

	protected final void cancelAndFetch(final boolean force) {
		// Stamped here because this is the time scheduleNext's 10-second minimum is measured from.
		state.lastFetchTime = System.currentTimeMillis();
		// アラーム予約されているかチェック
		if (0 < scheduledTime) {
			// アラーム予約解除
			cancelAlarm();
			// Zero tells scheduleAt that no alarm is pending.
			scheduledTime = 0;
		}
		owner.requestFetchOperation(force);
	}

	public final void onBackground() {
		// Does nothing while in the foreground, and skips the availability check that the other
		// callbacks make.
		if (foreground.get()) {
			return;
		}
		LongPollingController.setMode(LongPollingMode.Off);
		owner.checkFetchOnResume();
	}

	protected abstract void clearSchedule();

	protected abstract boolean isLongPollingActive();
}
