package unnamed;

/**
 * What the notice server answers to a notice fetch: the unread notice count and the latest app
 * version it knows of.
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
}
