/*
 * Collects name and value pairs in insertion order and renders them as a URL query string. Every
 * add, append and put variant appends to one list; nothing is ever replaced, so adding the same
 * name twice yields two pairs. The appendIfValid and optional put variants drop negative numbers
 * or null and empty values before adding. toQueryString joins the list and URL-encodes the values.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class QueryParams implements QueryStringable
{
    /**
     * The only state; the order of insertion is the order in the output.
     */
    private final ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

    public final void add(String paramString, int paramInt)
    {
        this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramInt)));
    }

    public final void add(String paramString, long paramLong)
    {
        this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramLong)));
    }

    /**
     * A null value throws NullPointerException from toString. appendIfValid is the variant that
     * skips null.
     */
    public final void add(String paramString, Object paramObject)
    {
        this.params.add(new BasicNameValuePair(paramString, paramObject.toString()));
    }

    /**
     * Chained form of add: it returns this, so several pairs can be added in one expression.
     */
    public final QueryParams append(String paramString, int paramInt)
    {
        this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramInt)));
        return this;
    }

    public final QueryParams appendIfValid(String paramString, int paramInt)
    {
        // Zero is kept and only values below zero are skipped; for example, appendIfValid("page",
        // -1) adds nothing.
        if (paramInt >= 0)
            this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramInt)));
        return this;
    }

    public final QueryParams append(String paramString, long paramLong)
    {
        this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramLong)));
        return this;
    }

    public final QueryParams appendIfValid(String paramString, long paramLong)
    {
        if (0L <= paramLong)
            this.params.add(new BasicNameValuePair(paramString, String.valueOf(paramLong)));
        return this;
    }

    public final QueryParams append(String paramString, Object paramObject)
    {
        this.params.add(new BasicNameValuePair(paramString, paramObject.toString()));
        return this;
    }

    public final QueryParams appendIfValid(String paramString, Object paramObject)
    {
        if (paramObject != null)
        {
            String str = paramObject.toString();
            // Both a null object and one whose toString is empty are skipped, so a StringBuilder
            // holding no text adds nothing.
            if ((str != null) && (str.length() != 0))
                this.params.add(new BasicNameValuePair(paramString, str));
        }
        return this;
    }

    /** Same as append, for callers that build a request in one chain. */
    public final QueryParams put(String name, String value)
    {
        // Adds the value exactly as given, with no filtering.
        this.params.add(new BasicNameValuePair(name, value));
        return this;
    }

    public final QueryParams put(String name, int value)
    {
        return append(name, value);
    }

    /** Adds the pair only when the value is neither null nor empty. */
    public final QueryParams putOptional(String name, String value)
    {
        return appendIfValid(name, value);
    }

    /** Adds the pair only when the value is not negative. */
    public final QueryParams putOptional(String name, int value)
    {
        return appendIfValid(name, value);
    }

    /** Same as putOptional(String, String). */
    public final QueryParams putIfNotEmpty(String name, String value)
    {
        return putOptional(name, value);
    }

    /** Same as putOptional(String, int). */
    public final QueryParams putIfNonNegative(String name, int value)
    {
        return putOptional(name, value);
    }

    public final QueryParams put(String name, long value)
    {
        // Goes through put(String, String) and stores the decimal form, so 42L becomes "42".
        return put(name, String.valueOf(value));
    }

    /** Adds the pair only when the value is not negative (times, serial numbers). */
    public final QueryParams putIfNonNegative(String name, long value)
    {
        // Zero counts as non-negative and is added.
        return value >= 0L ? put(name, value) : this;
    }

    /** The query string, "?a=1&b=2", or "" when empty. */
    public final String build()
    {
        return toQueryString();
    }

    @Override
    public final String toQueryString()
    {
        String str;
        if (this.params.isEmpty())
        {
            str = "";
        }
        else
        {
            // The capacity guesses about 32 characters per pair; it only sizes the buffer.
            StringBuilder localStringBuilder = new StringBuilder(32 * this.params.size());
            boolean bool = true;
            for (NameValuePair localNameValuePair : this.params)
            {
                char c;
                // The first pair is prefixed by '?' and each later one by '&', so pairs (a,1) and
                // (b,2) give "?a=1&b=2". Only values pass through UrlCodec.encode; names are
                // appended unchanged.
                if (bool)
                    c = '?';
                else
                    c = '&';
                localStringBuilder.append(c).append(localNameValuePair.getName()).append('=').append(UrlCodec.encode(localNameValuePair.getValue()));
                bool = false;
            }
            str = localStringBuilder.toString();
        }
        return str;
    }

    @Override
    public final String toString()
    {
        StringBuilder localStringBuilder = new StringBuilder(128).append(getClass().getSimpleName());
        localStringBuilder.append("{paramList=[");
        for (NameValuePair localNameValuePair : this.params)
        {
            // The debug form shows raw, unencoded values, each followed by a comma including the
            // last, for example "QueryParams{paramList=[(a:1),]}".
            localStringBuilder.append('(').append(localNameValuePair.getName()).append(':').append(localNameValuePair.getValue()).append("),");
        }
        return localStringBuilder.append("]}").toString();
    }
}
