/*
 * Contract for a link handler: test a Uri, handle it and report its policy.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface LinkUriPolicy {
    boolean canHandle(Uri uri);

    boolean handleUri(Context context, Uri uri, boolean fromPush);

    boolean isAlwaysHandled();
}
