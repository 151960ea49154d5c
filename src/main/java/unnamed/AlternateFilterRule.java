package unnamed;

/**
 * Direction rule: any right-to-left character (embedding and override marks included) makes the
 * text right to left (0); otherwise a left-to-right one makes it left to right (1), else 2.
 */
final class AlternateFilterRule implements IndexFinder
{
    public static final AlternateFilterRule INSTANCE = new AlternateFilterRule();

    private AlternateFilterRule()
    {
    }

    @Override
    public int findIndex(CharSequence sequence, int index)
    {
        boolean foundLtr = false;
        for (int i = index; i < sequence.length(); i++)
        {
            int state = MediaFilterConstants.directionalityOrEmbeddingState(Character.getDirectionality(sequence.charAt(i)));
            if (state == 0)
            {
                return 0;
            }
            if (state == 1)
            {
                foundLtr = true;
            }
        }
        return foundLtr ? 1 : 2;
    }
}
