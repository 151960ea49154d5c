/*
 * Adapts the fetchCallList callback for getGroupList, posting outcomes to the gateway's
 * main-thread ResultHandler; the raw List cast leaves element types unchecked.
 */
package unnamed;

import java.util.List;

final class FriendDetailListCallback implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   FriendDetailListCallback(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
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
