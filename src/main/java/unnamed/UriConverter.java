/*
 * Contract used by UriResolver: both implementations throw IllegalArgumentException from convert
 * when canConvert is false.
 */
package unnamed;

import android.net.Uri;

interface UriConverter
{
    boolean canConvert(Uri p0);
    
    Uri convert(Uri p0);
}
