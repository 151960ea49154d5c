/*
 * Base event for work on one post: an int type plus the home and post ids, fixed at construction,
 * and an exception a handler can attach later. Subclasses add their payload, and matches lets a
 * receiver pick the events for one home and post.
 */
package unnamed;

public class PostEvent
{
    /**
     * Null until setException; the only mutable field here.
     */
    private Exception exception;
    private final String homeId;
    private final String postId;
    private final int type;

    public PostEvent(int i, String s, String s1)
    {
        exception = null;
        type = i;
        homeId = s;
        postId = s1;
    }

    public final Exception getException()
    {
        return exception;
    }

    public final String getHomeId()
    {
        return homeId;
    }

    public final String getPostId()
    {
        return postId;
    }

    public final int getType()
    {
        return type;
    }

    /**
     * True only when both ids equal the given ones.
     */
    public final boolean matches(String s, String s1)
    {
        return homeId.equals(s) && postId.equals(s1);
    }

    public final void setException(Exception exception1)
    {
        exception = exception1;
    }

    public String toString()
    {
        return (new StringBuilder("[type=")).append(type).append(" ,homeId=").append(homeId).append(" ,postId=").append(postId).append(" ,exception=").append(exception).append(" ]").toString();
    }
}
