/*
 * Adapts the fetchCallDetails callback for getFriendList, posting the result or error to the
 * main-thread ResultHandler; only the List container type is checked.
 */
package unnamed;

import java.util.List;

final class FriendListCallback implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   FriendListCallback(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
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
