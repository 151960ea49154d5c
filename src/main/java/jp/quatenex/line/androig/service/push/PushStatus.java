package jp.quatenex.line.androig.service.push;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationToken;
import unnamed.NotificationType;

/**
 * One push notification: what it is about (type, chat, sender, text, sticker), where it came
 * from (the push channel's token) and its times. It is built from a push payload, from a message
 * the app received itself (to keep the push history), or from a notification-center item.
 * <p>
 * A push payload is a JSON object whose keys are the field names below ("type", "from",
 * "content", "sequence", ...); missing keys leave the field empty.
 */
public class PushStatus {

    /** The push channel it came by. */
    public NotificationToken token;

    /** Notification type code (see {@link NotificationType#fromCode}). */
    public String type;

    public String typeCode;

    /** Operation revision the push belongs to. */
    public long sequence;

    public long revision;

    public String from;

    public String senderMid;

    public String senderName;

    public String callerName;

    public String contactName;

    public String title;

    public String content;

    public String payload;

    public String messageId;

    public String chatId;

    /** Chat type value (single, room, group). */
    public int chatType;

    /*
     * A call push carries where to join the call: callerName the call token, phoneNumber the call
     * server host, countryCode its port, pictureUrl the tunneling setting, sessionId the referrer.
     */
    public String phoneNumber;

    public int countryCode;

    public String pictureUrl;

    public String sessionId;

    public String extraInfo;

    public String actionUri;

    public String locType;

    public long stickerId;

    public long stickerPackageId;

    public long stickerPackageVersion;

    public String stickerOptionType;

    public int priorityIndex;

    /** Times (ms): the message's own, sent by the server, received here, and expiry (0: none). */
    public long timestamp;

    public long createdTime;

    public long sendTime;

    public long receiveTime;

    public long receivedTime;

    public long receivedAt;

    public long expireTime;

    protected PushStatus() {
        long now = System.currentTimeMillis();
        this.receiveTime = now;
        this.receivedTime = now;
        this.receivedAt = now;
    }

    /** From a push payload (JSON, see the class comment); a payload that doesn't parse gives an invalid push. */
    public PushStatus(NotificationToken token, String data) {
        this();
        this.token = token;
        this.payload = data;
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            type = optString(json, "type");
            typeCode = type;
            sequence = json.optLong("sequence", 0L);
            revision = sequence;
            from = optString(json, "from");
            senderMid = json.has("senderMid") ? optString(json, "senderMid") : from;
            senderName = optString(json, "senderName");
            callerName = optString(json, "callerName");
            title = optString(json, "title");
            content = optString(json, "content");
            messageId = optString(json, "messageId");
            chatId = json.has("chatId") ? optString(json, "chatId") : from;
            chatType = json.optInt("chatType", 0);
            phoneNumber = optString(json, "phoneNumber");
            countryCode = json.optInt("countryCode", 0);
            pictureUrl = optString(json, "pictureUrl");
            sessionId = optString(json, "sessionId");
            extraInfo = optString(json, "extraInfo");
            actionUri = optString(json, "actionUri");
            priorityIndex = json.optInt("priorityIndex", 0);
            timestamp = json.optLong("timestamp", 0L);
            createdTime = timestamp;
            sendTime = json.optLong("sendTime", timestamp);
            expireTime = json.optLong("expireTime", 0L);
        } catch (JSONException e) {
            type = null;
            typeCode = null;
        }
    }

    private static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /** A message the app received itself, kept in the push history. */
    public PushStatus(NotificationType notificationType, String senderMid, String senderName, String content,
            long stickerId, long stickerPackageId, long stickerPackageVersion, String stickerOptionType,
            String chatId, int chatType, String messageId, long createdTime, long sendTime) {
        this();
        this.type = notificationType != null ? notificationType.getCode() : null;
        this.typeCode = this.type;
        this.senderMid = senderMid;
        this.from = senderMid;
        this.senderName = senderName;
        this.content = content;
        this.stickerId = stickerId;
        this.stickerPackageId = stickerPackageId;
        this.stickerPackageVersion = stickerPackageVersion;
        this.stickerOptionType = stickerOptionType;
        this.chatId = chatId;
        this.chatType = chatType;
        this.messageId = messageId;
        this.createdTime = createdTime;
        this.timestamp = createdTime;
        this.sendTime = sendTime;
    }

    /** A notification-center item: its event id, revision, sender, text and link. */
    public PushStatus(String eventId, long revision, String from, String fromName, String text, String uri,
            long createdTime, String chatId) {
        this();
        this.messageId = eventId;
        this.revision = revision;
        this.sequence = revision;
        this.from = from;
        this.senderMid = from;
        this.senderName = fromName;
        this.contactName = fromName;
        this.content = text;
        this.actionUri = uri;
        this.createdTime = createdTime;
        this.timestamp = createdTime;
        this.sendTime = createdTime;
        this.chatId = chatId;
        this.type = NotificationType.NOTI_CENTER.getCode();
        this.typeCode = this.type;
    }

    /** A known type, and a sender or a chat to show it for. */
    public boolean isValid() {
        return type != null && NotificationType.fromCode(type) != null && (from != null || chatId != null);
    }

    @Override
    public String toString() {
        return "PushStatus[type=" + type + ", seq=" + sequence + ", from=" + from + ", msg=" + messageId + "]";
    }
}
