/*
 * Adapts the fetchBuddies callback for getMembers, posting outcomes to the gateway's main-thread
 * CallbackHandler; only the List container type is checked by the cast.
 */
package unnamed;

import java.util.List;

final class ContactListCallback implements Callback2 {
   final GatewayCallback callback;
   final ServiceGateway gw;

   ContactListCallback(ServiceGateway gw, GatewayCallback callback) {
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
