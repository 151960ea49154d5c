/*
 * Deletes a chat. doRequest asks the server first when both extra and the id without its private
 * suffix are non-empty; otherwise it deletes on the device and reports success at once. process
 * handles incoming removals, restoring the private suffix and choosing whether to drop the chat
 * record. Local deletion clears caches, messages and new marks, then either drops the record and
 * skin directory or resets counters, and queues file cleanup on a shared executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * チャットの削除をサーバーに依頼するリクエスト
 */
public class SendChatRemovedRequest
    extends RequestOperation {
    private static final Executor executor;
    public final String chatId;
    /**
     * Whether the chat record is deleted too; process honours it only for request instances, while
     * other instances look the chat up instead.
     */
    boolean leaveRoom;
    private static final ChatDao groupStore = new ChatDao();
    private static final ChatHistoryDao chatStore = new ChatHistoryDao();
    /**
     * When this is empty, or the bare chat id is empty, the server is not contacted.
     */
    String extra;
    private final CountingGate gate = new CountingGate();

    public SendChatRemovedRequest() {
        super(RequestType3.SEND_CHAT_REMOVED, false);
        this.chatId = null;
    }

    /**
     * コンストラクタ
     */
    public SendChatRemovedRequest(String chatId, String extra, boolean leaveRoom, OperationCallback callback) {
        super(RequestType3.SEND_CHAT_REMOVED, callback);
        this.chatId = chatId;
        this.extra = extra;
        this.leaveRoom = leaveRoom;
    }

    public static String extractPayload(Operation registerContact2Request) {
        return registerContact2Request.param1;
    }

    @Override
    protected final void doRequest(int trial)
    {
        boolean isPrivate = ChatRoom.hasPrivateSuffix(this.chatId);
        String hidePrivateChatId;
        if (isPrivate) {
            hidePrivateChatId = ChatRoom.removePrivateSuffix(this.chatId);
        } else {
            hidePrivateChatId = this.chatId;
        }

        // A suffixed id is sent without its suffix and with 1, and a plain id is sent as is with
        // 0.
        byte hasPrivate = (byte)(isPrivate ? 1 : 0);

        if (StringUtils.isEmpty(extra) || StringUtils.isEmpty(hidePrivateChatId)) {
            deleteChat(this.chatId, this.leaveRoom);
            notifyCallback();
        } else {
            ServiceLocator.getNormal().sendChatRemoved(getReqSeq(),
                    hidePrivateChatId,
                    extra,
                    hasPrivate,
                    new SendChatRemovedCallback(this));
        }

    }
    // end doRequest(int)

    @Override
    protected final boolean process(Operation operation)
    {
        String value = operation.param1;
        String hasPrivateStr = operation.param3;

        /*
         * 1. リクエストインスタンスの場合、leaveRoomの値をそのまま使う。
         * 2. それ以外は、DBから情報を取得する。
         */
        boolean shouldDeleteChatRoom = false;

        if (StringUtils.isNumeric(hasPrivateStr)) {
            try {
                boolean hasPrivate = (byte) Integer.valueOf(hasPrivateStr).intValue() == 1;
                if (hasPrivate) {
                    value = ChatRoom.addPrivateSuffix(value);
                }
            }
            catch (Exception e) {
                return false;
            }
        }

        if (this.isRequestInstance()) {
            shouldDeleteChatRoom = this.leaveRoom;
        } else {
            ChatRoomInfo cachedRoomInfo = ChatDao.getChat(value);
            // Example: a known chat whose type is not ROOM loses its record, while an unknown chat
            // or a ROOM keeps its record and only has its counters reset.
            if ((cachedRoomInfo != null) && (cachedRoomInfo.getChatType() != ChatType.ROOM)) {
                shouldDeleteChatRoom = true;
            }
        }

        // グループIDを受け取って削除。
        deleteChat(value, shouldDeleteChatRoom);

        // The notification for the id is cancelled after deletion, even when the chat was unknown.
        PushNotificationManager.getInstance().cancelNotification(value);

        return true;
    }
    // end process(Operation)

    /**
     * 指定のchatIdを削除します。
     */
    final void deleteChat(final String chatId, final boolean shouldDeleteChatRoom) {
        if (isRequestInstance()) {
            // For request instances the gate decides. When isEntered() reports true, the call only
            // enters the gate and deletes nothing; otherwise it deletes and exits the gate in
            // finally, even if deletion throws. A failing enter is rethrown as RuntimeException.
            if (this.gate.isEntered()) {
                try {
                    this.gate.enter();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    deleteChatLocally(chatId, shouldDeleteChatRoom);
                } finally {
                    this.gate.exit();
                }
            }
        } else {
            deleteChatLocally(chatId, shouldDeleteChatRoom);
        }
    }

    private static void deleteChatLocally(String chatId, boolean shouldDeleteChatRoom) {
        ChatInfoCache.getInstance().remove(chatId);
        GroupStatusCache.getInstance().evict(chatId);

        LineApplication application = ApplicationHolder.getApplication();
        ChatHistoryDao.deleteRoomMessages(chatId);
        NewMarkStore.removeNewMark(chatId);

        if (shouldDeleteChatRoom) {
            ChatDao.deleteChat(chatId);
            SkinManager.deleteSkinDir(application, chatId);
        } else {
            ChatDao.resetChatCounters(chatId);
        }

        // File, image and album cleanup runs on the executor, so it may finish after deleteChat
        // returns.
        executor.execute(new ChatDataCleanupTask(chatId));
        // Private chat ids also have their messages deleted through PrivateChatManager.
        if (ChatRoom.hasPrivateSuffix(chatId)) {
            PrivateChatManager.getInstance().deleteMessage(chatId);
        }
    }
    // end deleteChat

    static {
        SendChatRemovedRequest.class.getSimpleName();
        // Set once when the class loads and shared by every instance.
        executor = ThreadPools.getExecutor();
    }

}
