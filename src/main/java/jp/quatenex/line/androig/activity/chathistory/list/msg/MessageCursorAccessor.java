package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;

import java.util.Date;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.model.Location;

import unnamed.ChatHistoryParameters;
import unnamed.ContentType;
import unnamed.HistoryType2;
import unnamed.SendStatus;

/**
 * Reads one message's fields from the cursor's current row. Every method takes the cursor, so the
 * caller controls which row is read.
 */
public interface MessageCursorAccessor
{

    public abstract Date getCreatedTime(Cursor cursor);

    public abstract ChatHistoryCallback getCallback();

    public abstract SendStatus getSendStatus(Cursor cursor);

    public abstract String getSenderMid(Cursor cursor);

    public abstract boolean isMine(Cursor cursor);

    public abstract Location getLocation(Cursor cursor);

    public abstract Date getDeliveredTime(Cursor cursor);

    public abstract ChatHistoryParameters getParameters(Cursor cursor);

    public abstract HistoryType2 getHistoryType(Cursor cursor);

    /**
     * These return boxed Integer values, so a caller must handle null before unboxing.
     */
    public abstract Integer getImageWidth(Cursor cursor);

    public abstract Integer getImageHeight(Cursor cursor);

    public abstract String getText(Cursor cursor);

    public abstract String getFilePath(Cursor cursor);

    public abstract String getFileName(Cursor cursor);

    public abstract String getServerMessageId(Cursor cursor);

    /**
     * ContactMessageItem stores this value as messageId. VoipClickListener ignores clicks while
     * messageId is negative.
     */
    public abstract long getMessageId(Cursor cursor);

    public abstract boolean isExpired(Cursor cursor);

    public abstract ContentType getContentType(Cursor cursor);

    /** Row id of the message in the local table. */
    public abstract long getMessageRowId(Cursor cursor);

    public abstract String getServerId(Cursor cursor);

    public abstract String getChatId(Cursor cursor);

    public abstract String getContent(Cursor cursor);

    public abstract Date getDate(Cursor cursor);

    public abstract long getTimestamp(Cursor cursor);

    public abstract SendStatus getStatus(Cursor cursor);

    public abstract boolean hasImage(Cursor cursor);

    public abstract String getContentUri(Cursor cursor);

    /** The row's send failed (the message or its upload). */
    public default boolean hasError(Cursor cursor)
    {
        SendStatus status = getSendStatus(cursor);
        return status == SendStatus.FAILED || status == SendStatus.UPLOAD_ERROR;
    }

    /** The key of the message's file in the file store: its server message id. */
    public default String getFileKey(Cursor cursor)
    {
        return getServerMessageId(cursor);
    }

    /** The preview of the attachment, as a link kept with the message. */
    public default String getExtra(Cursor cursor)
    {
        return getParameters(cursor).getPreviewUrl();
    }

    /** A message the sender sent silently (no notification); group rows show it dimmed. */
    public default boolean isMuted(Cursor cursor)
    {
        return "true".equalsIgnoreCase(getParameters(cursor).getParameter("MUTED"));
    }

    /** The tracking log data a rich message carries for its view events. */
    public default String getTrackingData(Cursor cursor)
    {
        return getParameters(cursor).getParameter("TRACKING_LOG_DATA");
    }
}
