/*
 * Runs the first fetch on its own thread: it readies the uploader and, when no user info is held
 * or its max size is not positive, loads user info and, unless it is already marked fetched, calls
 * the fetch helper until the shared user info reports the fetch finished. Missing auth data and
 * failed fetches each sleep 15 seconds before the loop test, with separate limits. Any
 * RuntimeException that escapes, including a full database, goes to the error callback when one
 * was given.
 */
package unnamed;

import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.linecorp.linekeep.bo.KeepUserBO;
import com.linecorp.linekeep.util.Callback;
import com.linecorp.linekeep.util.FetchHelper;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class FirstFetchTask extends Thread {
	/**
	 * Read after every failed fetch, so setRetryUnlimited from another thread affects a run
	 * already under way. Example: init passes 1, so the first failed fetch makes failCount 1,
	 * which meets the limit and ends the run.
	 */
	private AtomicInteger retryCount;
	private AtomicBoolean running;
	private Callback<Exception> errorCallback;

	FirstFetchTask(final int retryCount, final Callback<Exception> errorCallback) {
		this.retryCount = new AtomicInteger(retryCount);
		this.running = new AtomicBoolean(true);
		this.errorCallback = errorCallback;
		String.format("FirstFetchTask created: with retry count %s", retryCount);
	}

	final void setRetryUnlimited() {
		new StringBuilder().append("setRetryCount retryCount.get() ").append(retryCount.get());

		if (Integer.MAX_VALUE == retryCount.get()) {
			return;
		}

		retryCount.set(Integer.MAX_VALUE);

		String.format("FirstFetchTask retry count has been set to %s", retryCount);
	}

	@Override
	public final void run() {
		try {
			int failCount = 0;

			ServiceLocator.getInstance()
					.get(KeepUploader.class)
					.prepare();

			if (KeepSessionManager.getUserInfo() == null || KeepSessionManager.getUserInfo().getMaxSize() <= 0) {
				KeepSessionManager.updateUserInfo(ServiceLocator.getInstance().get(KeepUserBO.class).fetchUserInfo());

				if (!this.running.get()) {
					return;
				}

				if (!KeepSessionManager.getUserInfo().isFetchFinished()) {
					int count = 0;

					do {
						// 사용자 인증정보
						final boolean authSatisfied =
								!TextUtils.isEmpty(KeepSessionManager.getKeepAccess().getMyMid())
								&& !TextUtils.isEmpty(KeepSessionManager.getKeepAccess().getRegionCode())
								&& !TextUtils.isEmpty(KeepSessionManager.getKeepAccess().getChannelAccessTokenValue());

						// The first two misses sleep and return to the loop test; the third ends
						// the run with no error callback.
						if (!authSatisfied) {
							String.format("No line auth information. Cannot continue first-fetch. Will restart in next %s ms.",
									15000L);

							if (3 <= ++count) { // 3 번은 실패를 용인함.
								return;
							} else {
								SystemClock.sleep(15000L);
								continue;
							}
						}

						// SystemClock.sleep defers an interrupt instead of throwing, so an
						// interrupt from stopFirstFetch is seen here before the next attempt; this
						// call also clears the flag.
						if (Thread.interrupted()) {
							return;
						}

						try {
							FetchHelper.fetch();
						} catch (final Exception e) {
							// Other fetch errors are dropped and counted as a failed attempt
							// below; a full database is rethrown so the outer catch hands it to
							// the error callback.
							if (e instanceof SQLiteFullException) {
								throw (SQLiteFullException) e;
							}
						}

						if (KeepSessionManager.getUserInfo().isFetchFinished()) {
							break;
						}

						KeepSessionManager.getKeepAccess().getChannelAccessToken();

						String.format("first-fetch been failed. Count: %s / %s", ++failCount, retryCount);

						// With the count at Integer.MAX_VALUE this is in practice never met, so
						// the loop ends only when the fetch finishes, auth data is missing three
						// times, or the thread is interrupted.
						if (failCount >= retryCount.get()) {
							return;
						}

						String.format("Error in first-fetch. Will restart in next %s ms.", 15000L);
						SystemClock.sleep(15000L);
					} while (!KeepSessionManager.getUserInfo().isFetchFinished());
				}

				String.format("Populated user info from fetch:\n%s", KeepSessionManager.getUserInfo());
			}
		} catch (final RuntimeException e) {
			if (errorCallback != null) {
				errorCallback.onResult(e);
			}
		}
	}
}
