package unnamed;

import android.net.Uri;

/**
 * A profile image reference split into its parts. A URL whose path runs through the file
 * store's profile path ("/os/") is the new format: its host serves it and its last path segment
 * is the object id. Any other URL, or a bare id or path, is the old format; a bare one has no
 * host.
 */
public final class ProfileUrl {

    public final String host;
    public final String objectId;
    public final boolean newFormat;

    ProfileUrl(String host, String objectId, boolean newFormat) {
        this.host = host;
        this.objectId = objectId;
        this.newFormat = newFormat;
    }

    /** The parts of profileId, or null when it is null or empty. */
    public static ProfileUrl parse(String profileId) {
        if (profileId == null || profileId.trim().length() == 0) {
            return null;
        }
        String id = profileId.trim();
        if (id.startsWith("http://") || id.startsWith("https://")) {
            Uri uri = Uri.parse(id);
            String path = uri.getPath() != null ? uri.getPath() : "";
            String segment = uri.getLastPathSegment();
            return new ProfileUrl(uri.getHost(), segment, path.startsWith("/os/") || path.contains("/os/"));
        }
        String segment = id.endsWith("/") ? id.substring(0, id.length() - 1) : id;
        segment = segment.substring(segment.lastIndexOf('/') + 1);
        return new ProfileUrl(null, segment, false);
    }
}
