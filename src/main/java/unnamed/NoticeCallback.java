/*
 * Adapts the fetchCallConfig callback for requestSync: the result is cast to Notice2, then it or
 * any error goes to the main-thread ResultHandler.
 */
package unnamed;

final class NoticeCallback implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   NoticeCallback(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      Notice2 notice = (Notice2)result;
      this.gw.getMainHandler().dispatchResult(this.callback, notice);
   }
}
