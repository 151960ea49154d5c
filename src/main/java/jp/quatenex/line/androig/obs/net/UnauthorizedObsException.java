/*
 * IOException that ObsClient throws after an HTTP 401, so callers can tell authorization failures
 * apart from other I/O errors.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.IOException;

public class UnauthorizedObsException extends IOException
{
    private static final long serialVersionUID = 8412040508742816729L;

    public UnauthorizedObsException()
    {
        super();
    }

    public UnauthorizedObsException(String detailMessage)
    {
        super(detailMessage);
    }
}
