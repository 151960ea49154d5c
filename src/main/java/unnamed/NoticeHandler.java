package unnamed;

/**
 * Implemented by a screen that shows notification notices itself: when a request fails with a
 * NotificationNoticeException in such a context, only the progress dialog is closed and the
 * screen takes over.
 */
public interface NoticeHandler {
}
