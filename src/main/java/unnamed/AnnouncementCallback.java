/*
 * Adapts a service callback for requestUpdate: both outcomes go to the gateway's main-thread
 * ResultHandler, and the result is cast to Announcement first, so another type fails before
 * anything is posted.
 */
package unnamed;

final class AnnouncementCallback implements Callback2 {
   final ResultCallbackV2 callback;
   final ExtendedServiceGateway gw;

   AnnouncementCallback(ExtendedServiceGateway gw, ResultCallbackV2 callback) {
      this.gw = gw;
      this.callback = callback;
   }

   @Override
   public final void onError(Throwable error) {
      this.gw.getMainHandler().dispatchError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      Announcement announcement = (Announcement)result;
      this.gw.getMainHandler().dispatchResult(this.callback, announcement);
   }
}
