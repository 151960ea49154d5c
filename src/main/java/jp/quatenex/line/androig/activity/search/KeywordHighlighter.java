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

    /** The keyword itself, highlighted, for rows that show the keyword as their title. */
    public static CharSequence buildHighlight(String keyword)
    {
        return SearchHighlighter.highlight(null, keyword, keyword);
    }
}
