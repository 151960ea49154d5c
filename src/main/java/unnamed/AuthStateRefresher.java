/*
 * Work queued by AuthErrorCache that reloads the error time and code from settings, the login
 * state from the account session, and the registration flag.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class AuthStateRefresher implements Runnable {

  final AuthErrorCache owner;


  AuthStateRefresher(final AuthErrorCache owner) {
    this.owner = owner;
  }


  @Override
  public final void run() {
    // Pre-condition checked outside as well
    if (owner.lastCheckTime + AuthErrorCache.CHECK_INTERVAL < System.currentTimeMillis()) {
      final SettingsStore store = SettingsStore.getInstance();

      owner.authErrorTime = store.getLong(SettingKey.APP_RECEIVED_AUTH_ERROR_TIME, -1L);
      // Missing settings read as -1 for both the time and the code.
      owner.authErrorCode = ErrorCode.fromCode(store.getInt(SettingKey.APP_RECEIVED_AUTH_ERROR_CODE, -1));
      owner.loggedIn = AccountSession.getInstance().getAccessToken() != null;
      owner.pushEnabled = AppVersionStore.isRegistrationCompleted();
      owner.lastCheckTime = System.currentTimeMillis();
    }
  }
}
