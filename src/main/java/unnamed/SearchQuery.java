package unnamed;

/**
 * One sticker suggestion search: the keyword typed at [start, end) of the input text, whether
 * it was typed (not pasted), the whole text, the end of the last sticker span before it, and
 * whether suggestions are on. Two queries are equal when all of these are.
 */
public final class SearchQuery
{
    private final String keyword;
    private final int start;
    private final int end;
    private final boolean typed;
    private final String text;
    private final int spanEnd;
    private final boolean suggestEnabled;

    public SearchQuery(String keyword, int start, int end, boolean typed, String text, int spanEnd, boolean suggestEnabled)
    {
        this.keyword = keyword;
        this.start = start;
        this.end = end;
        this.typed = typed;
        this.text = text;
        this.spanEnd = spanEnd;
        this.suggestEnabled = suggestEnabled;
    }

    public final String getKeyword()
    {
        return this.keyword;
    }

    public final int getStart()
    {
        return this.start;
    }

    public final int getEnd()
    {
        return this.end;
    }

    public final boolean isTyped()
    {
        return this.typed;
    }

    public final String getText()
    {
        return this.text;
    }

    public final int getSpanEnd()
    {
        return this.spanEnd;
    }

    public final boolean isSuggestEnabled()
    {
        return this.suggestEnabled;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SearchQuery))
        {
            return false;
        }
        SearchQuery other = (SearchQuery) o;
        return this.start == other.start && this.end == other.end && this.typed == other.typed
                && this.spanEnd == other.spanEnd && this.suggestEnabled == other.suggestEnabled
                && java.util.Objects.equals(this.keyword, other.keyword) && java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(this.keyword, this.start, this.end, this.typed, this.text, this.spanEnd, this.suggestEnabled);
    }

    @Override
    public String toString()
    {
        return "SearchQuery(keyword:" + this.keyword + ", " + this.start + "-" + this.end + ", typed:" + this.typed + ")";
    }
}
