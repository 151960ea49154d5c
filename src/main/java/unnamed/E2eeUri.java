/*
 * Parses a URI string into a last path segment, a Base64-decoded secret query parameter and an
 * integer e2eeVersion parameter; a version that fails to parse stays 0.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

public final class E2eeUri
{
    private int e2eeVersion;
    private String lastPathSegment;
    private byte secret[];

    public E2eeUri(String uriString, String prefix)
    {
        Uri uri = Uri.parse(uriString);
        lastPathSegment = uri.getLastPathSegment();
        String queryParameter = uri.getQueryParameter("secret");
        if (!TextUtils.isEmpty(queryParameter))
        {
            secret = Base64.decode(queryParameter, 0);
        }
        queryParameter = uri.getQueryParameter("e2eeVersion");
        if (!TextUtils.isEmpty(queryParameter))
        {
            try
            {
                e2eeVersion = Integer.valueOf(queryParameter).intValue();
            }
            catch (NumberFormatException e) { }
        }
        // Without a secret, a non-empty prefix is cut from the raw string to form the segment,
        // e.g. a 10-character prefix on a 14-character string leaves the last 4 characters; the
        // string must be at least as long as the prefix.
        if (secret == null && !TextUtils.isEmpty(prefix))
        {
            lastPathSegment = uriString.substring(prefix.length());
        }
    }

    public final String getLastPathSegment()
    {
        return lastPathSegment;
    }

    public final byte[] getSecret()
    {
        return secret;
    }

    public final int getE2eeVersion()
    {
        return e2eeVersion;
    }
}
