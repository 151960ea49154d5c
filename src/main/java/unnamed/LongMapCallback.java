/*
 * Adapts the fetchUnreadCounts callback for getUnreadCounts, posting outcomes to the main-thread
 * CallbackHandler; the raw Map cast leaves key and value types unchecked.
 */
package unnamed;

import java.util.Map;

final class LongMapCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   LongMapCallback(ServiceGateway gw, GatewayCallback callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      Map map = (Map)result;
      this.gw.getMainHandler().dispatchResult(this.callback, map);
   }
}
