package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Where a ringtone Uri points: a file, an app resource, a content provider entry, or something
 * else.
 */
public enum UriType {
    URI_FILE,
    URI_RESOURCE,
    URI_CONTENT,
    URI_UNKNOWN;

    /** The kind of the Uri by its scheme; null gives URI_UNKNOWN. */
    public static UriType of(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return URI_FILE;
        }
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return URI_RESOURCE;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return URI_CONTENT;
        }
        return URI_UNKNOWN;
    }
}
