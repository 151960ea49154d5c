/*
 * Wraps one content id and its DTO, and turns them into the values and texts of a detail screen.
 * Item answers come from the DTO's first item, which getItemDto reads anew on each call. Typed
 * values such as taken time, play time and resolution are read only when that item is an image,
 * video or audio DTO. A null DTO or a missing item gives UNKNOWN, UNDEFINED, null, 0 or an empty
 * string. Times of 0 pass through formatDate or formatDateTime as empty strings.
 */
package com.linecorp.linekeep.model;

import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemAudioDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentItemImageDTO;
import com.linecorp.linekeep.dto.KeepContentItemVideoDTO;
import com.linecorp.linekeep.dto.KeepContentSourceDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * What the detail screens show of one kept content: its first item and the texts made from its
 * times, size and source.
 */
public class KeepContent extends KeepBaseContent
{
    private final String id;
    private final KeepContentDTO dto;

    public KeepContent(String id, KeepContentDTO dto)
    {
        this.id = id;
        this.dto = dto;
    }

    public final String getContentId()
    {
        return id;
    }

    public final KeepContentDTO getDto()
    {
        return dto;
    }

    /** The content's first item; null when it has none. */
    public final KeepContentItemDTO getItemDto()
    {
        return dto != null ? dto.getFirstItem() : null;
    }

    public final ContentType getContentType()
    {
        KeepContentItemDTO item = getItemDto();
        // Content with no item is UNKNOWN, and getFileType derives its value from this through
        // FileType.fromContentType.
        return item != null ? item.getType() : ContentType.UNKNOWN;
    }

    public final FileType getFileType()
    {
        return FileType.fromContentType(getContentType());
    }

    public final ContentStatus getStatus()
    {
        return dto != null ? dto.getStatus() : ContentStatus.UNDEFINED;
    }

    public final boolean isDeleted()
    {
        // A missing DTO counts as deleted here, while getStatus reports it as UNDEFINED.
        return dto == null || dto.getStatus() == ContentStatus.DELETED;
    }

    /** Uploaded and known to the server. */
    public final boolean isComplete()
    {
        // Needs all three: a DTO, SUCCEEDED status and a non-empty server content id, so a
        // succeeded upload that has no id yet is still incomplete.
        return dto != null && dto.getStatus() == ContentStatus.SUCCEEDED && !TextUtils.isEmpty(dto.getContentId());
    }

    public final CharSequence getText()
    {
        KeepContentItemDTO item = getItemDto();
        String text = item != null ? item.getText() : null;
        // Null text becomes empty, so callers can use the result without a null check.
        return text != null ? text : "";
    }

    public final String getFileName()
    {
        KeepContentItemDTO item = getItemDto();
        return item != null ? item.getFileName() : null;
    }

    /** The local file if there is one, else the thumbnail. */
    public final Uri getFileUri()
    {
        KeepContentItemDTO item = getItemDto();
        if (item == null) {
            return null;
        }
        // Prefers the local source; when that is unset the thumbnail uri is returned, which may
        // itself be null.
        return item.getLocalSourceUri() != null ? item.getLocalSourceUri() : item.getThumbnailUri();
    }

    // ---- times ----

    public final String getDateText()
    {
        return formatDate(dto != null ? dto.getCreatedTime() : 0L);
    }

    public final String getCreatedTimeText()
    {
        return formatDateTime(dto != null ? dto.getCreatedTime() : 0L);
    }

    public final String getModifiedTimeText()
    {
        return formatDateTime(dto != null ? dto.getModifiedTime() : 0L);
    }

    /** When a photo or video was taken; 0 when unknown. */
    public final long getTakenTime()
    {
        KeepContentItemDTO item = getItemDto();
        if (item instanceof KeepContentItemImageDTO) {
            return ((KeepContentItemImageDTO) item).getOriginalTime();
        }
        if (item instanceof KeepContentItemVideoDTO) {
            return ((KeepContentItemVideoDTO) item).getOriginalTime();
        }
        return 0L;
    }

    /** Expiry time of the item's file in milliseconds; 0 when it does not expire. */
    public final long getExpiryTime()
    {
        KeepContentItemDTO item = getItemDto();
        // Negative expiry values are clamped to 0, the no-expiry value, so isExpired and the
        // expiry texts treat them as never expiring.
        return item != null ? Math.max(0L, item.getExpiredTime()) : 0L;
    }

    /** The item's file is past its expiry time. */
    public final boolean isExpired()
    {
        long time = getExpiryTime();
        // Zero means no expiry, so only a positive time earlier than now counts; an expiry one
        // millisecond in the past is expired, and one stored as 0 never is.
        return time > 0L && time < System.currentTimeMillis();
    }

