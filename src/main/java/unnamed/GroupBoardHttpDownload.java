package unnamed;

/**
 * Names the app in the User-Agent of group board (note) image downloads.
 */
public final class GroupBoardHttpDownload {

    private GroupBoardHttpDownload() {
    }

    public static String getUserAgentName() {
        return AppIdentity.getUserAgent();
    }
}
