/*
 * Finishes a KeyInitListener subscription when its public-key registration request ends, and
 * releases the manager's refreshing flag on both outcomes. The flag is cleared before the
 * subscriber is told, so a subscriber that reacts by calling init again is not blocked by it.
 */
package unnamed;

final class KeyExchangeCallback implements OperationCallback {
   final KeyInitListener listener;
   final rx.Subscriber observer;

   KeyExchangeCallback(KeyInitListener listener, rx.Subscriber observer) {
      this.listener = listener;
      this.observer = observer;
   }

   @Override
   public final void onSuccess(AbstractReceiveOperation operation) {
      this.listener.manager.refreshing.set(false);
      this.observer.onNext((Object)null);
      this.observer.onCompleted();
   }

   @Override
   public final void onError(AbstractReceiveOperation operation, Throwable e) {
      this.listener.manager.refreshing.set(false);

      try {
         this.observer.onError(e);
      } catch (rx.exceptions.OnErrorFailedException ignored) {
      }

   }
}
