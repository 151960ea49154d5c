/*
 * Ends a KeyPayloadTask subscription when the key-exchange response call returns: success emits
 * one null and completes, failure is forwarded, and a failing error handler is ignored.
 */
package unnamed;

final class KeyPayloadCallback implements Callback2 {
   final KeyPayloadTask task;
   final rx.Subscriber observer;

   KeyPayloadCallback(KeyPayloadTask task, rx.Subscriber observer) {
      this.task = task;
      this.observer = observer;
   }

   @Override
   public final void onSuccess(Object result) {
      this.observer.onNext((Object)null);
      this.observer.onCompleted();
   }

   @Override
   public final void onError(Throwable e) {
      try {
         this.observer.onError(e);
      } catch (rx.exceptions.OnErrorFailedException ignored) {
      }

   }
}
