/*
 * Resolves and caches end-to-end encryption keys: the account's own key pair, other users' device
 * public keys, per-chat group keys, and a key state per user or chat. Each lookup tries the
 * in-memory map first, then E2eeKeyStore, then the server through ServiceLocator.getNormal().
 * Results are written back to the map and saved by tasks queued on ThreadPools. Group keys are
 * decrypted with one of the account's own private keys and the creator's device public key. When
 * the server has no group key, fetchKeyFromServer makes one, encrypts it for each member and
 * registers it. The refreshing flag is shared with KeyInitListener and KeyExchangeCallback, so
 * refreshKey and the init path do not start a registration while the other holds the flag.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.ThreadPools;

public final class E2eeKeyManager {
   /**
    * One store instance shared by the background save tasks and the init path; the lookups in this
    * class call E2eeKeyStore's static methods instead.
    */
   public static final E2eeKeyStore storage = new E2eeKeyStore();
   /**
    * The account's own key. It is null until loaded or created, and a createdTime of 0 or less
    * marks it as not yet registered, which is the test KeyInitListener uses. It is package-private
    * so KeyInitListener can assign it.
    */
   E2EEKey currentKey;
   /**
    * Claimed with compareAndSet by refreshKey and KeyInitListener. It is released in refreshKey's
    * finally block, on KeyInitListener's early returns, or by KeyExchangeCallback when the async
    * registration ends.
    */
   final AtomicBoolean refreshing = new AtomicBoolean(false);
   /**
    * Maps user id to key id to device public key; the inner maps are created on first use for a
    * user.
    */
   private final Map<String, Map<Integer, E2EEPublicKey>> deviceKeys = new ConcurrentHashMap();
   /**
    * Maps chat id to key id to the decrypted group key.
    */
   private final Map<String, Map<Integer, E2eeGroupKey>> groupKeys = new ConcurrentHashMap();
   /**
    * Key state per user or chat id. getKeyState fills it, including default disabled entries for
    * ids the store does not know.
    */
   private final Map<String, E2eeUserInfo> keyStates = new ConcurrentHashMap();
   /**
    * Per-transaction counters used by nextCounter, keyed by transaction id.
    */
   private Map<Long, Integer> messageCounters = new ConcurrentHashMap();

   /**
    * Loads the latest stored key at construction. Any failure is swallowed and leaves currentKey
    * null, so the init path will create a new key.
    */
   private E2eeKeyManager() {
      try {
         this.loadCurrentKey();
      } catch (Exception e) {
      }

   }

   /**
    * Lets E2eeKeyManagerHolder build the instance through the private constructor; the byte is
    * ignored.
    */
   E2eeKeyManager(byte unused) {
      this();
   }

   /** How many times each message (by local id) was sent again after an encryption error. */
   private final java.util.concurrent.ConcurrentHashMap<Long, Integer> retryCounts = new java.util.concurrent.ConcurrentHashMap<Long, Integer>();

   /** Counts one more retry of the message and returns how many there have been. */
   public final int getRetryCount(long messageId) {
      // merge stores 1 for a new id and otherwise adds 1 to the stored count, so the first call
      // for an id returns 1 and the third returns 3.
      return retryCounts.merge(Long.valueOf(messageId), Integer.valueOf(1), new java.util.function.BiFunction<Integer, Integer, Integer>() {
         @Override
         public Integer apply(Integer a, Integer b) {
            return Integer.valueOf(a.intValue() + b.intValue());
         }
      }).intValue();
   }

   /**
    * Holder idiom: the instance is built when E2eeKeyManagerHolder is first loaded, which happens
    * on the first call here.
    */
   public static E2eeKeyManager getInstance() {
      return E2eeKeyManagerHolder.instance;
   }

   public static byte[] longToBytes(long value) {
      return CryptoUtils.toByteArray(Long.valueOf(value));
   }

   public final E2EEKey getCurrentKey() {
      return this.currentKey;
   }

   public final E2EEKey getKey(int keyId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Returns the in-memory key when the id matches, otherwise the stored key with that id. It
      // can be null, which callers turn into MissingKeyException.
      return this.currentKey != null && this.currentKey.keyId == keyId ? this.currentKey : E2eeKeyStore.findLatestKey(Integer.valueOf(keyId));
   }

   public final void loadCurrentKey() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Passes null instead of a key id, unlike getKey, to take the newest stored key.
      this.currentKey = E2eeKeyStore.findLatestKey(null);
   }

   /**
    * Returns null when there is no profile or the profile lacks its mid or birthday. The new key
    * has version 1, while keyId and createdTime stay unset until the server registers it.
    */
   static E2EEKey createLocalKey() {
      Profile profile = AccountSession.getProfile();
      E2EEKey localKey = null;
      if(profile != null && profile.getMid() != null && profile.getBirthday() != null) {
         // The pair's key field becomes the public key and its iv field the private key.
         CryptoKeyPair keyPair = CryptoUtils2.generateKeyPair();
         E2EEKey newKey = new E2EEKey();
         newKey.setVersion(1);
         newKey.setPublicKey(keyPair.key);
         newKey.setPrivateKey(keyPair.iv);
         localKey = newKey;
      }

      return localKey;
   }

   public final rx.Observable<Void> initAsync() {
      // Nothing runs until subscription; each subscriber triggers a fresh KeyInitListener.call.
      return rx.Observable.create(new KeyInitListener(this));
   }

   public final void init() {
      // Subscribes with no callbacks, so neither the completion nor an error is seen here.
      this.initAsync().subscribe();
   }

   public final void refreshKey() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      // When the flag is already held, by another refresh or by the init path, the method returns
      // at once without telling the caller.
      if(this.refreshing.compareAndSet(false, true)) {
         try {
            // Removes the stored keys of the owner before making a new one, so the store does not
            // keep the old key as latest.
            E2eeKeyStore.deleteKeys(AccountSession.getProfile().getBirthday());
            E2EEKey localKey = createLocalKey();
            E2EEPublicKey publicKey = new E2EEPublicKey();
            publicKey.setVersion(localKey.version);
            publicKey.keyData = localKey.publicKey;
            // Only the public half is sent. The returned record carries the version, keyId and
            // createdTime the server assigned, which are copied onto the local key before it is
            // saved.
            E2EEPublicKey serverKey = ServiceLocator.getNormal().registerE2EEPublicKey(SequenceGenerator.nextRequestSeq(), publicKey);
            localKey.setVersion(serverKey.version);
            localKey.setKeyId(serverKey.keyId);
            localKey.setCreatedTime(serverKey.createdTime);
            this.setKey(localKey);
         } finally {
            // Cleared even when registration throws, so a later refresh can run.
            this.refreshing.set(false);
         }
      }

   }

   /**
    * Memory is updated before storage. If saveLatestKey throws, currentKey already holds the new
    * key although the store does not.
    */
   public final void setKey(E2EEKey key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      this.currentKey = key;
      E2eeKeyStore.saveLatestKey(AccountSession.getProfile().getBirthday(), key);
   }

   /**
    * Clears storage only. clearKey clears memory only, so both calls are needed to reset the key
    * fully.
    */
   public static void clearStoredKey() {
      E2eeKeyStore.deleteKeys(AccountSession.getProfile().getBirthday());
   }

   public final void clearKey() {
      this.currentKey = null;
   }

   /**
    * Lookup order is memory, then store, then server. For example, a request for ("u", 3) that
    * misses the map but is found in the store is cached. One missing from both is fetched from the
    * server, cached and saved in the background.
    */
   public final E2EEPublicKey getDeviceKey(String userId, int keyId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      Map keyMap = (Map)this.deviceKeys.get(userId);
      if(keyMap == null) {
         keyMap = new ConcurrentHashMap();
         this.deviceKeys.put(userId, keyMap);
      }

      E2EEPublicKey deviceKey = (E2EEPublicKey)((Map)keyMap).get(Integer.valueOf(keyId));
      if(deviceKey == null) {
         deviceKey = E2eeKeyStore.findKey(userId, keyId);
         if(deviceKey != null) {
            ((Map)keyMap).put(Integer.valueOf(keyId), deviceKey);
         } else {
            // The result is cached under the keyId the server returned, so a later request hits
            // the map only when that id equals the requested one.
            deviceKey = ServiceLocator.getNormal().getE2EEPublicKey(userId, keyId);
            ((Map)keyMap).put(Integer.valueOf(deviceKey.keyId), deviceKey);
            // Saving is asynchronous and its errors are swallowed in DeviceKeySaveTask.
            ThreadPools.execute(new DeviceKeySaveTask(this, userId, deviceKey));
         }
      }

      return deviceKey;
   }

   /**
    * Same memory, store, server order as getDeviceKey. The server answer is an encrypted secret
    * that is decrypted here before it is cached and saved.
    */
   public final E2eeGroupKey getGroupKey(String chatId, int keyId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, MissingKeyException, ServiceException, TApplicationException {
      Map keyMap = (Map)this.groupKeys.get(chatId);
      if(keyMap == null) {
         keyMap = new ConcurrentHashMap();
         this.groupKeys.put(chatId, keyMap);
      }

      E2eeGroupKey groupKey = (E2eeGroupKey)((Map)keyMap).get(Integer.valueOf(keyId));
      if(groupKey == null) {
         groupKey = E2eeKeyStore.findGroupKey(chatId, keyId);
         if(groupKey != null) {
            ((Map)keyMap).put(Integer.valueOf(keyId), groupKey);
         } else {
            E2EEGroupKey secret;
            // A keyId of 0 or less, which is what a default key state holds, asks for the chat's
            // latest key, or for a newly created one when the server has none. That chat is then
            // recorded as enabled with the key id found.
            if(keyId > 0) {
               secret = ServiceLocator.getNormal().getE2EEGroupKey(chatId, keyId);
            } else {
               secret = this.fetchKeyInfo(chatId);
               this.saveKeyState(new E2eeUserInfo(chatId, true, secret.groupKeyId, secret.options));
            }

            // receiverKeyId names which of the account's own keys the secret was encrypted for. If
            // that key is no longer stored, the secret cannot be opened.
            E2EEKey sharedKey = getKey(secret.receiverKeyId);
            if(sharedKey == null) {
               throw new MissingKeyException();
            }

            // The creator's device key may itself trigger a store or server lookup.
            E2EEPublicKey decryptedKey = getDeviceKey(secret.creator, secret.creatorKeyId);
            byte[] keyData = CryptoHelper.decrypt(sharedKey.getPrivateKey(), decryptedKey.getKeyBytes(), secret.getEncryptedKey());
            groupKey = new E2eeGroupKey(chatId, secret.groupKeyId, keyData);
            ((Map)keyMap).put(Integer.valueOf(secret.groupKeyId), groupKey);
            ThreadPools.execute(new SecretSaveTask(this, chatId, secret, keyData));
         }
      }

      return groupKey;
   }

   /**
    * Takes the chat's latest group key from the server. A NOT_FOUND error means none exists yet,
    * so one is created. Any other error is rethrown.
    */
   private E2EEGroupKey fetchKeyInfo(String chatId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, MissingKeyException, ServiceException, TApplicationException {
      E2EEGroupKey groupKey;
      try {
         groupKey = ServiceLocator.getNormal().getLastE2EEGroupKey(chatId);
      } catch (ServiceException e) {
         if(e.code != ErrorCode.NOT_FOUND) {
            throw e;
         }

         groupKey = this.fetchKeyFromServer(chatId);
      }

      return groupKey;
   }

   /**
    * Never returns null. An id unknown to the store gets a disabled state with key id 0, cached in
    * memory but not saved, so the store is read at most once per id while the entry stays cached.
    */
   public final E2eeUserInfo getKeyState(String userId) {
      E2eeUserInfo userInfo = this.keyStates.get(userId);
      if(userInfo == null) {
         userInfo = E2eeKeyStore.findUserInfo(userId);
         if(userInfo != null) {
            this.keyStates.put(userId, userInfo);
         }
      }

      if(userInfo == null) {
         userInfo = new E2eeUserInfo(userId, false, 0, null);
         this.keyStates.put(userId, userInfo);
      }

      return userInfo;
   }

   private void saveKeyState(E2eeUserInfo userInfo) {
      E2eeUserInfo existingInfo = this.keyStates.get(userInfo.getMid());
      // Saves only when the state changed, judged by E2eeUserInfo.equals, which avoids queuing
      // redundant background writes.
      if(existingInfo == null || !existingInfo.equals(userInfo)) {
         this.keyStates.put(userInfo.getMid(), userInfo);
         ThreadPools.execute(new KeyStateSaveTask(this, userInfo));
      }

   }

   /**
    * Goes through getKeyState, so asking about an unknown id caches a default disabled entry for
    * it.
    */
   public final boolean isEnabled(String userId) {
      return this.getKeyState(userId).isUsable();
   }

   public final E2EEPublicKey getActiveDeviceKey(String userId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      // Returns null when the state is not usable. Otherwise it fetches the device key named by
      // the state's current key id.
      return !this.isEnabled(userId)?null:this.getDeviceKey(userId, this.getKeyState(userId).getCurrentKeyId());
   }

   public final E2eeGroupKey getActiveGroupKey(String chatId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, MissingKeyException, ServiceException, TApplicationException {
      return !this.isEnabled(chatId)?null:this.getGroupKey(chatId, this.getKeyState(chatId).getCurrentKeyId());
   }

   /**
    * Asks the server to negotiate a key. Unlike getDeviceKey, it records the state, caches the key
    * and saves it to the store synchronously. It returns null when the server gave no key.
    */
   public final E2EEPublicKey refreshDeviceKey(String userId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      E2EEPublicKey deviceKey = null;
      E2EENegotiationResult negotiationResult = ServiceLocator.getNormal().negotiateE2EEPublicKey(userId);
      if(negotiationResult != null && negotiationResult.publicKey != null) {
         this.saveKeyState(new E2eeUserInfo(userId, true, negotiationResult.publicKey.keyId, negotiationResult.allowedTypes));
         Map keyMap = (Map)this.deviceKeys.get(userId);
         if(keyMap == null) {
            keyMap = new ConcurrentHashMap();
            this.deviceKeys.put(userId, keyMap);
         }

         ((Map)keyMap).put(Integer.valueOf(negotiationResult.publicKey.keyId), negotiationResult.publicKey);
         E2eeKeyStore.saveKey(userId, negotiationResult.publicKey);
         deviceKey = negotiationResult.publicKey;
      } else if(!TextUtils.isEmpty(userId)) {
         this.saveKeyState(new E2eeUserInfo(userId, false, 0, null));
      }

      return deviceKey;
   }

   public final void disable(String userId) {
      if(!TextUtils.isEmpty(userId)) {
         this.saveKeyState(new E2eeUserInfo(userId, false, 0, null));
      }

   }

   /**
    * Only wraps the values in KeyExchangeConfirmTask, which starts the confirmation screen on
    * subscription. nonce fills that task's privateKey field.
    */
   public final rx.Observable<Void> exchangeKeys(int keyVersion, int keyId, byte[] publicKey, byte[] nonce, String chatId) {
      return rx.Observable.create(new KeyExchangeConfirmTask(this, keyVersion, keyId, publicKey, nonce, chatId));
   }

   public final rx.Observable<Void> sendKeyPayload(int status, int keyId, byte[] payload) {
      // The constructor order is keyId, payload, status, and status becomes the task's
      // messageType.
      return rx.Observable.create(new KeyPayloadTask(this, keyId, payload, status));
   }

   public final rx.Observable<Void> registerKey(String userId, byte[] data, String pin, boolean cancel) {
      // pin becomes the task's secret and data its encryptedKey.
      return rx.Observable.create(new KeyRegisterTask(this, pin, data, cancel, userId));
   }

   /**
    * This call and the two below only queue a report to the server and do not wait for it.
    */
   public final void notifyInvalidVersion(String userId) {
      ThreadPools.execute(new InvalidVersionCancelTask(this, userId));
   }

   public final void notifyInvalidState(String userId) {
      ThreadPools.execute(new InvalidStateCancelTask(this, userId));
   }

   public final void notifyVersionError(String userId) {
      ThreadPools.execute(new InvalidVersionNotifier(this, userId));
   }

   /**
    * Returns the count before this call and stores one more, so the first call for a transaction
    * returns 0 and the second returns 1.
    */
   public final int nextCounter(long txId) {
      Integer counter = this.messageCounters.get(txId);
      if(counter == null) {
         counter = 0;
      }

      this.messageCounters.put(txId, counter + 1);
      return counter.intValue();
   }

   /**
    * Creates a new group secret, encrypts it for each member's device key, registers the result,
    * and caches the decrypted key. It returns null without registering when the server lists no
    * public keys for the group.
    */
   public final E2EEGroupKey fetchKeyFromServer(String groupId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, org.apache.thrift.protocol.TProtocolException, MissingKeyException, ServiceException, TApplicationException {
      E2EEGroupKey groupKey = null;
      String ownerId = AccountSession.getProfile().getBirthday();
      // The pair's iv field is the secret that each member's copy encrypts.
      CryptoKeyPair sharedSecrets = CryptoUtils2.generateKeyPair();
      Map<String, E2EEPublicKey> publicKeys = ServiceLocator.getNormal().getE2EEPublicKeys(groupId);
      if(publicKeys != null && !publicKeys.isEmpty()) {
         int memberCount = publicKeys.size();
         ArrayList<String> memberIds = new ArrayList<>(memberCount);
         ArrayList<Integer> deviceKeyIds = new ArrayList<>(memberCount);
         ArrayList<ByteBuffer> encryptedKeys = new ArrayList<>(memberCount);
         // The account's own key must be set here, because its private key feeds every member's
         // encryption.
         E2EEKey ownKey = this.currentKey;
         byte[] aesKey = null;

         // Encrypt the new shared secret for every member's device key
         for(Map.Entry<String, E2EEPublicKey> entry : publicKeys.entrySet()) {
            String memberId = entry.getKey();
            E2EEPublicKey publicKey = entry.getValue();
            // For each member, a value derived from the own private key and the member's public
            // key yields two further keys for encryptAesCbc. Each member therefore receives a
            // different ciphertext of the same secret.
            byte[] aesKeyData = CryptoUtils2.deriveFromKeys(ownKey.getPrivateKey(), publicKey.getKeyBytes());
            byte[] deriveKey = CryptoUtils2.deriveKey(aesKeyData, null);
            byte[] hmacKeyBytes = CryptoUtils2.deriveHashedKey(aesKeyData, null);
            byte[] myEncryptedSecret = CryptoUtils2.encryptAesCbc(deriveKey, hmacKeyBytes, sharedSecrets.iv);
            if(memberId.equals(ownerId)) {
               // The owner's listed device key must be the current key, otherwise the owner could
               // not open the secret. The check throws before anything is registered.
               if(publicKey.keyId != ownKey.keyId) {
                  throw new MissingKeyException();
               }

               // Keeps the owner's copy to compare against what the server returns.
               aesKey = myEncryptedSecret;
            }

            memberIds.add(memberId);
            deviceKeyIds.add(Integer.valueOf(publicKey.keyId));
            encryptedKeys.add(ByteBuffer.wrap(myEncryptedSecret));
         }

         // The three lists are filled in the same order, so index i of each describes the same
         // member.
         groupKey = ServiceLocator.getNormal().registerE2EEGroupKey(groupId, memberIds, deviceKeyIds, encryptedKeys);
         Map<Integer, E2eeGroupKey> chatKeys = this.groupKeys.get(groupId);
         if(chatKeys == null) {
            chatKeys = new ConcurrentHashMap<>();
            this.groupKeys.put(groupId, chatKeys);
         }

         E2eeGroupKey newGroupKey;
         // The copies are equal only when the server kept exactly the owner's copy. If the owner
         // was not in the member list, aesKey stays null, the test fails, and the server's record
         // is decrypted like any fetched group key.
         if(!Arrays.equals(aesKey, groupKey.getEncryptedKey())) {
            E2EEPublicKey creatorKey = this.getDeviceKey(groupKey.creator, groupKey.creatorKeyId);
            E2EEKey receiverKey = this.getKey(groupKey.receiverKeyId);
            if(receiverKey == null) {
               throw new MissingKeyException();
            }

            byte[] keyData = CryptoHelper.decrypt(receiverKey.getPrivateKey(), creatorKey.getKeyBytes(), groupKey.getEncryptedKey());
            newGroupKey = new E2eeGroupKey(groupId, groupKey.groupKeyId, keyData);
         } else {
            // The server returned the owner's own copy, which was encrypted with a value derived
            // from the owner's private and public keys, so the same pair opens it.
            E2EEPublicKey ownPublicKey = publicKeys.get(ownerId);
            byte[] keyData = CryptoHelper.decrypt(ownKey.getPrivateKey(), ownPublicKey.getKeyBytes(), groupKey.getEncryptedKey());
            newGroupKey = new E2eeGroupKey(groupId, groupKey.groupKeyId, keyData);
         }

         chatKeys.put(Integer.valueOf(groupKey.groupKeyId), newGroupKey);
         // Marks the chat enabled with the new key id so that getActiveGroupKey will pick it.
         this.saveKeyState(new E2eeUserInfo(groupId, true, groupKey.groupKeyId, groupKey.options));
         ThreadPools.execute(new KeyStoreSaveTask(this, groupId, groupKey, newGroupKey));
      }

      return groupKey;
   }
}
