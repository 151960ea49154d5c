/*
 * Reports INVALID_STATE for the id through uploadBlob, with no key data and no callback;
 * notifyInvalidState queues it on ThreadPools.
 */
package unnamed;

final class InvalidStateCancelTask implements Runnable {
   final E2eeKeyManager manager;
   final String mid;

   InvalidStateCancelTask(E2eeKeyManager manager, String mid) {
      this.manager = manager;
      this.mid = mid;
   }

   @Override
   public final void run() {
      ServiceLocator.getAuth().uploadBlob(this.mid, null, null, null, ErrorCode.INVALID_STATE, null);
   }
}
