package unnamed;

/**
 * A MediaFilter that asks its rule for the direction of the text and falls back to isEnabled()
 * (the default direction, true for right to left) when the rule finds no strong character or
 * there is no rule.
 */
abstract class PayActionChecker implements MediaFilter
{
    private final IndexFinder rule;

    PayActionChecker(IndexFinder rule)
    {
        this.rule = rule;
    }

    /** The direction used when the text itself does not decide: true for right to left. */
    protected abstract boolean isEnabled();

    @Override
    public final boolean isRtl(CharSequence text, int start, int count)
    {
        if (text == null || start < 0 || count < 0 || text.length() - count < start)
        {
            throw new IllegalArgumentException();
        }
        if (rule == null)
        {
            return isEnabled();
        }
        // The rule answers 0 for right to left, 1 for left to right and 2 for undecided
        switch (rule.findIndex(text.subSequence(start, start + count), 0))
        {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isEnabled();
        }
    }
}
