package unnamed;

/**
 * Only TRUE and FALSE exist, so instances can be compared by identity.
 */
public final class FlagValue
{
    public static final FlagValue FALSE = new FlagValue(false);
    public static final FlagValue TRUE = new FlagValue(true);

    /** Posted on the chat screen's bus when it turns to landscape (true) or portrait (false). */
    public static final FlagValue LANDSCAPE = TRUE;
    public static final FlagValue PORTRAIT = FALSE;

    private final boolean value;

    private FlagValue(final boolean v) {
        value = v;
    }
}
