/*
 * Calls manager.init() again once the enable-setting observable emits, ignoring the emitted value
 * and any exception init throws.
 */
package unnamed;

final class InitRetryTask implements rx.functions.Action1 {
   final KeyInitListener listener;

   InitRetryTask(KeyInitListener listener) {
      this.listener = listener;
   }

   @Override
   public final void call(Object o) {
      try {
         this.listener.manager.init();
      } catch (Exception e) {
      }

   }
}
