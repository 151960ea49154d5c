package unnamed;

import android.text.Spannable;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds links in text the way android.text.util.Linkify does, but returns them as {@link LinkSpec}s
 * instead of adding spans, so callers can drop overlaps and build their own spans.
 */
public final class LinkifyHelper {
    private LinkifyHelper() {
    }

    /** Web URLs (http, https, rtsp), accepted by Linkify's URL filter. */
    public static void gatherWebLinks(ArrayList<LinkSpec> links, Spannable text) {
        gatherLinks(links, text, LinkPatterns.WEB_URL, new String[] { "http://", "https://", "rtsp://" },
                Linkify.sUrlMatchFilter, null);
    }

    /**
     * Adds a LinkSpec for every match of pattern in text that matchFilter accepts (all when null).
     * The URL is the match, passed through transformFilter when given, with its scheme made one of
     * schemes: a matching scheme is normalised to the given case, and a URL with none gets the
     * first.
     */
    public static void gatherLinks(ArrayList<LinkSpec> links, Spannable text, Pattern pattern, String[] schemes,
            Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (matchFilter == null || matchFilter.acceptMatch(text, start, end)) {
                LinkSpec spec = new LinkSpec();
                spec.url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    static String makeUrl(String url, String[] prefixes, Matcher m, Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        boolean hasPrefix = false;
        for (String prefix : prefixes) {
            if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
                hasPrefix = true;
                // Fix the case of the scheme, e.g. "HTTP://" becomes "http://".
                if (!url.regionMatches(false, 0, prefix, 0, prefix.length())) {
                    url = prefix + url.substring(prefix.length());
                }
                break;
            }
        }
        if (!hasPrefix && prefixes.length > 0) {
            url = prefixes[0] + url;
        }
        return url;
    }
}
