/*
 * Reports E2EE_INVALID_VERSION for the id through uploadBlob, with no key data and no callback;
 * notifyInvalidVersion queues it on ThreadPools.
 */
package unnamed;

final class InvalidVersionCancelTask implements Runnable {
   final E2eeKeyManager manager;
   final String mid;

   InvalidVersionCancelTask(E2eeKeyManager manager, String mid) {
      this.manager = manager;
      this.mid = mid;
   }

   @Override
   public final void run() {
      ServiceLocator.getAuth().uploadBlob(this.mid, null, null, null, ErrorCode.E2EE_INVALID_VERSION, null);
   }
}