    public final long getExpireTime()
    {
        return getExpiryTime();
    }

    public final String getExpiryDateText()
    {
        long time = getExpiryTime();
        return time > 0L ? formatDateTime(time) : "";
    }

    public final String getExpireText()
    {
        return getExpiryDateText();
    }

    /** "~ date" label shown under an expiring file. */
    public final String getExpiryLabelText()
    {
        long time = getExpiryTime();
        // Prefixes the yyyy.MM.dd date with "~ "; no expiry gives an empty string, not a bare "~
        // ".
        return time > 0L ? "~ " + formatDate(time) : "";
    }

    /** Play time of a voice message or video in milliseconds; 0 for other items. */
    public final long getPlayTime()
    {
        KeepContentItemDTO item = getItemDto();
        if (item instanceof KeepContentItemAudioDTO) {
            return ((KeepContentItemAudioDTO) item).getPlayTime();
        }
        if (item instanceof KeepContentItemVideoDTO) {
            return ((KeepContentItemVideoDTO) item).getPlaytime();
        }
        // Images, files and other items report 0, which formatPlayTime shows as "0:00".
        return 0L;
    }

    public final long getDuration()
    {
        return getPlayTime();
    }

    public final String getPlayTimeText()
    {
        return formatPlayTime(getPlayTime());
    }

    // ---- size, resolution, source ----

    public final String getSizeText()
    {
        long size = dto != null ? dto.getTotalSize() : 0L;
        KeepContentItemDTO item = getItemDto();
        // The content's total size is used first; only a zero or negative total falls back to the
        // first item's size, and with no item that total goes on to formatSize, which shows it as
        // "0B".
        if (size <= 0L && item != null) {
            size = item.getSize();
        }
        return formatSize(size);
    }

    /** "width x height" of a photo or video; empty when unknown. */
    public final String getResolutionText()
    {
        KeepContentItemDTO item = getItemDto();
        int width = 0;
        int height = 0;
        if (item instanceof KeepContentItemImageDTO) {
            width = ((KeepContentItemImageDTO) item).getWidth();
            height = ((KeepContentItemImageDTO) item).getHeight();
        } else if (item instanceof KeepContentItemVideoDTO) {
            width = ((KeepContentItemVideoDTO) item).getWidth();
            height = ((KeepContentItemVideoDTO) item).getHeight();
        }
        // Both sides must be positive: 1920 and 1080 give "1920 x 1080", while a known width with
        // height 0 gives an empty string.
        return width > 0 && height > 0 ? width + " x " + height : "";
    }

    public final CharSequence getSenderName()
    {
        KeepContentSourceDTO source = dto != null ? dto.getSource() : null;
        String name = source != null ? source.getUserName() : null;
        return name != null ? name : "";
    }

    /** Name of the chat a kept chat history came from; null otherwise. */
    public final CharSequence getChatRoomName()
    {
        KeepContentItemDTO item = getItemDto();
        JSONObject extras = item != null ? item.getExtras() : null;
        if (extras == null) {
            return null;
        }
        // A missing key yields the null fallback, and an empty name is also turned into null.
        String name = extras.optString("chatName", null);
        return TextUtils.isEmpty(name) ? null : name;
    }

    /** The name of the source the content was kept from; null when unknown. */
    public final String getSourceName()
    {
        KeepContentSourceDTO source = dto != null ? dto.getSource() : null;
        // Needs both a source and a source type; the result is that type's name field.
        return source != null && source.getType() != null ? source.getType().name : null;
    }

    // ---- formatting ----

    static String formatDate(long time)
    {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads; a time of 0 or below gives an empty string.
        return time > 0L ? new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(time)) : "";
    }

    static String formatDateTime(long time)
    {
        return time > 0L ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(time)) : "";
    }

    /** m:ss, or h:mm:ss from an hour on. */
    static String formatPlayTime(long millis)
    {
        // Negative input counts as 0 and sub-second parts are dropped: 3723000 ms is 3723 s, which
        // is 1 hour, 62 % 60 = 2 minutes and 3 seconds, giving "1:02:03", while 65000 ms gives
        // "1:05".
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        long secs = seconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    static String formatSize(long bytes)
    {
        if (bytes < 1024L) {
            // Below 1 KB the byte count is shown exactly, with negatives clamped: 1023 gives
            // "1023B" and -5 gives "0B".
            return Math.max(0L, bytes) + "B";
        }
        double value = bytes / 1024.0;
        String[] units = { "KB", "MB", "GB", "TB" };
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or TB, the last unit, is reached: 1536
        // bytes give 1.5 and "1.5KB", while 5 × 1024^5 bytes stop at TB as "5120.0TB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
