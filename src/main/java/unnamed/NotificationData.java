package unnamed;

/**
 * One notification to show (see PushNotificationManager): what it is about, the chat and the
 * sender it belongs to, its texts, an optional sticker preview, the time of the message and the
 * link a notice-center notification opens. Unknown numbers are -1.
 */
public final class NotificationData
{
    public final NotificationType2 type;
    public final String chatId;
    public final String profileId;
    public final String title;
    public final String subtitle;
    public final String message;
    public final long stickerId;
    public final long stickerPackageId;
    public final long stickerPackageVersion;
    public final long createdTime;
    public final long sendTime;
    public final long receiveTime;
    /** The push sequence number, or -1. */
    public final long sequence;
    public final String id;
    public final String link;
    public final String linkExtra;

    /** A plain text notification about a chat and the user who caused it. */
    public NotificationData(NotificationType2 type, String chatId, String profileId, String message)
    {
        this(type, chatId, profileId, null, null, message, -1L, -1L, -1L, System.currentTimeMillis(), -1L, -1L,
                -1L, null, null, null);
    }

    /** A received message, with the sticker it shows (all three -1 without one). */
    public NotificationData(NotificationType2 type, String chatId, String profileId, String title, String subtitle,
            String message, long stickerId, long stickerPackageId, long stickerPackageVersion, long createdTime, String id)
    {
        this(type, chatId, profileId, title, subtitle, message, stickerId, stickerPackageId, stickerPackageVersion,
                createdTime, -1L, -1L, -1L, id, null, null);
    }

    /**
     * A notice-center notification: the link it opens and the sequence and times the push was created, sent and received.
     */
    public NotificationData(NotificationType2 type, String chatId, String title, String message, long createdTime,
            long sendTime, long receiveTime, long sequence, String id, String link)
    {
        this(type, chatId, null, title, null, message, -1L, -1L, -1L, createdTime, sendTime, receiveTime, sequence, id,
                link, null);
    }

    private NotificationData(NotificationType2 type, String chatId, String profileId, String title, String subtitle,
            String message, long stickerId, long stickerPackageId, long stickerPackageVersion, long createdTime,
            long sendTime, long receiveTime, long sequence, String id, String link, String linkExtra)
    {
        this.type = type;
        this.chatId = chatId;
        this.profileId = profileId;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.stickerId = stickerId;
        this.stickerPackageId = stickerPackageId;
        this.stickerPackageVersion = stickerPackageVersion;
        this.createdTime = createdTime;
        this.sendTime = sendTime;
        this.receiveTime = receiveTime;
        this.sequence = sequence;
        this.id = id;
        this.link = link;
        this.linkExtra = linkExtra;
    }

    @Override
    public String toString()
    {
        return "NotificationData(type:" + this.type + ", chatId:" + this.chatId + ", profileId:" + this.profileId
                + ", createdTime:" + this.createdTime + ", id:" + this.id + ")";
    }
}
