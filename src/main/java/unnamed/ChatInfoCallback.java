/*
 * Adapts the fetchBuddyDetail callback for sendRequest: the result is cast to BuddyBanner, and
 * both outcomes are posted to the gateway's main-thread CallbackHandler.
 */
package unnamed;

final class ChatInfoCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   ChatInfoCallback(ServiceGateway gw, GatewayCallback callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      BuddyBanner banner = (BuddyBanner)result;
      this.gw.getMainHandler().dispatchResult(this.callback, banner);
   }
}
