/*
 * Adapts one in-memory message to the accessor interface the list rows use to read cursor rows, so
 * a message still being sent is drawn by the same row code. Several accessor pairs (server id,
 * text, status, created time) return the same field of the message. Missing values get defaults:
 * an empty parameters object, a row id of -1, a timestamp of 0, and the fallback content and
 * history types.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.database.Cursor;

import java.util.Date;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryAdapter;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;

import unnamed.AccountSession;
import unnamed.ChatBo;
import unnamed.ChatHistoryParameters;
import unnamed.ContentType;
import unnamed.HistoryType2;
import unnamed.SendStatus;

/**
 * Gives the list rows a message that is not in the database yet (one being sent), in the form
 * they read cursor rows: every answer comes from the message, and the cursor is ignored.
 */
public final class UserMessageBinder implements MessageCursorAccessor {

    private final Message2 message;
    /**
     * Supplies the history callback; it may be null, in which case getCallback returns null.
     */
    private final ChatHistoryAdapter adapter;

    public UserMessageBinder(Message2 message, ChatHistoryAdapter adapter) {
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public Date getCreatedTime(Cursor cursor) {
        // Example: a queued message whose created time equals either placeholder reports its
        // delivered time instead; any other created time, null included, is returned as is.
        Date created = message.getCreatedTime();
        // A message being sent holds ChatBo's placeholder: its time is when it was queued.
        return ChatBo.FAR_FUTURE_DATE.equals(created) || ChatBo.FAR_FUTURE_DATE_END.equals(created) ? message.getDeliveredTime() : created;
    }

    @Override
    public ChatHistoryCallback getCallback() {
        return adapter != null ? adapter.getHistoryData() : null;
    }

    @Override
    public SendStatus getSendStatus(Cursor cursor) {
        return message.getStatus();
    }

    @Override
    public String getSenderMid(Cursor cursor) {
        return message.getSender();
    }

    /** Sent by this account: no sender, or the sender is me. */
    @Override
    public boolean isMine(Cursor cursor) {
        String from = message.getSender();
        return from == null || from.equals(AccountSession.getInstance().getMyMid());
    }

    @Override
    public Location getLocation(Cursor cursor) {
        return message.getLocation();
    }

    @Override
    public Date getDeliveredTime(Cursor cursor) {
        return message.getDeliveredTime();
    }

    @Override
    public ChatHistoryParameters getParameters(Cursor cursor) {
        ChatHistoryParameters parameters = message.getAttachment();
        // Returns a fresh empty object rather than null, so callers such as isExpired can call its
        // getters directly.
        return parameters != null ? parameters : new ChatHistoryParameters();
    }

    @Override
    public HistoryType2 getHistoryType(Cursor cursor) {
        // Without a model type, the history type comes from the lookup of a null code.
        return message.getMessageType() != null ? HistoryType2.fromModelType(message.getMessageType()) : HistoryType2.fromCode(null);
    }

    // The message keeps the image's height in its like count and its width in its share count.

    @Override
    public Integer getImageWidth(Cursor cursor) {
        return message.getShareCount();
    }

    @Override
    public Integer getImageHeight(Cursor cursor) {
        return message.getLikeCount();
    }

    @Override
    public String getText(Cursor cursor) {
        return message.getText();
    }

    @Override
    public String getFilePath(Cursor cursor) {
        // The file path and the content uri are both the message's extra field.
        return getContentUri(cursor);
    }

    @Override
    public String getFileName(Cursor cursor) {
        String path = getContentUri(cursor);
        if (path == null) {
            return null;
        }
        // Example: a path ending in "dir/a.m4a" gives "a.m4a"; a path with no slash is returned
        // whole.
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    @Override
    public String getServerMessageId(Cursor cursor) {
        return message.getServerId();
    }

    @Override
    public long getMessageId(Cursor cursor) {
        // Same as the row id: the local id, or -1 while none is assigned.
        return getMessageRowId(cursor);
    }

    /** An expiring message whose time is up. */
    @Override
    public boolean isExpired(Cursor cursor) {
        // An expire of 0 or less means the message doesn't expire; an expire of 1000 with the
        // clock at 2000 counts as expired.
        long expire = getParameters(cursor).getPExpire();
        return expire > 0 && expire <= System.currentTimeMillis();
    }

    @Override
    public ContentType getContentType(Cursor cursor) {
        return message.getContentType() != null ? message.getContentType() : ContentType.fromCode(0);
    }

    @Override
    public long getMessageRowId(Cursor cursor) {
        Long id = message.getId();
        return id != null ? id.longValue() : -1L;
    }

    @Override
    public String getServerId(Cursor cursor) {
        return message.getServerId();
    }

    @Override
    public String getChatId(Cursor cursor) {
        return message.getChatId();
    }

    @Override
    public String getContent(Cursor cursor) {
        return message.getText();
    }

    @Override
    public Date getDate(Cursor cursor) {
        // Uses the placeholder-corrected created time, unlike getTimestamp.
        return getCreatedTime(cursor);
    }

    @Override
    public long getTimestamp(Cursor cursor) {
        // A placeholder created time comes through here unchanged; only a null created time gives
        // 0.
        Date created = message.getCreatedTime();
        return created != null ? created.getTime() : 0L;
    }

    @Override
    public SendStatus getStatus(Cursor cursor) {
        return message.getStatus();
    }

    @Override
    public boolean hasImage(Cursor cursor) {
        return message.isRead();
    }

    /** Where the attachment is on this device. */
    @Override
    public String getContentUri(Cursor cursor) {
        return message.getExtra();
    }
}
