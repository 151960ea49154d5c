/*
 * Saves a group key fetched by getGroupKey: the server's encrypted record with the decrypted key
 * bytes. Errors are printed and dropped, so the key then exists only in the memory cache.
 */
package unnamed;

final class SecretSaveTask implements Runnable {
   final E2eeKeyManager manager;
   final String groupId;
   final E2EEGroupKey keyInfo;
   final byte[] sharedKey;

   SecretSaveTask(E2eeKeyManager manager, String groupId, E2EEGroupKey keyInfo, byte[] sharedKey) {
      this.manager = manager;
      this.groupId = groupId;
      this.keyInfo = keyInfo;
      this.sharedKey = sharedKey;
   }

   @Override
   public final void run() {
      try {
         E2eeKeyManager.storage.saveGroupKey(this.groupId, this.keyInfo, this.sharedKey);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
