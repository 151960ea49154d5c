package unnamed;

/**
 * What the notice server answers to a notice fetch: the unread notice count, the latest app
 * version it knows of and the notices to pop up.
 */
public final class NoticeResponse
{
    /** The latest released version of the app. */
    public static final class AppVersion
    {
        public String version;
    }

    public BoardNewCountInfo unreadCount;
    public AppVersion appVersion;
    /** The notices to show the user as pop-ups. */
    public java.util.List<Notice> notices;
}
