/*
 * Queues success and error outcomes as messages and delivers them to the callback on this
 * handler's looper thread. Each dispatch or post method wraps the callback, result and error in a
 * CallbackMessage under code 10 for success or 20 for error. handleMessage unwraps it and lets
 * CallbackMessage pick the callback type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CallbackHandler extends Handler {
   public CallbackHandler(Looper looper) {
      super(looper);
   }

   public final void dispatchError(GatewayCallback callback, Throwable error) {
      // The error is cast before queuing, so a Throwable that is not an Exception fails here on
      // the calling thread.
      this.obtainMessage(20, new CallbackMessage(callback, (Object)null, (Exception)error)).sendToTarget();
   }

   public final void dispatchResult(GatewayCallback callback, Object result) {
      this.obtainMessage(10, new CallbackMessage(callback, result, (Exception)null)).sendToTarget();
   }

   public final void postSuccess(unnamed.Callback callback, Object result) {
      this.obtainMessage(10, new CallbackMessage(callback, result, null)).sendToTarget();
   }

   public final void postError(unnamed.Callback callback, Throwable error) {
      this.obtainMessage(20, new CallbackMessage(callback, null, error)).sendToTarget();
   }

   @Override
   public final void handleMessage(Message message) {
      CallbackMessage callbackMessage = (CallbackMessage)message.obj;
      switch(message.what) {
      case 10:
         callbackMessage.deliverSuccess();
         break;
      case 20:
         callbackMessage.deliverError();
         break;
      // Codes other than 10 and 20 are ignored.
      default:
         break;
      }

   }
}
