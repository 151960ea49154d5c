package jp.quatenex.line.androig.util;

import android.net.Uri;

/**
 * Builds a URL for one item from a base URL and the item's id.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * A base with a "%s" placeholder gets the encoded id there; otherwise the id is appended as a
     * last path segment ("https://x/chat" and "abc" give "https://x/chat/abc").
     */
    public static String build(String base, String id) {
        String encoded = Uri.encode(id);
        if (base.contains("%s")) {
            return String.format(base, encoded);
        }
        return base.endsWith("/") ? base + encoded : base + "/" + encoded;
    }
}
