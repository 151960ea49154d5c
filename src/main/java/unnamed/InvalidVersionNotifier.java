/*
 * Sends E2EE_INVALID_VERSION for the id through sendBlob rather than uploadBlob. A TException is
 * swallowed, so the report is best effort and nothing is retried.
 */
package unnamed;

final class InvalidVersionNotifier implements Runnable {
   final E2eeKeyManager manager;
   final String mid;

   InvalidVersionNotifier(E2eeKeyManager manager, String mid) {
      this.manager = manager;
      this.mid = mid;
   }

   @Override
   public final void run() {
      try {
         ServiceLocator.getAuth().sendBlob(this.mid, ErrorCode.E2EE_INVALID_VERSION, null, null, null);
      } catch (TException e) {
      }

   }
}
