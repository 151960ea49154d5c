/*
 * Delivers ResultCallbackV2 outcomes on this handler's looper thread: dispatchResult queues code
 * 1000 and dispatchError code 2000, each carrying a ResultPayload that handleMessage unwraps.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ResultHandler extends Handler {
   public ResultHandler(Looper looper) {
      super(looper);
   }

   public final void dispatchError(ResultCallbackV2 callback, Throwable error) {
      // The cast means error must be an Exception or null.
      this.obtainMessage(2000, new ResultPayload(callback, (Object)null, (Exception)error)).sendToTarget();
   }

   public final void dispatchResult(ResultCallbackV2 callback, Object result) {
      this.obtainMessage(1000, new ResultPayload(callback, result, (Exception)null)).sendToTarget();
   }

   @Override
   public final void handleMessage(Message message) {
      ResultPayload resultPayload = (ResultPayload)message.obj;
      switch(message.what) {
      case 1000:
         // A null callback drops the message silently, which happens when requestUpdate or
         // requestSync was called without a callback.
         if(resultPayload.callback != null) {
            resultPayload.callback.onSuccess(resultPayload.payload);
            return;
         }
         break;
      case 2000:
         if(resultPayload.callback != null) {
            resultPayload.callback.onError((Exception)resultPayload.error);
            return;
         }
      }

   }
}
