package unnamed;

/**
 * What a shown notification is about.
 */
public enum NotificationKind {
    RECEIVE_MESSAGE,
    NOTI_CENTER
}
