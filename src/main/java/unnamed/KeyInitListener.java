/*
 * On subscription, makes sure the account's key is registered with the server. If the E2EE_ENABLE
 * setting has never been cached, it fetches the setting and calls init again once that setting
 * observable emits. If encryption is enabled, the key is missing or unregistered (createdTime of 0
 * or less), and the refreshing flag can be claimed, it goes on. It creates and saves a local key
 * when none exists, then submits RegisterE2eePublicKeyRequest, whose KeyExchangeCallback releases
 * the flag and completes the subscriber. In every other case the subscriber receives nothing.
 */
package unnamed;

import jp.quatenex.line.androig.model.Profile;

final class KeyInitListener implements rx.Observable.OnSubscribe {
   final E2eeKeyManager manager;

   KeyInitListener(E2eeKeyManager manager) {
      this.manager = manager;
   }

   @Override
   public final void call(Object o) {
      rx.Subscriber observer = (rx.Subscriber)o;
      Profile profile = AccountSession.getProfile();
      if(profile != null && profile.getMid() != null && profile.getBirthday() != null) {
         if(GeneralKeyValueCache.getBoolean(GeneralKey.E2EE_ENABLE, (Boolean)null) == null) {
            E2eeErrorChecks.createKeyObservable().subscribe(new InitRetryTask(this));
         } else if(E2eeErrorChecks.isE2eeEnabled() && (this.manager.currentKey == null || this.manager.currentKey.createdTime <= 0L) && this.manager.refreshing.compareAndSet(false, true)) {
            if(this.manager.currentKey == null) {
               try {
                  // A failure here is reported, but the flow still reaches the null check below,
                  // which releases the flag and returns.
                  this.manager.currentKey = E2eeKeyManager.createLocalKey();
               } catch (Exception e) {
                  try {
                     observer.onError(e);
                  } catch (rx.exceptions.OnErrorFailedException ignored) {
                  }
               }

               // A null key means the profile lacked its mid or birthday, so there is nothing to
               // register.
               if(this.manager.currentKey == null) {
                  this.manager.refreshing.set(false);
                  return;
               }

               try {
                  // The key is saved before registration so that a restart finds the same private
                  // key.
                  E2eeKeyManager.storage.saveLatestKey(profile.getBirthday(), this.manager.currentKey);
               } catch (Exception e) {
                  try {
                     observer.onError(e);
                  } catch (rx.exceptions.OnErrorFailedException ignored) {
                  }
                  this.manager.refreshing.set(false);
                  return;
               }
            }

            OperationExecutor.getInstance().execute(new RegisterE2eePublicKeyRequest(this.manager.currentKey, new KeyExchangeCallback(this, observer)));
         }
      }

   }
}
