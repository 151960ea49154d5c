/*
 * Runs private chat background work on a pool thread in one of two modes. Mode 0 loads the device
 * RSA key pair from storage, or generates, encrypts and stores a new one. It then uploads the
 * public key when no creation time is known and reschedules every stored pending destruction. Mode
 * 3 deletes the given messages and their image files, removes their destruction rows, futures and
 * active marks, and tells listeners. saveAndSchedule and openMessage are called on instances built
 * with the mode 0 constructor and do not read mode; they record an expiry and schedule a mode 3
 * task for it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.IvParameterSpec;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

final class DestructionTask implements Runnable {
	final PrivateChatManager manager;
	/**
	 * Messages to destroy in mode 3; null in mode 0.
	 */
	private final ChatMessageRef[] refs;
	// 0 loads the key pair and pending destructions, 3 destroys the given messages
    private final int mode;
    /**
     * Read only in mode 0: true wipes the stored keys so that a new pair is generated.
     */
    private final boolean resetKeys;

    /**
     * Mode 0 without a reset; also built just to call saveAndSchedule or openMessage.
     */
    public DestructionTask(PrivateChatManager manager) {
        this.manager = manager;
        refs = null;
        mode = 0;
        resetKeys = false;
    }

    /**
     * Mode 3 for a single message, used when one destruction timer fires.
     */
    private DestructionTask(PrivateChatManager manager, ChatMessageRef ref) {
        this.manager = manager;
        mode = 3;
        refs = (new ChatMessageRef[] {
            ref
        });
        resetKeys = false;
    }

    /**
     * Mode 3 for a batch, used for all refs already past expiry when pending destructions are
     * reloaded.
     */
    private DestructionTask(PrivateChatManager manager, ChatMessageRef refs[]) {
        this.manager = manager;
        mode = 3;
        this.refs = refs;
        resetKeys = false;
    }

    /**
     * Mode 0 as started by requestKeyExchange.
     */
    public DestructionTask(PrivateChatManager manager, boolean resetKeys) {
        this.manager = manager;
        mode = 0;
        refs = null;
        this.resetKeys = resetKeys;
    }

    @Override
    public final void run() {
        if (mode == 0) {
        	boolean reset = resetKeys;
            Profile profile = AccountSession.getProfile();
            // Key loading needs a profile with a mid and a birthday. The birthday's hashCode is
            // the seed for the salt that encrypts the stored keys, so without it nothing can be
            // read or written.
            if (profile == null || profile.getMid() == null || profile.getBirthday() == null) {
                return;
            }
            long keySeed = profile.getBirthday().hashCode();
            // compareAndSet(true, true) succeeds only when the flag is already true, and it leaves
            // the flag unchanged, so this returns while a key request is pending.
            if (manager.keyRequestPending.compareAndSet(true, true)) {
                return;
            }
            // Cleared first so that, unless a stored creation time is read below, the public key
            // is uploaded at the end of this mode.
            manager.keyTime.set(0L);
            byte storedPublicKey[];
            byte storedPrivateKey[];
            // Wiping both keys and the creation time makes both keys null below, which forces a
            // fresh pair.
            if (reset) {
            	GeneralKeyValueDao.putBytes(GeneralKey.PRIVATE_CHAT_PRIVATE_KEY, null);
            	GeneralKeyValueDao.putBytes(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY, null);
            	GeneralKeyValueDao.putLong(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY_CTIME, 0L);
                storedPublicKey = null;
                storedPrivateKey = null;
            } else {
            	storedPrivateKey = GeneralKeyValueDao.getBytes(GeneralKey.PRIVATE_CHAT_PRIVATE_KEY);
            	storedPublicKey = GeneralKeyValueDao.getBytes(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY);
            	manager.keyTime.set(GeneralKeyValueDao.getLong(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY_CTIME, 0L));
            }
            // Keys stored at the current CIPHER_VERSION are AES-CBC decrypted with the derived
            // salt. Any other version, including 0 when none was ever stored, goes through
            // decryptLegacy.
            int cipherVersion = GeneralKeyValueDao.getInt(GeneralKey.PRIVATE_CHAT_CIPHER_VER, 0);
            byte privateKey[];
            if (storedPrivateKey != null) {
                if (cipherVersion == PrivateChatUtil.CIPHER_VERSION) {
                    byte salt[] = CryptoUtils.deriveSalt(Long.valueOf(keySeed));
                    try {
                        privateKey = AesDecryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(PrivateChatUtil.DEFAULT_IV), salt, storedPrivateKey);
                    } catch (Exception exception) {
                        NeloLogger.logError(exception, "Private.ChatroomManager", "Failed to decrypt for private key", "jp.quatenex.line.androig.bo.privatechat.PrivateChatroomManager$DestructionMessageTask#processLoad");
                        privateKey = null;
                    }
                } else {
                    try {
                        privateKey = CryptoUtils.decryptLegacy(Long.valueOf(keySeed), storedPrivateKey);
                    } catch (RuntimeException runtimeException) {
                        privateKey = null;
                    }
                }
            } else {
                privateKey = null;
            }
            byte publicKey[];
            if (storedPublicKey != null) {
                if (cipherVersion == PrivateChatUtil.CIPHER_VERSION) {
                    byte salt[] = CryptoUtils.deriveSalt(Long.valueOf(keySeed));
                    try {
                        publicKey = AesDecryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(PrivateChatUtil.DEFAULT_IV), salt, storedPublicKey);
                    } catch (Exception exception) {
                        publicKey = null;
                    }
                } else {
                    try {
                        publicKey = CryptoUtils.decryptLegacy(Long.valueOf(keySeed), storedPublicKey);
                    } catch (RuntimeException runtimeException) {
                        publicKey = null;
                    }
                }
            } else {
                publicKey = null;
            }
            // The class-wide lock keeps two mode 0 tasks from replacing manager.keyPair and the
            // stored keys at the same time.
            synchronized (DestructionTask.class) {
                // If either key is missing, a new pair is made. Both halves are stored encrypted
                // under the same salt, and the cipher version is recorded so the next load takes
                // the AES path. Any failure on the way leaves keyPair null.
                if (privateKey == null || publicKey == null) {
                    manager.keyPair = new RsaKeyPair("RSA/NONE/PKCS1Padding");
                    if (manager.keyPair.generateKeys()) {
                    	// A new pair has no creation time yet, so keyTime returns to 0, which
                    	// forces the upload below.
                    	manager.keyTime.set(0L);
                        byte newPrivateKey[] = manager.keyPair.getPrivateKeyBytes();
                        publicKey = manager.keyPair.getPublicKeyBytes();
                        if (newPrivateKey != null && publicKey != null) {
                            byte salt[] = CryptoUtils.deriveSalt(Long.valueOf(keySeed));
                            try {
                                byte encryptedPrivateKey[] = AesEncryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(PrivateChatUtil.DEFAULT_IV), salt, newPrivateKey);
                                byte encryptedPublicKey[] = AesEncryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(PrivateChatUtil.DEFAULT_IV), salt, publicKey);
                                GeneralKeyValueDao.putBytes(GeneralKey.PRIVATE_CHAT_PRIVATE_KEY, encryptedPrivateKey);
                                GeneralKeyValueDao.putBytes(GeneralKey.PRIVATE_CHAT_PUBLIC_KEY, encryptedPublicKey);
                                GeneralKeyValueDao.putInt(GeneralKey.PRIVATE_CHAT_CIPHER_VER, PrivateChatUtil.CIPHER_VERSION);
                            } catch (Exception exception) {
                                manager.keyPair = null;
                            }
                        } else {
                            manager.keyPair = null;
                        }
                    } else {
                        manager.keyPair = null;
                    }
                } else {
                    // Both keys decrypted: the pair is rebuilt from them without generating new
                    // ones.
                    manager.keyPair = new RsaKeyPair("RSA/NONE/PKCS1Padding", publicKey, privateKey);
                }
            }
            // The upload happens only when no creation time is known and a pair exists.
            // KeyResponseCallback stores the creation time the response returns.
            if (manager.keyTime.get() == 0L && manager.keyPair != null && manager.keyTime.get() == 0L) {
                GroupResult publicKeyInfo = new GroupResult();
                publicKeyInfo.keyAlgorithm = AsymmetricKeyAlgorithm.ASYMMETRIC_KEY_ALGORITHM_RSA;
                if (publicKey != null) {
                    publicKeyInfo.keyData = ByteBuffer.wrap(publicKey);
                } else {
                    publicKeyInfo.keyData = ByteBuffer.wrap(manager.keyPair.getPublicKeyBytes());
                }
                publicKeyInfo.keySize = 2048;
                PublicKeychain publicKeychain = new PublicKeychain();
                publicKeychain.keys = new HashSet<GroupResult>();
                publicKeychain.keys.add(publicKeyInfo);
                PublicKeyChainUpdate publicKeyChainUpdate = new PublicKeyChainUpdate(publicKeychain, new KeyResponseCallback(manager));
                OperationExecutor.getInstance().execute(publicKeyChainUpdate);
            }

            // Reschedules destructions persisted by earlier runs, since the scheduled futures live
            // only in memory.
            List<ChatMessageRef> storedRefs = manager.destructionStore.getAllChats();
            if (storedRefs == null || storedRefs.isEmpty()) {
                return;
            }
            ArrayList<ChatMessageRef> expiredRefs = new ArrayList<ChatMessageRef>();
            for (ChatMessageRef ref : storedRefs) {
                // Already past expiry: it joins the batch destroyed below.
                if (ref.expireTime < System.currentTimeMillis()) {
                    expiredRefs.add(ref);
                    continue;
                }
                // The delay is in whole seconds, truncated. An expiry 2500 ms ahead gives 2 and a
                // timer; one 800 ms ahead gives 0 and joins the batch now.
                long delay = (ref.expireTime - System.currentTimeMillis()) / 1000L;
                if (delay > 0L) {
                    ScheduledExecutorService scheduledExecutor = ThreadPools.getScheduledExecutor(ExecutorType.BASEACTIVITY);
                    ScheduledFuture<?> future = scheduledExecutor.schedule(new DestructionTask(manager, ref), delay, TimeUnit.SECONDS);
                    // Registered so that cancelTasks or deleteMessage can cancel it before it
                    // fires.
                    manager.registerTask(ref, future);
                    continue;
                }
                expiredRefs.add(ref);
            }
            if (!expiredRefs.isEmpty()) {
                ExecutorType poolType = ExecutorType.BASEACTIVITY;
                // A single mode 3 task destroys all expired refs together on the general executor.
                ThreadPools.getExecutor().execute(new DestructionTask(manager, expiredRefs.toArray(new ChatMessageRef[expiredRefs.size()])));
            }
        } else if (mode != 1 && mode != 2 && mode == 3) {
        	processDestructions();
        }
    }

    /**
     * Records that a message expires at expireTime (milliseconds, compared with
     * currentTimeMillis), stores a destruction row and schedules or runs the mode 3 task. It
     * returns early when the parameters already carry an expiry and the store already knows the
     * message id, so a repeated call does not schedule twice.
     */
    public final void saveAndSchedule(String chatId, String messageId, ChatHistoryParameters chatHistoryParameters, long expireTime, boolean save) {
        if (chatHistoryParameters.getPExpire() > 0L && manager.destructionStore.exists(messageId)) {
            return;
        }
        // p_expire is written into the parameters first so the saved history row carries it. With
        // save false, the caller persists the parameters, as openMessage does.
        chatHistoryParameters.getParameters().put("p_expire", String.valueOf(expireTime));
        if (save) {
        	manager.destructionDao.updateParameter(messageId, chatHistoryParameters.toTabString());
        }
        ChatMessageRef chatMessageRef = new ChatMessageRef(chatId, messageId, expireTime);
        ChatMessageRef savedRef = new ChatMessageRef(chatId, messageId, expireTime);
        SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.PRIVATE_CHAT);
        // An insert failure is printed and otherwise ignored; the scheduling below still happens.
        try {
            DestructionMessageTable.table.insert(database)
                    .putValue(DestructionMessageTable.chatIdColumn, savedRef.chatId)
                    .putValue(DestructionMessageTable.messageIdColumn, savedRef.messageId)
                    .putValue(DestructionMessageTable.expireTimeColumn, Long.valueOf(savedRef.expireTime))
                    .insert();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Same truncation as at load: an expiry less than a full second ahead, or already past,
        // runs the destruction at once on the executor.
        long delay = (expireTime - System.currentTimeMillis()) / 1000L;
        if (delay > 0L) {
            ScheduledExecutorService scheduledExecutor = ThreadPools.getScheduledExecutor(ExecutorType.BASEACTIVITY);
            ScheduledFuture<?> future = scheduledExecutor.schedule(new DestructionTask(manager, chatMessageRef), delay, TimeUnit.SECONDS);
            manager.registerTask(chatMessageRef, future);
        } else {
            ExecutorType poolType = ExecutorType.BASEACTIVITY;
        	ThreadPools.getExecutor().execute(new DestructionTask(manager, chatMessageRef));
        }
    }

    /**
     * Marks a stored message as opened and may start its destruction timer, then reports to
     * listeners with code 1. chatId is looked up as a server message id. A message that is
     * missing, already opened or already carrying an expiry returns without any report.
     */
    public final void openMessage(String chatId, long expireTime, boolean skipDecrypt) {
        ChatMessage2 storedMessage = null;
        ChatMessage2 openedMessage;
        try {
            storedMessage = manager.destructionDao.getMessageByServerId(chatId);
            if (storedMessage == null) {
                return;
            }
            ChatHistoryParameters parameters = new ChatHistoryParameters(storedMessage.getMediaKey());
            if (parameters.isPOpened()) {
                return;
            }
            if (parameters.getPExpire() > 0L) {
                return;
            }
            // Unless skipDecrypt is set, the message is decrypted first and the parameters are
            // re-read from its decrypted media key. A Thrift protocol error becomes
            // UnknownE2eeException, which the catch below reports as a failure.
            if (!skipDecrypt) {
                try {
                    openedMessage = PrivateChatUtil.decryptResponse(storedMessage, null);
                } catch (TProtocolException protocolException) {
                    throw new UnknownE2eeException();
                }
                parameters = new ChatHistoryParameters(openedMessage.getMediaKey());
            } else {
                openedMessage = storedMessage;
            }
            parameters.getParameters().put("p_opened", "1");
            SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            // With skipDecrypt or a given expiry, destruction is scheduled, and an expireTime of 0
            // means it is computed from the message timer. Otherwise only the opened flag is saved
            // and no timer starts.
            if (skipDecrypt || expireTime > 0L) {
                long expire = expireTime == 0L ? PrivateChatUtil.computeExpiry(parameters.getTimer()) : expireTime;
                saveAndSchedule(openedMessage.getChatId(), chatId, parameters, expire, false);
                openedMessage.setMediaKey(parameters.toTabString());
                manager.destructionDao.updateMessage(database, openedMessage, openedMessage.getMessageId().longValue());
            } else {
                openedMessage.setMediaKey(parameters.toTabString());
                manager.destructionDao.updateMessage(database, openedMessage, openedMessage.getMessageId().longValue());
            }
        } catch (Exception exception) {
            if (manager.handler != null) {
            	manager.handler.sendMessage(Message.obtain(manager.handler, 1, new PrivateChatResult(false, storedMessage, exception)));
            }
            return;
        }
        if (manager.handler != null) {
        	manager.handler.sendMessage(Message.obtain(manager.handler, 1, new PrivateChatResult(true, openedMessage, null)));
        }
    }

    /**
     * Handles each ref in turn. It removes the message from the chat screen state and deletes an
     * image's file. It then removes the destruction row, the future and the active mark, and sends
     * code 2 to listeners. These last steps run even when the message was not found, in which case
     * the result carries null.
     */
    private void processDestructions() {
        for (ChatMessageRef ref : refs) {
            boolean deleted = false;
            Set<String> ids = new HashSet<String>();
            ids.add(ref.messageId);
            ChatMessage2 message = ChatBo.messageStore.getMessageByServerId(ref.messageId);
            if (message != null) {
                deleted = ChatHistoryActivity.screenState.deleteMessagesByIds(ref.chatId, ids);
            }
            // deleted can only be true when message is non-null, so the type lookup below is
            // reached with a message.
            if (deleted) {
                switch (ContentType.fromCode(message.getMessageType().intValue())) {
                    default:
                        break;
                    case IMAGE:
                        try {
                            ImageFileManager.deleteMessageImage(message.getChatId(), message.getMessageId());
                        } catch (MovieException e) {
                            // ignore
                        }
                        break;
                }
            }
            manager.destructionStore.deleteByMessageId(ref.messageId);
            // The future for this message is dropped whether it fired or was run from the batch,
            // so no finished entries remain.
            ConcurrentHashMap<String, ScheduledFuture<?>> tasks = manager.scheduledTasks.get(ref.chatId);
            if (tasks != null) {
                tasks.remove(ref.messageId);
            }
            manager.unmarkActive(ref.messageId);
            if (manager.handler != null) {
            	manager.handler.sendMessage(Message.obtain(manager.handler, 2, new PrivateChatResult(true, message, null)));
            }
        }
    }
}
