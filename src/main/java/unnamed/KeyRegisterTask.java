/*
 * On subscription, uploads a key-exchange answer through uploadBlob. When a PIN (secret) is given,
 * encryptedKey is decrypted with a key taken from the SHA-256 of the PIN's bytes. The result opens
 * a SecureSession that supplies the public key and the iv and key buffers. A failure in either
 * step goes to the subscriber and skips the upload. Otherwise a status is chosen and sent along
 * with whatever values were recovered.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.ByteBuffer;

final class KeyRegisterTask implements rx.Observable.OnSubscribe {
   final E2eeKeyManager manager;
   final String secret;
   final byte[] encryptedKey;
   final boolean cancel;
   final String mid;

   KeyRegisterTask(E2eeKeyManager manager, String secret, byte[] encryptedKey, boolean cancel, String mid) {
      this.manager = manager;
      this.secret = secret;
      this.encryptedKey = encryptedKey;
      this.cancel = cancel;
      this.mid = mid;
   }

   @Override
   public final void call(Object o) {
      E2EEPublicKey publicKey = null;
      rx.Subscriber observer = (rx.Subscriber)o;
      byte[] decrypted;
      if(!TextUtils.isEmpty(this.secret)) {
         try {
            // String.getBytes uses the platform default charset, so the PIN's bytes, and with them
            // the key, depend on it.
            decrypted = CryptoUtils2.decryptWithCipher("AES/ECB/NoPadding", CryptoUtils2.sha256Of(new byte[][]{this.secret.getBytes()}), null, this.encryptedKey);
         } catch (Exception e) {
            try {
               observer.onError(e);
               return;
            } catch (rx.exceptions.OnErrorFailedException ignored) {
               return;
            }
         }
      } else {
         decrypted = null;
      }

      ByteBuffer ivBuffer;
      ByteBuffer keyBuffer;
      // With no PIN, nothing is decrypted, and all three values stay null.
      if(decrypted != null) {
         try {
            SecureSession session = (new SecureSession(decrypted)).open();
            ivBuffer = session.getIvBuffer();
            keyBuffer = session.getKeyBuffer();
            publicKey = session.getSession();
         } catch (Exception e) {
            try {
               observer.onError(e);
               return;
            } catch (rx.exceptions.OnErrorFailedException ignored) {
               return;
            }
         }
      } else {
         keyBuffer = null;
         ivBuffer = null;
      }

      ErrorCode status;
      // Cancel wins even when decryption succeeded. For example, an empty PIN with cancel false
      // sends INVALID_STATE with null key data.
      if(this.cancel) {
         status = ErrorCode.CANCEL;
      } else if(publicKey != null && ivBuffer != null && keyBuffer != null) {
         status = ErrorCode.SUCCESS;
      } else {
         status = ErrorCode.INVALID_STATE;
      }

      ServiceLocator.getAuth().uploadBlob(this.mid, publicKey, ivBuffer, keyBuffer, status, new KeyRegisterCallback(this, observer));
   }
}
