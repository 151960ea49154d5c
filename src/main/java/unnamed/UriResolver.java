/*
 * Normalizes provider-specific uris by trying each converter in order. The first converter that
 * accepts the uri and converts it wins; an unmatched uri is returned unchanged.
 */
package unnamed;

import android.net.Uri;

public final class UriResolver
{
    static final UriConverter[] CONVERTERS;
    
    static {
        // Order matters: a uri accepted by both converters is handled by the one listed first.
        CONVERTERS = new UriConverter[] { new GooglePhotosUriConverter(), new ChromeFileProviderConverter() };
    }
    
    public static Uri convertUri(Uri uri) {
        for (final UriConverter converter : UriResolver.CONVERTERS) {
            if (converter.canConvert(uri)) {
                try {
                    uri = converter.convert(uri);
                    return uri;
                }
                catch (IllegalArgumentException ex) {
                    // fall through to the next converter
                }
            }
        }
        return uri;
    }
}
