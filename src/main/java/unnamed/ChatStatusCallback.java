/*
 * Adapts the fetchBuddyStatus callback for refreshStatus: the result is cast to
 * BuddyRichMenuContents before it or any error is posted to the main-thread CallbackHandler.
 */
package unnamed;

final class ChatStatusCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   ChatStatusCallback(ServiceGateway gw, GatewayCallback callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      BuddyRichMenuContents contents = (BuddyRichMenuContents)result;
      this.gw.getMainHandler().dispatchResult(this.callback, contents);
   }
}
