/*
 * Callback that takes a link path and reports whether it was handled.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface UriHandler {
    boolean handle(Context context, String uri, boolean fromPush);
}
