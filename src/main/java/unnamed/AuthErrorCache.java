/*
 * Caches the last authentication error time and code with login and registration flags, so callers
 * can ask whether an error is active without touching settings each time. AuthStateRefresher
 * reloads these fields from settings on the executor, and AuthErrorRecorder writes new errors to
 * settings before updating them. Reads schedule a reload once the last check is more than
 * CHECK_INTERVAL old. The fields are plain, neither volatile nor locked, and the runnables set
 * them directly.
 */
package unnamed;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class AuthErrorCache {

  /**
   * 180 minutes; while logged in, an error older than this no longer counts as active.
   */
  private static final long MAX_AGE = 180 * 60 * 1000L;

  /**
   * 90 minutes between reloads from settings.
   */
  static final long CHECK_INTERVAL = 90 * 60 * 1000L;

  private static volatile AuthErrorCache instance;

  private final Executor executor;

  long authErrorTime;

  ErrorCode authErrorCode;

  boolean loggedIn;

  boolean pushEnabled;

  long lastCheckTime;

  private final Runnable refreshTask;


  private AuthErrorCache() {
    executor = ThreadPools.getExecutor(ExecutorType.TALK_OPERATION);
    refreshTask = new AuthStateRefresher(this);

    // -1 means never set; with lastCheckTime at -1, refreshIfStale queues a load at once.
    authErrorTime = -1;
    lastCheckTime = -1;

    refreshIfStale();
  }


  public static AuthErrorCache getInstance() {
    if (instance == null) {
      synchronized (AuthErrorCache.class) {
        if (instance == null) {
          instance = new AuthErrorCache();
        }
      }
    }
    return instance;
  }


  /**
   * Answers from the values cached so far, because the refresh it queues runs later on the
   * executor. Logged out, any recorded error stays active; logged in, it ends 180 minutes after
   * authErrorTime.
   */
  public final boolean isAuthErrorActive() {
    refreshIfStale();

    // A time of 0 or less, including the settings default -1, means no error is recorded.
    if (authErrorTime > 0) {
      if (loggedIn) {
        return authErrorTime + MAX_AGE >= System.currentTimeMillis();

      } else {
        return true;
      }
    }

    return false;
  }


  public final boolean isStale() {
    // && binds tighter than ||, so this is true when no check has happened yet, or when the user
    // is logged in with push enabled.
    return lastCheckTime <= 0 || loggedIn && pushEnabled;
  }


  public final ErrorCode getCodeOrDefault(final ErrorCode defaultValue) {
    return authErrorCode != null ? authErrorCode : defaultValue;
  }


  public final void markAuthenticated() {
    loggedIn = true;
    pushEnabled = true;
  }


  /**
   * The new values show up only once AuthErrorRecorder has run on the executor.
   */
  public final void recordAuthError(final long time, final ErrorCode code) {
    executor.execute(new AuthErrorRecorder(this, time, code));
  }


  /**
   * Clears memory only; settings keep their values, and lastCheckTime -1 makes the next read
   * reload them.
   */
  public final void reset() {
    authErrorTime = -1;
    authErrorCode = null;
    loggedIn = false;
    pushEnabled = false;
    lastCheckTime = -1;
  }


  private void refreshIfStale() {
    if (lastCheckTime + CHECK_INTERVAL < System.currentTimeMillis()) {
      executor.execute(refreshTask);
    }
  }
}
