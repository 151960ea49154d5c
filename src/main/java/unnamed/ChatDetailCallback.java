/*
 * Adapts the fetchCallSession callback for getProfileDetail: the result is cast to ChatDetail,
 * then it or any error is posted to the gateway's main-thread ResultHandler.
 */
package unnamed;

final class ChatDetailCallback implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   ChatDetailCallback(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      ChatDetail detail = (ChatDetail)result;
      this.gw.getMainHandler().dispatchResult(this.callback, detail);
   }
}
