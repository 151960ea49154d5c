/*
 * On subscription, starts the key-exchange confirmation screen with the stored values when the
 * application is in the foreground. The subscriber completes right away, without waiting for the
 * user's answer. In the background no screen can open, so the subscriber gets an error instead.
 * OnErrorFailedException is caught so a failing error handler does not escape call.
 */
package unnamed;

import jp.quatenex.line.androig.MainApplication;
import jp.quatenex.line.androig.activity.e2ee.E2EEKeyExchangeConfirmActivity;

final class KeyExchangeConfirmTask implements rx.Observable.OnSubscribe {
   final E2eeKeyManager manager;
   final int version;
   final int keyId;
   final byte[] publicKey;
   final byte[] privateKey;
   final String mid;

   KeyExchangeConfirmTask(E2eeKeyManager manager, int version, int keyId, byte[] publicKey, byte[] privateKey, String mid) {
      this.manager = manager;
      this.version = version;
      this.keyId = keyId;
      this.publicKey = publicKey;
      this.privateKey = privateKey;
      this.mid = mid;
   }

   @Override
   public final void call(Object o) {
      rx.Subscriber observer = (rx.Subscriber)o;
      if(MainApplication.getInstance().isForeground()) {
         E2EEKeyExchangeConfirmActivity.start(MainApplication.getInstance(), this.version, this.keyId, this.publicKey, this.privateKey, this.mid);
         observer.onNext((Object)null);
         observer.onCompleted();
      } else {
         try {
            observer.onError(new Exception("LineApplication is not foreground"));
         } catch (rx.exceptions.OnErrorFailedException ignored) {
         }
      }

   }
}
