package jp.quatenex.line.androig.activity.chathistory;

import android.database.Cursor;

import java.util.Date;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryAdapter;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;
import jp.quatenex.line.androig.model.Location;

import unnamed.AccountSession;
import unnamed.ChatBo;
import unnamed.ChatHistoryParameters;
import unnamed.ChatHistoryTable;
import unnamed.ContentType;
import unnamed.HistoryType2;
import unnamed.SendStatus;

/**
 * Reads a message row of the chat history table from a cursor, by column name (a column the
 * query did not select reads as empty). Used by the chat history list (with its adapter, whose
 * data is the callback of the rows), the exporter, search results and forwarding.
 */
public final class ChatHistoryCursorColumns implements MessageCursorAccessor {

    private final ChatHistoryAdapter adapter;

    public ChatHistoryCursorColumns() {
        this(null);
    }

    public ChatHistoryCursorColumns(ChatHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    // ---- raw columns ----

    private static int index(Cursor cursor, String column) {
        return cursor == null ? -1 : cursor.getColumnIndex(column);
    }

    private static String string(Cursor cursor, String column) {
        int i = index(cursor, column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    private static Long number(Cursor cursor, String column) {
        int i = index(cursor, column);
        return i < 0 || cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    private static Date date(Cursor cursor, String column) {
        Long value = number(cursor, column);
        return value == null || value.longValue() <= 0 ? null : new Date(value.longValue());
    }

    private static Integer integer(Cursor cursor, String column) {
        Long value = number(cursor, column);
        return value == null ? null : Integer.valueOf(value.intValue());
    }

    // ---- the row ----

    /** The local row id. */
    public long getId(Cursor cursor) {
        Long id = number(cursor, ChatHistoryTable.ID.name);
        return id != null ? id.longValue() : -1L;
    }

    @Override
    public long getMessageId(Cursor cursor) {
        return getId(cursor);
    }

    public long getMessageRowId(Cursor cursor) {
        return getId(cursor);
    }

    @Override
    public String getServerMessageId(Cursor cursor) {
        return string(cursor, ChatHistoryTable.SERVER_ID.name);
    }

    public String getServerId(Cursor cursor) {
        return getServerMessageId(cursor);
    }

    public String getChatId(Cursor cursor) {
        return string(cursor, ChatHistoryTable.CHAT_ID.name);
    }

    @Override
    public HistoryType2 getHistoryType(Cursor cursor) {
        return HistoryType2.fromCode(integer(cursor, ChatHistoryTable.TYPE.name));
    }

    @Override
    public String getSenderMid(Cursor cursor) {
        return string(cursor, ChatHistoryTable.FROM_MID.name);
    }

    /** Sent by this account: no sender, or the sender is me. */
    @Override
    public boolean isMine(Cursor cursor) {
        String from = getSenderMid(cursor);
        return from == null || from.equals(AccountSession.getInstance().getMyMid());
    }

    @Override
    public String getText(Cursor cursor) {
        return string(cursor, ChatHistoryTable.CONTENT.name);
    }

    public String getContent(Cursor cursor) {
        return getText(cursor);
    }

    @Override
    public Date getCreatedTime(Cursor cursor) {
        Date created = date(cursor, ChatHistoryTable.CREATED_TIME.name);
        // A message not sent yet (or failed) holds ChatBo's placeholder: its time is when it was queued.
        return ChatBo.FAR_FUTURE_DATE.equals(created) || ChatBo.FAR_FUTURE_DATE_END.equals(created) ? getDeliveredTime(cursor) : created;
    }

    /** The creation day of the message (for date labels). */
    public Date getDate(Cursor cursor) {
        return getCreatedTime(cursor);
    }

    /** The stored creation time (ms, the placeholder for a message not sent yet), 0 when unknown. */
    public long getTimestamp(Cursor cursor) {
        Date created = date(cursor, ChatHistoryTable.CREATED_TIME.name);
        return created != null ? created.getTime() : 0L;
    }

    @Override
    public Date getDeliveredTime(Cursor cursor) {
        return date(cursor, ChatHistoryTable.DELIVERED_TIME.name);
    }

    @Override
    public SendStatus getSendStatus(Cursor cursor) {
        Integer status = integer(cursor, ChatHistoryTable.STATUS.name);
        return SendStatus.fromCode(status != null ? status.intValue() : 0);
    }

    public SendStatus getStatus(Cursor cursor) {
        return getSendStatus(cursor);
    }

    @Override
    public Location getLocation(Cursor cursor) {
        String name = string(cursor, ChatHistoryTable.LOCATION_NAME.name);
        String address = string(cursor, ChatHistoryTable.LOCATION_ADDRESS.name);
        Integer latitude = integer(cursor, ChatHistoryTable.LOCATION_LATITUDE.name);
        Integer longitude = integer(cursor, ChatHistoryTable.LOCATION_LONGITUDE.name);
        if (name == null && address == null && latitude == null && longitude == null) {
            return null;
        }
        return new Location(name, address, string(cursor, ChatHistoryTable.LOCATION_PHONE.name),
                latitude != null ? latitude.intValue() : 0, longitude != null ? longitude.intValue() : 0);
    }

    /** The message has an image attachment. */
    public boolean hasImage(Cursor cursor) {
        Long flag = number(cursor, ChatHistoryTable.ATTACHMENT_IMAGE.name);
        return flag != null && flag.longValue() != 0L;
    }

    @Override
    public Integer getImageWidth(Cursor cursor) {
        return integer(cursor, ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH.name);
    }

    @Override
    public Integer getImageHeight(Cursor cursor) {
        return integer(cursor, ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT.name);
    }

    @Override
    public ContentType getContentType(Cursor cursor) {
        Integer type = integer(cursor, ChatHistoryTable.ATTACHMENT_TYPE.name);
        return ContentType.fromCode(type != null ? type.intValue() : 0);
    }

    /** Where the attachment is stored on this device. */
    public String getContentUri(Cursor cursor) {
        return string(cursor, ChatHistoryTable.ATTACHMENT_LOCAL_URI.name);
    }

    /**
     * Where the attachment is on this device, or, for one not stored here (received), its key in
     * the file store: a received video's row is tapped by it.
     */
    @Override
    public String getFilePath(Cursor cursor) {
        String uri = getContentUri(cursor);
        return uri != null ? uri : getFileKey(cursor);
    }

    @Override
    public String getFileName(Cursor cursor) {
        String path = getContentUri(cursor);
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    @Override
    public ChatHistoryParameters getParameters(Cursor cursor) {
        String parameters = string(cursor, ChatHistoryTable.PARAMETER.name);
        return parameters != null ? new ChatHistoryParameters(parameters) : new ChatHistoryParameters();
    }

    /** An expiring message whose time is up. */
    @Override
    public boolean isExpired(Cursor cursor) {
        long expire = getParameters(cursor).getPExpire();
        return expire > 0 && expire <= System.currentTimeMillis();
    }

    /** The rows' shared state (of the adapter's current data), or null outside the list. */
    @Override
    public ChatHistoryCallback getCallback() {
        return adapter != null ? adapter.getHistoryData() : null;
    }
}
