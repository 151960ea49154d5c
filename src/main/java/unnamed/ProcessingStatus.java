package unnamed;

/**
 * A status indicating whether a request is done being processed or not, and whether or not it needs enforced input from the user to be completed.
 */
public enum ProcessingStatus
{
    /**
     * No value was ever set.
     */
    NOT_SPECIFIED(0),
    /**
     * This request is not done being processed.
     */
    NOT_YET(1),
    /**
     * This request is done being processed.
     */
    DONE(3),
    /**
     * This request needs enforced input from the user to continue.
     */
    NEED_ENFORCED_INPUT(4);

    /**
     * Wire values skip 2, so fromValue(2) returns null.
     */
    private final int value;

    ProcessingStatus(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }

    /**
     * Inverse of getValue for every constant. Any unlisted number returns null, so callers must
     * check before use.
     */
    public static ProcessingStatus fromValue(int value)
    {
        switch (value)
        {
        case 0:
            return NOT_SPECIFIED;
        case 1:
            return NOT_YET;
        case 3:
            return DONE;
        case 4:
            return NEED_ENFORCED_INPUT;
        default:
            return null;
        }
    }
}
