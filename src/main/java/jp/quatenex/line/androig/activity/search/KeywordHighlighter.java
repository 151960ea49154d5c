package jp.quatenex.line.androig.activity.search;

import android.content.Context;

/**
 * Highlights the keyword a result was found for; see SearchHighlighter.
 */
public final class KeywordHighlighter
{
    private KeywordHighlighter()
    {
    }

    public static CharSequence highlight(Context context, CharSequence text, String keyword)
    {
        return SearchHighlighter.highlight(context, text, keyword);
    }

    /** The keyword as rows highlight it in their title: trimmed; null stays null. */
    public static String buildHighlight(String keyword)
    {
        return keyword != null ? keyword.trim() : null;
    }
}
