/*
 * Mapper that parses strings into Uri values and passes null through as null.
 */
package unnamed;

import android.net.Uri;

public final class StringToUriMapper implements Mapper<String, Uri>
{
    @Override
    public final Uri apply(final String s) {
        if (s == null) {
            return null;
        }
        return Uri.parse(s);
    }
}
