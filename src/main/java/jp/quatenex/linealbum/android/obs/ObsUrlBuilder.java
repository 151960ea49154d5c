package jp.quatenex.linealbum.android.obs;

import unnamed.ImageSize2;

/**
 * A thumbnail address in another size: the rendition (tid) of the address is replaced by the
 * wanted size's.
 */
public final class ObsUrlBuilder {

    private ObsUrlBuilder() {
    }

    public static String buildUrl(String url, ImageSize2 size) {
        if (url == null || url.length() == 0) {
            return url;
        }
        String base = url;
        int tid = base.indexOf("&tid=");
        if (tid >= 0) {
            int end = base.indexOf('&', tid + 5);
            base = base.substring(0, tid) + (end >= 0 ? base.substring(end) : "");
        }
        if (size == null || size.getSuffix().length() == 0) {
            return base;
        }
        return base + (base.indexOf('?') >= 0 ? "&tid=" : "?tid=") + size.getSuffix();
    }
}
