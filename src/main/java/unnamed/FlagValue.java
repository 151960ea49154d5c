package unnamed;

/**
 * Only TRUE and FALSE exist, so instances can be compared by identity.
 */
public final class FlagValue
{
    public static final FlagValue FALSE = new FlagValue(false);
    public static final FlagValue TRUE = new FlagValue(true);

    private final boolean value;

    private FlagValue(final boolean v) {
        value = v;
    }
}
