package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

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
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text != null ? text : "";
        }
        String lowerText = text.toString().toLowerCase(Locale.getDefault());
        String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
        SpannableString result = new SpannableString(text);
        int from = 0;
        int index;
        while ((index = lowerText.indexOf(lowerKeyword, from)) >= 0) {
            result.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), index, index + lowerKeyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + lowerKeyword.length();
        }
        return result;
    }
}
