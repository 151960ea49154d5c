/*
 * Returns the text with a foreground color span over each match of the keyword. Matches are found
 * left to right by a linear scan, using case-insensitive region comparisons.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Marks every occurrence of the search keyword in a result's text, ignoring case.
 */
public final class SearchHighlighter
{
    /** Color of the matched part of a result. */
    static final int HIGHLIGHT_COLOR = 0xff00b900;

    private SearchHighlighter()
    {
    }

    public static CharSequence highlight(Context context, CharSequence text, String keyword)
    {
        // Null text comes back as an empty string. A text with no keyword comes back as it is,
        // with no spans added.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text != null ? text : "";
        }
        String plainText = text.toString();
        // The spannable is built from the original CharSequence, so spans already on a Spanned
        // text are kept under the new ones.
        SpannableString result = new SpannableString(text);
        int from = 0;
        int index;
        while ((index = indexOfIgnoreCase(plainText, keyword, from)) >= 0) {
            result.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), index, index + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The scan resumes just past each match, so matches never overlap. For example, "aa"
            // in "aAaa" is marked at 0 and 2, not at 1.
            from = index + keyword.length();
        }
        return result;
    }

    private static int indexOfIgnoreCase(String text, String keyword, int from)
    {
        // Only start positions where the whole keyword still fits are tried. For example, text
        // length 5 and keyword length 3 tries i = 0, 1 and 2, then returns -1.
        for (int i = from; i + keyword.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, keyword, 0, keyword.length())) {
                return i;
            }
        }
        return -1;
    }
}
