/*
 * Coordinates a single contact sync at a time for an SNS account. start marks the manager running,
 * builds a session and has its BatchQuery fetch the account list; SessionCallback later calls
 * runSync with the result. runSync works out the ADD, MODIFY and REMOVE changes, fetches icons for
 * them in batches and writes every change in one transaction on the main database. It advances the
 * session's progress between stages and checks for cancellation at two points. The running flag
 * blocks a second start until cancel, onSessionFinished or a second failed attempt clears it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager.
     */
    private static volatile SyncManager instance;

    /**
     * The current session; replaced by each startSession and cleared by cancel or
     * onSessionFinished.
     */
    private SyncSession2 session;

    /**
     * True from a successful start until the session finishes, is cancelled, or both attempts end
     * in cancellation.
     */
    private final AtomicBoolean running;

    private SyncManager() {
        running = new AtomicBoolean(false);
    }

    //---- static methods
    public static final SyncManager getInstance() {
        if (instance == null) {
            synchronized(SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }

    //---- 本処理
    static void runSync(SyncSession2 session, Map<String, MemberInfo> latest) throws SnsCancelException {
        // Cancellation is checked before the changes are computed and again before icons are
        // fetched; once the transaction begins, a cancel no longer stops the write.
        checkNotCancelled(session);
        session.progress.setProgressStart();
        final List<ContactModification> modifications =
        		ChangeCalculator.buildChanges(session.account, latest);
        // Only AbstractProgressListener callbacks are given the number of additions, through
        // setProgress.
        if (session.progress.hasListener()) {
            int totalAdding = 0;
            for (ContactModification cm : modifications) {
                if (cm.type == ChangeType.ADD) {
                    totalAdding++;
                }
            }
            session.progress.setProgress(totalAdding);
        }

        checkNotCancelled(session);
        session.progress.setProgressMiddle();
        // Icons are keyed by mid; a mid missing from the map is written with a null icon.
        final Map<String, String> iconMap = session.syncer.fetchInBatches(session.progress, modifications);
        session.progress.setProgressNearlyDone();

        final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        DatabaseManager.beginTransaction(db);
        try {
            // All rows share one timestamp and commit together; if an exception skips
            // setTransactionSuccessful, endTransaction rolls everything back.
            final long now = System.currentTimeMillis();
            for (ContactModification change : modifications) {
                // Null changes and changes with a null type are skipped.
                if (change == null || change.type == null) {
                    continue;
                }
                final MemberInfo info = change.memberInfo;
                switch(change.type) {
                case ADD:
                    // ADD falls through into MODIFY, so a new row is inserted and then updated
                    // with the same icon, name and time.
                    SnsEventNotifier.insert(db, session.account, info.mid, iconMap.get(info.mid), info.name, now);
                    // 追加後も更新を行う
                case MODIFY:
                    SnsEventNotifier.update(db, session.account, info.mid, iconMap.get(info.mid), true,
                    		/*icon*/ info.name, true, /*name*/ now);
                    break;
                case REMOVE:
                    final SnsIdType account = session.account;
                    final String mid = info.mid;
                    // Rows are deleted by SNS type id and mid; an empty mid or a null account
                    // deletes nothing.
                    if (!StringUtils.isEmpty(mid) && account != null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(SnsFriendsTable.SNS_TYPE.name).append("=? ");
                        sb.append(" AND ").append(SnsFriendsTable.SNS_USER_ID.name).append("=? ");
                        db.delete("sns_friends", sb.toString(),
                                new String[]{String.valueOf(account.getId()), mid});
                    }
                    break;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Reached only when the transaction ends without an exception, so the last-synced time is
        // not recorded for a failed write.
        SnsManager.getInstance().setLastSyncedTime(session.account, System.currentTimeMillis());
    }

    private static void checkNotCancelled(SyncSession2 session) throws SnsCancelException {
        if (session.cancelled) {
            throw new SnsCancelException();
        }
    }

    /**
     * 検索・取得処理
     * @param account SNS種類
     * @param snsAccessToken SNSのアクセストークン
     * @throws SnsException 同期処理がすでに実行中の場合
     */
    public final void start(SnsIdType account, String snsAccessToken, SyncCallback listener) throws SnsException {
        // Opens the main database on the caller's thread before the session starts.
        DatabaseManager.getWritableDatabase2(DbType.MAIN);
        startWithRetry(account, snsAccessToken, listener);
    }



    public final void startWithRetry(SnsIdType account, String snsAccessToken, SyncCallback listener) throws SnsException {
        if (account == null || snsAccessToken == null) {
            throw new IllegalArgumentException("snsIdType or snsAccessToken is null");
        }

        // 同時に複数の同期処理は走らせない
        if (running.compareAndSet(false, true) == false) {
            throw new SnsException();
        }

        // If the first startSession is cancelled, one more attempt is made with a fresh session; a
        // second cancellation clears the running flag.
        try {
            startSession(account, snsAccessToken, listener);
        } catch (SnsCancelException e1) {
            // 一回目失敗→二回目を行う
            try {
                startSession(account, snsAccessToken, listener);
            } catch (SnsCancelException e2) {
                // 二回目失敗→きっぱりあきらめる。.
                running.set(false);
            }
        }
    }

    public final void cancel() {
        // Marks the session cancelled, finishes its tracker and cancels its fetch, then drops it
        // so that session's later onSessionFinished is ignored.
        if (session != null) {
            session.cancel();
            session = null;
        }
        // Cleared even when there is no session, so a new start can proceed at once.
        running.set(false);
    }

    //---- ロジック
    private final void startSession(SnsIdType account, String snsAccessToken, SyncCallback callback) throws SnsCancelException {
        // Each attempt gets a new session with its own tracker and fetcher, and the manager keeps
        // only the latest.
        session = new SyncSession2(account, snsAccessToken, callback);
        session.syncer.fetchAll(session.progress, new SessionCallback(session));
    }

    final void onSessionFinished(SyncSession2 session) {
        // Ignores a collected session or one that is no longer current, e.g. after a cancel or a
        // retry, so a stale session cannot clear the flag of a newer one.
        if (session == null || this.session != session) {
            return;
        }
        this.session = null;
        running.set(false);
    }
}
