package jp.quatenex.line.androig.service.push;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateFormat;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;
import jp.quatenex.line.androig.access.remote.MessageType;
import jp.quatenex.line.androig.access.remote.PushMessageForWatch;

import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatType;
import unnamed.NotiSettingsManager;
import unnamed.PushHistoryDao;
import unnamed.PushHistoryTable;


/**
 * The app's side of push notifications: registering this device with the push channels, the
 * unread pushes kept in the push history (also served to a connected watch), and the watch's
 * connection state.
 */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile Context context;

    private volatile boolean watchConnected;

    /** The number of unread pushes when they were last handled. */
    private volatile int unreadCount;

    private volatile long lastHandledTime;

    /** The id of the newest push history row when pushes were last handled; the watch gets only newer rows. */
    private volatile long lastHandledRowId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** At start-up: keeps the application and registers for pushes when due. */
    public static void initialize(Context application) {
        PushManager manager = getInstance();
        manager.context = application != null ? application.getApplicationContext() : ApplicationHolder.getApplication();
        manager.register(manager.context, false);
    }

    public static void initialize() {
        initialize(ApplicationHolder.getApplication());
    }

    /** Registers right away (after a login), whether or not it is due. */
    public static void register(Context context) {
        getInstance().register(context != null ? context : ApplicationHolder.getApplication(), true);
    }

    /** Registers this device with the push channels when forced or when the last one is stale. */
    public void register(Context context, boolean force) {
        Context ctx = context != null ? context : this.context;
        if (ctx == null) {
            ctx = ApplicationHolder.getApplication();
        }
        if (force) {
            PushRegistrationManager.reset();
        }
        if (force || PushRegistrationManager.needRegister()) {
            PushRegistrationManager.startRegister(ctx, false);
        }
    }

    /**
     * Pushes arrived and notifications are on: the unread count is brought up to date and a
     * connected watch gets each push stored since pushes were last handled.
     */
    public void handlePush(Context context, NotiSettingsManager settings) {
        lastHandledTime = System.currentTimeMillis();
        if (settings == null || settings.isNotificationEnabled()) {
            unreadCount = PushHistoryDao.getUnreadCount();
            Cursor cursor = PushHistoryDao.getAllMessages();
            if (cursor == null) {
                return;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return;
                }
                long rowId = cursor.getLong(cursor.getColumnIndex(PushHistoryTable.idColumn.name));
                long handled = lastHandledRowId;
                lastHandledRowId = rowId;
                // Every row stored since (one fetch can bring several), oldest first.
                if (watchConnected && cursor.moveToLast()) {
                    do {
                        if (cursor.getLong(cursor.getColumnIndex(PushHistoryTable.idColumn.name)) > handled) {
                            LineAccessServiceForWatch.sendPushMessage(context, readMessage(context, cursor));
                        }
                    } while (cursor.moveToPrevious());
                }
            } finally {
                cursor.close();
            }
        }
    }

    public long getLastHandledTime() {
        return lastHandledTime;
    }

    public int getUnreadCount() {
        unreadCount = PushHistoryDao.getUnreadCount();
        return unreadCount;
    }

    /** The index-th push of the history, newest first, for the watch; null past the end. */
    public PushMessageForWatch getPushMessage(Context context, int index) {
        Cursor cursor = PushHistoryDao.getAllMessages();
        if (cursor == null) {
            return null;
        }
        try {
            if (index < 0 || !cursor.moveToPosition(index)) {
                return null;
            }
            return readMessage(context, cursor);
        } finally {
            cursor.close();
        }
    }

    /** The cursor's row of the history for the watch: its sender, chat (a group's name) and sticker, with the history's count. */
    private static PushMessageForWatch readMessage(Context context, Cursor cursor) {
        String content = cursor.getString(cursor.getColumnIndex(PushHistoryTable.contentColumn.name));
        String fromMid = cursor.getString(cursor.getColumnIndex(PushHistoryTable.senderMidColumn.name));
        String fromName = cursor.getString(cursor.getColumnIndex(PushHistoryTable.senderNameColumn.name));
        String chatId = cursor.getString(cursor.getColumnIndex(PushHistoryTable.chatIdColumn.name));
        long stickerId = cursor.getLong(cursor.getColumnIndex(PushHistoryTable.stickerIdColumn.name));
        long packageId = cursor.getLong(cursor.getColumnIndex(PushHistoryTable.stickerPackageIdColumn.name));
        long packageVersion = cursor.getLong(cursor.getColumnIndex(PushHistoryTable.stickerPackageVersionColumn.name));
        long received = cursor.getLong(cursor.getColumnIndex(PushHistoryTable.receiveTimeColumn.name));
        Context ctx = context != null ? context : ApplicationHolder.getApplication();
        String receivedText = DateFormat.getTimeFormat(ctx).format(new java.util.Date(received));
        // A group's push carries the group's name, as the phone's notification shows it.
        String groupName = null;
        if (cursor.getInt(cursor.getColumnIndex(PushHistoryTable.chatTypeColumn.name)) == ChatType.GROUP.getValue().intValue()) {
            ChatInfo group = ChatInfoCache.getInstance().getOrLoadLocal(chatId);
            groupName = group != null ? group.getName() : null;
        }
        if (stickerId > 0) {
            return new PushMessageForWatch(MessageType.STICKER, content, stickerId, packageId, packageVersion, received, receivedText,
                    fromMid, chatId, fromName, groupName, cursor.getCount(), cursor.getPosition());
        }
        return new PushMessageForWatch(MessageType.TEXT, content, null, null, null, received, receivedText, fromMid, chatId, fromName,
                groupName, cursor.getCount(), cursor.getPosition());
    }

    /** The unread pushes are read (or dismissed on the watch). */
    public void clearMessages() {
        PushHistoryDao.clearUnreadMessages();
        unreadCount = 0;
    }

    /** The push history was cleared elsewhere: nothing is unread any more. */
    public void onHistoryCleared() {
        unreadCount = 0;
    }

    public boolean isWatchConnected() {
        return watchConnected;
    }

    public void setWatchConnected(boolean connected) {
        this.watchConnected = connected;
    }

    /** The watch went away: its state starts over on the next connection. */
    public void resetWatchState() {
        watchConnected = false;
    }
}
