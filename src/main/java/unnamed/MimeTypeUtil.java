package unnamed;

/**
 * Checks on media MIME types.
 */
final class MimeTypeUtil
{
    private MimeTypeUtil()
    {
    }

    /** True for "video/..." types; false for null. */
    public static boolean isVideo(String mimeType)
    {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
