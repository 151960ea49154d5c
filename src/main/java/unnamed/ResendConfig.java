package unnamed;

import java.io.Serializable;

/**
 * The server's settings for resending messages that failed to send: the mode (0 off, 1 on when
 * the user turned it on, 2 on unless the user turned it off), how long a failed message stays
 * eligible, and how many retries it gets. The defaults are the resend manager's own.
 */
public class ResendConfig implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int resendMode = 2;
    public int timeoutSeconds = 3600;
    public int retryCount = 5;
}
