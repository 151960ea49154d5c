/*
 * A PostEvent that also carries an int index fixed at construction.
 */
package unnamed;

public final class PostEventWithIndex extends PostEvent
{
    private final int index;

    public PostEventWithIndex(int i, String s, String s1, int j)
    {
        super(i, s, s1);
        index = j;
    }

    public final int getIndex()
    {
        return index;
    }
}
