/*
 * Singleton holding private chat state: the device RSA key pair and its creation time, pending
 * self-destruction futures per chat, and the listener list with its handler. Key set-up runs in
 * DestructionTask on a pool thread. Its upload reports through KeyResponseCallback, and a failed
 * upload with no known time re-runs set-up once the connection returns. Opening and saving
 * messages are handed to DestructionTask directly or through pool tasks. isPrivateChatReady holds
 * only when hidden chat is enabled, a pair exists and keyTime is positive, whether that time was
 * loaded from storage or set by the upload response.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class PrivateChatManager {
    private static final PrivateChatManager instance = new PrivateChatManager();

    /**
     * Created lazily by addListener together with handler. Both stay null until the first listener
     * is added, so senders check handler for null first.
     */
    List<PrivateChatListener> listeners;
    ListenerDispatchHandler handler;
    /**
     * Set by DestructionTask key set-up; null when generation or storage failed.
     */
    RsaKeyPair keyPair;
    PrivateChatDao destructionStore = new PrivateChatDao();
    ChatHistoryDao destructionDao = new ChatHistoryDao();
    /**
     * requestKeyExchange and DestructionTask skip set-up while this is true; KeyResponseCallback
     * sets it back to false on success and on error.
     */
    AtomicBoolean keyRequestPending = new AtomicBoolean(false);
    /**
     * 0 means no creation time is known. DestructionTask resets it to 0 and uploads the public key
     * while it stays 0.
     */
    AtomicLong keyTime = new AtomicLong();
    /**
     * Maps chat id to (message id to pending destruction future). registerTask fills it, and
     * entries are removed on cancel or when the destruction runs.
     */
    ConcurrentHashMap<String, ConcurrentHashMap<String, ScheduledFuture<?>>> scheduledTasks = new ConcurrentHashMap<String, ConcurrentHashMap<String, ScheduledFuture<?>>>();
    /**
     * Set only while a failed key upload waits for reconnection; KeyResponseCallback.onSuccess
     * detaches the listener and clears both fields.
     */
    ConnectionObserver connectionObserver;
    ConnectionStateListener connectionListener;
    /**
     * Accessed only from the synchronized tryMarkActive and unmarkActive.
     */
    Set<String> activeKeys = new HashSet<String>();

    private PrivateChatManager() {
    }

    public static PrivateChatManager getInstance() {
        return instance;
    }

    public static boolean isPrivateChatReady() {
        return Localization.getInstance().settings.hiddenChat
                && instance.keyPair != null && instance.keyTime.get() > 0;
    }

    public static RsaKeyPair getKeyPair() {
        return instance.keyPair;
    }

    /**
     * The handler is created with the Looper of the thread that adds the first listener, so that
     * first call must come from a thread with a Looper.
     */
    public final void addListener(PrivateChatListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<PrivateChatListener>();
            handler = new ListenerDispatchHandler(listeners);
        }
        listeners.add(listener);
    }

    public final void removeListener(PrivateChatListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public final long getKeyTime() {
        return keyTime.get();
    }

    public final void setKeyTime(long time) {
        keyTime.set(time);
    }

    /**
     * bRunNow runs the open on the calling thread; otherwise it runs on the shared executor.
     * messageIdList is passed on as the single id that openMessage looks up.
     */
    public final void openMessageAsync(final String messageIdList, final long expireTime, boolean bRunNow) {
        if (bRunNow) {
            new DestructionTask(this).openMessage(messageIdList, expireTime, false);
        } else {
            ExecutorType poolType = ExecutorType.BASEACTIVITY;
            ThreadPools.getExecutor().execute(new PrivateChatLoadTask(this, messageIdList, expireTime));
        }
    }

    /**
     * Runs on the calling thread with expireTime 0 and skipDecrypt set, so openMessage uses the
     * stored message as it is, computes the expiry from its timer and schedules the destruction.
     */
    public final void openMessageNow(String messageIdList) {
        new DestructionTask(this).openMessage(messageIdList, 0L, true);
    }

    /**
     * Runs on the executor through PrivateChatSaveTask, which also writes the updated parameters
     * back to the history row.
     */
    public final void saveMessage(String chatId, String messageId, ChatHistoryParameters chatHistoryParameters, long expireTime) {
        ExecutorType poolType = ExecutorType.BASEACTIVITY;
        ThreadPools.getExecutor().execute(new PrivateChatSaveTask(this, chatId, messageId, chatHistoryParameters, expireTime));
    }

    /**
     * Publishes this device's public key again in the keychain, so a peer that holds an older one
     * fetches it anew. Without a key yet, the usual key set-up runs instead.
     */
    public final void republishKey() {
        // The field is read once so the check and the use below see the same pair.
        RsaKeyPair pair = this.keyPair;
        if (pair == null) {
            requestKeyExchange(false);
            return;
        }
        GroupResult publicKeyInfo = new GroupResult();
        publicKeyInfo.keyAlgorithm = AsymmetricKeyAlgorithm.ASYMMETRIC_KEY_ALGORITHM_RSA;
        publicKeyInfo.keyData = java.nio.ByteBuffer.wrap(pair.getPublicKeyBytes());
        publicKeyInfo.keySize = 2048;
        PublicKeychain publicKeychain = new PublicKeychain();
        publicKeychain.keys = new HashSet<GroupResult>();
        publicKeychain.keys.add(publicKeyInfo);
        // As with the first upload, success stores the returned creation time, and failure without
        // a known time waits for reconnection.
        OperationExecutor.getInstance().execute(new PublicKeyChainUpdate(publicKeychain, new KeyResponseCallback(this)));
    }

    /**
     * Does nothing when hidden chat is off or a key request is pending. resetKeys true makes
     * DestructionTask wipe the stored keys and generate new ones.
     */
    public final void requestKeyExchange(boolean resetKeys) {
        if (Localization.getInstance().settings.hiddenChat && !keyRequestPending.get()) {
            ExecutorType poolType = ExecutorType.BASEACTIVITY;
            ThreadPools.getExecutor().execute(new DestructionTask(this, resetKeys));
        }
    }

    /**
     * Files the future under chat id, then message id, creating the inner map on first use for
     * that chat.
     */
    final void registerTask(ChatMessageRef chatMessageRef, ScheduledFuture<?> future) {
        ConcurrentHashMap<String, ScheduledFuture<?>> tasks = scheduledTasks.get(chatMessageRef.chatId);
        if (tasks == null) {
            tasks = new ConcurrentHashMap<String, ScheduledFuture<?>>();
            scheduledTasks.put(chatMessageRef.chatId, tasks);
        }
        tasks.put(chatMessageRef.messageId, future);
    }

    /**
     * Cancels every pending destruction for the chat without interrupting one that is already
     * running, then deletes the chat's rows from the destruction table. Database errors are
     * swallowed.
     */
    public final void deleteMessage(String chatId) {
        ConcurrentHashMap<String, ScheduledFuture<?>> tasks = scheduledTasks.get(chatId);
        if (tasks != null) {
            // Iterates over a copy so entries can be removed from the live map during the loop.
            for (Map.Entry<String, ScheduledFuture<?>> entry : new HashMap<String, ScheduledFuture<?>>(tasks).entrySet()) {
                ((ScheduledFuture<?>) entry.getValue()).cancel(false);
                tasks.remove(entry.getKey());
            }
        }
        SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.PRIVATE_CHAT);
        try {
            database.delete(DestructionMessageTable.table.name, DestructionMessageTable.chatIdColumn.whereClause(), new String[]{
                chatId
            });
        } catch (Exception exception) {
        }
    }

    /**
     * Cancels and forgets only the listed ids that have a pending future, then deletes every
     * listed id from the store, whether or not a future existed.
     */
    public final void cancelTasks(String chatId, Set<String> set) {
        ConcurrentHashMap<String, ScheduledFuture<?>> tasks = scheduledTasks.get(chatId);
        if (tasks != null) {
            for (String messageId : set) {
                ScheduledFuture<?> future = tasks.get(messageId);
                if (future != null) {
                    future.cancel(false);
                    tasks.remove(messageId);
                }
            }
        }
        PrivateChatDao.deleteByMessageIds(set);
    }

    /** Returns whether the key was already marked; marks it when {@code mark} is set. */
    public final synchronized boolean tryMarkActive(String key, boolean mark) {
        boolean alreadyActive = activeKeys.contains(key);
        if (mark && !alreadyActive) {
            activeKeys.add(key);
        }
        return alreadyActive;
    }

    /**
     * Called by processDestructions once a message's destruction has run.
     */
    final synchronized void unmarkActive(String key) {
        activeKeys.remove(key);
    }

    /**
     * True only for a ServiceException whose code is FEATURE_RESTRICTED.
     */
    static boolean isApiFeatureRestricted(Throwable throwable) {
        return (throwable instanceof ServiceException) && ((ServiceException) throwable).code == ErrorCode.FEATURE_RESTRICTED;
    }
}
