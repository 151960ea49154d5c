/*
 * Adapts the fetchCallRoomList callback for getMessageHistory, posting outcomes to the main-thread
 * ResultHandler; the raw List cast checks only the container, not the element type.
 */
package unnamed;

import java.util.List;

final class ChatHistoryCallback2 implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   ChatHistoryCallback2(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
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
