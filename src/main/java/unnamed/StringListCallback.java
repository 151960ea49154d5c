/*
 * Adapts the fetchBuddyIds callback for getContactIds, posting outcomes to the gateway's
 * main-thread CallbackHandler; the raw List cast checks only the container.
 */
package unnamed;

import java.util.List;

final class StringListCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   StringListCallback(ServiceGateway gw, GatewayCallback callback) {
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
