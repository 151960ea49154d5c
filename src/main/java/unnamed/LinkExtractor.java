/*
 * Finds URLs in text: two passes collect LinkSpec matches into one list, overlapping matches are
 * pruned, and the URLs of the remaining specs are returned ordered by start position.
 */
package unnamed;

import android.text.SpannableString;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkExtractor {
    private static final void removeOverlaps(ArrayList<LinkSpec> spans) {
        // After sorting by start ascending and end descending, current.start <= next.start always
        // holds, so only the overlap test decides.
        Collections.sort(spans, new SpanOrderComparator());
        int i = 0;
        for (int size = spans.size(); i < size - 1;) {
            LinkSpec current = (LinkSpec) spans.get(i);
            LinkSpec next = (LinkSpec) spans.get(i + 1);
            byte removeOffset = -1;
            // Example: [0,10) and [4,8) drops [4,8); [0,5) and [3,12) drops [0,5) as shorter;
            // equal-length overlaps keep both and move on.
            if (current.start <= next.start && current.end > next.start) {
                if (next.end <= current.end) {
                    removeOffset = 1;
                } else if (current.end - current.start > next.end - next.start) {
                    removeOffset = 1;
                } else if (current.end - current.start < next.end - next.start) {
                    removeOffset = 0;
                }
                if (removeOffset != -1) {
                    spans.remove(i + removeOffset);
                    // After a removal i is not advanced, so the survivor is compared with its new
                    // neighbour.
                    removeOffset = 0;
                    size--;
                }
            }
            if (removeOffset != 0)
                i++;
        }

    }

    public static List<String> extractUrls(CharSequence text) {
        SpannableString spannable = SpannableString.valueOf(text);
        ArrayList<LinkSpec> urls1 = new ArrayList<>();
        LinkifyHelper.gatherLinks(urls1, spannable, LinkPatterns.HTTP_URL, new String[] {
                "http://", "https://"
        }, Linkify.sUrlMatchFilter, null);
        // A link can match both patterns; identical spans collapse to one because the second has
        // next.end <= current.end.
        LinkifyHelper.gatherLinks(urls1, spannable, LinkPatterns.WEB_URL, new String[] {
                "http://", "https://", "rtsp://"
        }, Linkify.sUrlMatchFilter, null);
        removeOverlaps(urls1);
        ArrayList<String> urls2 = new ArrayList<>();
        for (LinkSpec spec: urls1)
            urls2.add(spec.url);

        return urls2;
    }
}
