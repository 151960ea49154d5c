package unnamed;

import android.content.Context;

/**
 * Opens a link that belongs to the app itself: an app link ("line://...") directly, and a known
 * web address (/R/ route, ticket, login QR, message text) as the app link it stands for. Returns
 * whether the app acted on it.
 */
public final class UrlHandler {
    private static final UrlHandler INSTANCE = new UrlHandler();

    private UrlHandler() {
    }

    public static UrlHandler getInstance() {
        return INSTANCE;
    }

    public boolean handleUrl(Context context, String url, boolean fromPush) throws UnsupportedSchemeException {
        final String link = toAppLink(url);
        if (link == null) {
            return false;
        }
        return SchemeExecutor.getInstance().execute(context, link, fromPush);
    }

    /** The app link for url, or null when url is none of the app's own addresses. */
    static String toAppLink(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        if (LineUrls.isLineScheme(url)) {
            return url;
        }
        String path = LineUrls.getRouteId(url);
        if (path == null) {
            path = LineUrls.getTicketId(url);
        }
        if (path == null) {
            path = LineUrls.getAuthQrId(url);
        }
        if (path == null) {
            path = LineUrls.getMsgTextId(url);
        }
        return path == null ? null : "line://" + path;
    }
}
