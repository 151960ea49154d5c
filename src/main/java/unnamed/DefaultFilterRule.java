package unnamed;

/**
 * Direction rule: the first strong character from the index decides (0 right to left, 1 left to
 * right, 2 when there is none).
 */
final class DefaultFilterRule implements IndexFinder
{
    public static final DefaultFilterRule INSTANCE = new DefaultFilterRule();

    private DefaultFilterRule()
    {
    }

    @Override
    public int findIndex(CharSequence sequence, int index)
    {
        int state = 2;
        for (int i = index; i < sequence.length() && state == 2; i++)
        {
            state = MediaFilterConstants.directionalityState(Character.getDirectionality(sequence.charAt(i)));
        }
        return state;
    }
}
