/*
 * Adapts the fetchChats callback for getMessages, posting outcomes to the main-thread
 * CallbackHandler; the raw List cast leaves element types unchecked.
 */
package unnamed;

import java.util.List;

final class ChatListCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   ChatListCallback(ServiceGateway gw, GatewayCallback callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      List list = (List)result;
      this.gw.getMainHandler().dispatchResult(this.callback, list);
   }
}
