package unnamed;

import android.os.Handler;

/**
 * Success is reported as a null result. Callback may be null, in which case outcomes are dropped.
 */
final class RequestCallback extends WeakHandlerOperationCallback {
   final PaidCallApi api;
   final ApiCallback callback;
   final String errorMessage;

   RequestCallback(PaidCallApi api, Handler handler, ApiCallback callback, String errorMessage) {
      super(handler);
      this.api = api;
      this.callback = callback;
      this.errorMessage = errorMessage;
   }

   @Override
   public final void onSuccessPosted(AbstractReceiveOperation operation) {
      if (this.callback != null) {
         this.callback.onSuccess(null);
      }

   }

   @Override
   public final void onErrorPosted(AbstractReceiveOperation operation, Throwable throwable) {
      if (this.callback != null) {
         // Throwables that are not Exceptions, such as Errors, are replaced by an Exception
         // carrying errorMessage, since ApiCallback.onError takes an Exception.
         if (throwable instanceof Exception) {
            this.callback.onError((Exception) throwable);
         } else {
            this.callback.onError(new Exception(this.errorMessage));
         }
      }

   }
}
