/*
 * Adapts the fetchCallInfo callback for getChatDetail: the result is cast to Profile before it or
 * any error is posted to the main-thread ResultHandler.
 */
package unnamed;

final class ProfileCallback3 implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   ProfileCallback3(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      Profile profile = (Profile)result;
      this.gw.getMainHandler().dispatchResult(this.callback, profile);
   }
}
