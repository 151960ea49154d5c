package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public final class GooglePhotosUriConverter implements UriConverter
{
    /**
     * Null-safe authority check; unlike canConvert, it does not require the embedded marker.
     */
    public static boolean isGooglePhotosUri(final Uri uri) {
        return uri != null && "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }
    
    @Override
    public final boolean canConvert(final Uri uri) {
        final String string = uri.toString();
        return string.startsWith("content://com.google.android.apps.photos.contentprovider") && string.toLowerCase().indexOf("content%3a%2f%2f") >= 0;
    }
    
    // extracts and decodes the url-encoded content uri embedded in the photos uri
    @Override
    public final Uri convert(final Uri uri) {
        if (!this.canConvert(uri)) {
            throw new IllegalArgumentException("Not convertible uri - " + uri);
        }
        final String string = uri.toString();
        final String lowerCase = string.toLowerCase(Locale.ENGLISH);
        // The search runs on a lower-cased copy so that %3A and %3a both match, but the substring
        // is cut from the original string.
        final int index = lowerCase.indexOf("content%3a%2f%2f");
        new StringBuilder("Unknown format : uri - ").append(uri);
        int index2;
        if ((index2 = lowerCase.indexOf("/", index)) < 0) {
            index2 = string.length();
        }
        try {
            return Uri.parse(URLDecoder.decode(string.substring(index, index2), "UTF-8"));
        }
        catch (UnsupportedEncodingException ex) {
            throw new IllegalArgumentException("Illegal encoding : uri - " + uri, ex);
        }
    }
}
