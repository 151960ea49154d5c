/*
 * A PostEvent with no extra data, marking success for a type, home and post.
 */
package unnamed;

public final class PostSuccessEvent extends PostEvent
{
    public PostSuccessEvent(int i, String s, String s1)
    {
        super(i, s, s1);
    }
}
