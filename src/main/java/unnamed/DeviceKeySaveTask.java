/*
 * Saves a device public key that was fetched from the server into the shared key store, as a task
 * queued on ThreadPools. Any failure is swallowed, so the key then exists only in the manager's
 * memory cache.
 */
package unnamed;

final class DeviceKeySaveTask implements Runnable {
   final E2eeKeyManager manager;
   final String mid;
   final E2EEPublicKey publicKey;

   DeviceKeySaveTask(E2eeKeyManager manager, String mid, E2EEPublicKey publicKey) {
      this.manager = manager;
      this.mid = mid;
      this.publicKey = publicKey;
   }

   @Override
   public final void run() {
      try {
         E2eeKeyManager.storage.saveKey(this.mid, this.publicKey);
      } catch (Exception e) {
      }

   }
}
