/*
 * On subscription, answers a key exchange through respondE2EEKeyExchange, passing messageType and
 * the iv and key buffers from a SecureSession opened over the payload. The session is used only
 * when keyId is positive and a payload exists; otherwise both buffers are null. If opening the
 * session fails, the error goes to the subscriber and no response is sent.
 */
package unnamed;

import java.nio.ByteBuffer;

final class KeyPayloadTask implements rx.Observable.OnSubscribe {
   final E2eeKeyManager manager;
   final int keyId;
   final byte[] payload;
   final int messageType;

   KeyPayloadTask(E2eeKeyManager manager, int keyId, byte[] payload, int messageType) {
      this.manager = manager;
      this.keyId = keyId;
      this.payload = payload;
      this.messageType = messageType;
   }

   @Override
   public final void call(Object o) {
      ByteBuffer keyBuffer = null;
      rx.Subscriber observer = (rx.Subscriber)o;
      ByteBuffer ivBuffer;
      if(this.keyId > 0 && this.payload != null) {
         ivBuffer = null;

         try {
            SecureSession session = (new SecureSession(this.payload, this.keyId)).open();
            ivBuffer = session.getIvBuffer();
            keyBuffer = session.getKeyBuffer();
         } catch (Exception e) {
            try {
               observer.onError(e);
            } catch (rx.exceptions.OnErrorFailedException ignored) {
            }
            return;
         }
      } else {
         ivBuffer = null;
      }

      // KeyPayloadCallback completes or fails the subscriber when the call returns.
      ServiceLocator.getNormal().respondE2EEKeyExchange(this.messageType, ivBuffer, keyBuffer, new KeyPayloadCallback(this, observer));
   }
}
