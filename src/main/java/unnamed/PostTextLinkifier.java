/*
 * Builds linked text for posts. Metadata entries, from mention parsing or URL matching, become
 * clickable TextMetaSpan ranges over the content, and a mention's placeholder is replaced by the
 * user's name. linkifyUrls collects web links, sortByStart orders entries by descending start, and
 * setLinkedText applies them to a text view in list order.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.myhome.android.model.LinkMeta;
import jp.quatenex.myhome.android.model.LinkType;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.LinkStyle;
import jp.quatenex.myhome.android.view.TextMetaSpan;

/**
 * Utility class for linkifying post text.
 */
public final class PostTextLinkifier {
    /**
     * Returns false for a null view, null content or a null metadata list; otherwise it returns
     * true if at least one entry was applied. A replaced mention shifts the text after it without
     * updating other entries, so only a list in descending start order keeps every offset correct.
     */
    public static boolean setLinkedText(Post post, ClickableStyleSpanTextView textView, String content, List<TextMetaData> textMetaList, LinkStyle spanStyle, PostLinkListener linkHandler) {
        boolean applied = false;
        if (textView != null) {
            if (content == null) {
                return false;
            }
            if (textMetaList == null) {
                textView.setText(content);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                for (TextMetaData meta : textMetaList) {
                    applied |= applySpan(post, ssb, meta, spanStyle, linkHandler);
                }
                textView.setText(ssb);
            }
        }
        return applied;
    }

    public static boolean applySpan(Post post, SpannableStringBuilder ssb, TextMetaData textMetaData, LinkStyle linkStyle, PostLinkListener linkHandler) {
        // Rejects an entry whose end or start lies past the current text, or that has no present
        // link.
        if (ssb.length() < textMetaData.end || ssb.length() < textMetaData.start || !PostValidator.isPresent(textMetaData.link)) {
            return false;
        }
        int delta = 0;
        if (textMetaData.user != null && StringUtils.isNotEmpty(textMetaData.user.name)) {
            ssb.replace(textMetaData.start, textMetaData.end, textMetaData.user.name);
            // delta is how far the range's end moves. Example: start 4, end 5 (one BEL) and name
            // "Alice" make the text 4 longer, so the span covers 4 to 9.
            delta = textMetaData.user.name.length() - (textMetaData.end - textMetaData.start);
        }
        LinkStyle style;
        // An explicit style overrides the entry's highlighted flag.
        if (linkStyle != null) {
            style = linkStyle;
        } else if (textMetaData.highlighted) {
            style = LinkStyle.HIGHLIGHT;
        } else {
            style = LinkStyle.NORMAL;
        }
        Object span = new TextMetaSpan(textMetaData, style, new TextMetaClickHandler(post, linkHandler));
        int spanStart = textMetaData.start;
        int spanEnd = delta + textMetaData.end;
        ssb.setSpan(span, spanStart, spanEnd, 33);
        return true;
    }

    public static void linkifyUrls(List<TextMetaData> metaDataList, CharSequence text) {
        // Each pattern appends its matches independently. The first three are passed through
        // Linkify's URL match filter and the rest are accepted as found, so one piece of text can
        // yield entries from several patterns.
        addUrlMatches(metaDataList, text, LinkPatterns.HTTP_URL, Linkify.sUrlMatchFilter);
        addUrlMatches(metaDataList, text, LinkPatterns.WWW_URL, Linkify.sUrlMatchFilter);
        addUrlMatches(metaDataList, text, LinkPatterns.DOMAIN_URL, Linkify.sUrlMatchFilter);
        addUrlMatches(metaDataList, text, LinkPatterns.SCHEME_URL, null);
        addUrlMatches(metaDataList, text, LinkPatterns.SHORT_URL, null);
        addUrlMatches(metaDataList, text, LinkPatterns.IP_URL, null);
    }

    public static void sortByStart(List<TextMetaData> metaDataList) {
        // TextMetaStartComparator puts larger starts first and null entries last.
        Collections.sort(metaDataList, new TextMetaStartComparator());
    }

    private static void addUrlMatches(List<TextMetaData> metaDataList, CharSequence text, Pattern pattern, Linkify.MatchFilter filter) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (filter == null || filter.acceptMatch(text, start, end)) {
                String url = m.group(0);
                int i = url.indexOf("://");
                if (i <= 0) {
                    url = "http://" + url;
                } else {
                    url = url.substring(0, i).toLowerCase(Locale.ENGLISH) + url.substring(i);
                }
                LinkMeta webMeta = new LinkMeta();
                webMeta.type = LinkType.WEB;
                webMeta.url = url;
                // The entry keeps the match offsets within text, has no user and is not
                // highlighted.
                metaDataList.add(new TextMetaData(start, end, webMeta, null, false));
            }
        }
    }
}
