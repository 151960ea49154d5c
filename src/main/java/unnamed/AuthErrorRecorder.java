/*
 * Work queued by AuthErrorCache.recordAuthError: stores the error time and numeric code in
 * settings, then copies them into the cache along with the current login state.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class AuthErrorRecorder implements Runnable {

  final AuthErrorCache owner;
  private final long time;
  private final ErrorCode code;


  AuthErrorRecorder(final AuthErrorCache owner, final long time, final ErrorCode code) {
    this.owner = owner;
    this.time = time;
    this.code = code;
  }


  @Override
  public final void run() {
    // persist to settings
    final SettingsStore s = SettingsStore.getInstance();
    s.putLong(SettingKey.APP_RECEIVED_AUTH_ERROR_TIME, time);
    // code must not be null; otherwise getCode throws after the time is already stored and before
    // the cache changes.
    s.putInt(SettingKey.APP_RECEIVED_AUTH_ERROR_CODE, code.getCode());

    // refresh cached values
    owner.authErrorTime = time;
    owner.authErrorCode = code;
    owner.loggedIn = AccountSession.getInstance().getAccessToken() != null;
    // The fresh timestamp puts off the next settings reload by CHECK_INTERVAL; pushEnabled keeps
    // its earlier value.
    owner.lastCheckTime = System.currentTimeMillis();
  }
}
