/*
 * Maps each message content type that has a notification counterpart to that notification type,
 * filling all entries in the constructor. Music content maps to the generic message type, and any
 * content type without an entry, such as call or link, returns null from get.
 */
package unnamed;

import java.util.EnumMap;

final class NotificationTypeMap extends EnumMap<ContentType, NotificationType>
{

    NotificationTypeMap(Class keyType)
    {
        super(keyType);
        put(ContentType.AUDIO, NotificationType.AUDIO);
        put(ContentType.CONTACT, NotificationType.CONTACT);
        put(ContentType.FILE, NotificationType.FILE);
        put(ContentType.GIFT, NotificationType.GIFT);
        put(ContentType.IMAGE, NotificationType.IMAGE);
        put(ContentType.LOCATION, NotificationType.LOCATION);
        put(ContentType.MUSIC, NotificationType.MESSAGE);
        put(ContentType.STICKER, NotificationType.STICKER);
        put(ContentType.VIDEO, NotificationType.VIDEO);
    }
}
