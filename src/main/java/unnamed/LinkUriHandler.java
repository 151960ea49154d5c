/*
 * Adapts a path-based UriHandler to the Uri-based policy interface. Each configured link type
 * extracts a payload, the prefix decides whether it matches, and the remainder after the prefix
 * goes to the wrapped handler. Types are tried in array order, and the first non-empty payload
 * wins.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

final class LinkUriHandler implements LinkUriPolicy {
    final UriHandler handler;
    private final LinkPolicy policy;
    private final String prefix;
    private final LinkType2[] types;

    LinkUriHandler(final String prefix, final UriHandler uriHandler, final LinkPolicy policy, final LinkType2[] types, final byte unused) {
        this(prefix, uriHandler, policy, types);
    }

    private LinkUriHandler(final String prefix, final UriHandler uriHandler, final LinkPolicy policy, final LinkType2... types) {
        this.prefix = prefix;
        this.handler = uriHandler;
        this.policy = policy;
        this.types = types;
    }

    @Override
    public final boolean canHandle(final Uri uri) {
        for (LinkType2 linkType : this.types) {
            final String payload = linkType.extractPayload(uri.toString());
            // Matches in either direction: the prefix ti/ accepts the payload ti/p/abc, and the
            // payload ti also matches the prefix ti/.
            if (!TextUtils.isEmpty(payload) && (payload.startsWith(this.prefix) || this.prefix.startsWith(payload))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isAlwaysHandled() {
        return this.policy.equals(LinkPolicy.ALLWAYS);
    }

    @Override
    public final boolean handleUri(final Context context, final Uri uri, final boolean fromPush) {
        String path;
        final UriHandler uriHandler = this.handler;
        final LinkType2[] linkTypes = this.types;
        final int length = linkTypes.length;
        int i = 0;
        while (true) {
            if (i < length) {
                final String payload = linkTypes[i].extractPayload(uri.toString());
                if (!TextUtils.isEmpty(payload)) {
                    // Strips the prefix by its length only, without comparing its text; a payload
                    // shorter than the prefix becomes an empty path.
                    if (payload.length() >= this.prefix.length()) {
                        path = payload.substring(this.prefix.length());
                        break;
                    }
                    path = "";
                    break;
                }
                i++;
            } else {
                // With no type yielding a payload, the handler is still called, with an empty
                // path.
                path = "";
                break;
            }
        }
        return uriHandler.handle(context, path, fromPush);
    }
}
