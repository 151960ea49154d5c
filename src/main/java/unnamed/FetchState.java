/*
 * Process-wide singleton that holds fetch bookkeeping for the poll scheduler: revision, failure,
 * poll and push counters, last request time and outcome. The instance is created lazily with
 * double-checked locking on a volatile field. reset restores each volatile instance field to its
 * initial value.
 */
package unnamed;

/**
 * データ取得の状態を管理するクラス.
 */
public class FetchState {
	public long startTime;
	public long endTime;

	private static volatile FetchState instance;

	/** 内部リビジョン */
	public volatile int revision = -1;
	/** 失敗カウンタ */
	public volatile int failCount = 0;
	public volatile int pollCount = 0;
	/** Push通知カウンタ */
	protected volatile int pushCount = 0;
	/** 前回リクエストを投げた時刻 */
	protected volatile long lastFetchTime = 0;
	/** 成功したかどうか */
	protected volatile boolean success = false;
	/** 失敗時のエラー */
	protected volatile Throwable lastError;

	private FetchState() {
		// 直接生成させない
	}

	public static final FetchState getInstance() {
		if (instance == null) {
			synchronized (FetchState.class) {
				if (instance == null) {
					instance = new FetchState();
				}
			}
		}
		return instance;
	}

	protected final void reset() {
		pushCount = 0;
		revision = -1;
		lastFetchTime = 0;
		success = false;
		lastError = null;
		failCount = 0;
		pollCount = 0;
	}
}
