/*
 * Writes one E2eeUserInfo to the shared store on a background thread; saveKeyState queues it only
 * when the state changed.
 */
package unnamed;

final class KeyStateSaveTask implements Runnable {
   final E2eeKeyManager manager;
   final E2eeUserInfo userInfo;

   KeyStateSaveTask(E2eeKeyManager manager, E2eeUserInfo userInfo) {
      this.manager = manager;
      this.userInfo = userInfo;
   }

   @Override
   public final void run() {
      E2eeKeyManager.storage.saveUserInfo(this.userInfo);
   }
}
