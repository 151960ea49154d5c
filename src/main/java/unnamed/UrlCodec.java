/*
 * Wraps URLEncoder and URLDecoder in UTF-8 so callers need not catch UnsupportedEncodingException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * UTF-8 URL encoding of query values without the checked exception.
 */
public final class UrlCodec
{
    private UrlCodec()
    {
    }

    /** A null value encodes to "". */
    public static String encode(String value)
    {
        if (value == null)
        {
            return "";
        }
        try
        {
            // Form encoding: "a b&c" becomes "a+b%26c", and decode turns that back into "a b&c".
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform must support UTF-8, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String value)
    {
        if (value == null)
        {
            // Null decodes to "", the same as encode.
            return "";
        }
        try
        {
            return URLDecoder.decode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
