/*
 * IOException subtype with a fixed serial version, holding an optional message and no other state.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.IOException;

public class ObsIoException extends IOException
{
    private static final long serialVersionUID = 1L;

    public ObsIoException()
    {
        super();
    }

    public ObsIoException(String message)
    {
        super(message);
    }
}
