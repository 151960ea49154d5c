/*
 * Defines an IOException subtype with an optional detail message and no extra state.
 */
package unnamed;

import java.io.IOException;

public class StreamException
        extends IOException
{
    private static final long serialVersionUID = 1L;

    public StreamException()
    {
    }

    public StreamException(String detailMessage)
    {
        super(detailMessage);
    }
}
