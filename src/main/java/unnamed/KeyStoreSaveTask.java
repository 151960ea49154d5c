/*
 * Saves a group key created by fetchKeyFromServer: the server's record plus the decrypted shared
 * key from E2eeGroupKey. Failures are printed and otherwise ignored, leaving the key only in the
 * memory cache.
 */
package unnamed;

final class KeyStoreSaveTask implements Runnable {
   final E2eeKeyManager manager;
   final String groupId;
   final E2EEGroupKey keyInfo;
   final E2eeGroupKey groupKey;

   KeyStoreSaveTask(E2eeKeyManager manager, String groupId, E2EEGroupKey keyInfo, E2eeGroupKey groupKey) {
      this.manager = manager;
      this.groupId = groupId;
      this.keyInfo = keyInfo;
      this.groupKey = groupKey;
   }

   @Override
   public final void run() {
      try {
         E2eeKeyManager.storage.saveGroupKey(this.groupId, this.keyInfo, this.groupKey.getSharedKey());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
