package unnamed;

/**
 * Carried in Message.obj. Error is null for results; payload is null for errors.
 * The callback is either a GatewayCallback or a Callback.
 */
final class CallbackMessage {
   final Object callback;
   final Throwable error;
   final Object payload;

   public CallbackMessage(GatewayCallback callback, Object payload, Throwable error) {
      this.callback = callback;
      this.payload = payload;
      this.error = error;
   }

   public CallbackMessage(Callback callback, Object payload, Throwable error) {
      this.callback = callback;
      this.payload = payload;
      this.error = error;
   }

   final void deliverSuccess() {
      if(this.callback instanceof GatewayCallback) {
         ((GatewayCallback)this.callback).onSuccess(this.payload);
      } else if(this.callback instanceof Callback) {
         ((Callback)this.callback).onSuccess(this.payload);
      }
   }

   final void deliverError() {
      // The error is cast to Exception, so it must be an Exception or null.
      if(this.callback instanceof GatewayCallback) {
         ((GatewayCallback)this.callback).onError((Exception)this.error);
      } else if(this.callback instanceof Callback) {
         ((Callback)this.callback).onError((Exception)this.error);
      }
   }
}
