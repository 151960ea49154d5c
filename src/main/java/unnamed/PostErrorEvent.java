/*
 * Error report for an operation on a post, separate from PostEvent. It holds the event type, home
 * and post ids, footer and toast flags, a retryable flag, an error level and the throwable, all
 * fixed at construction.
 */
package unnamed;

public final class PostErrorEvent
{
    public final int errorLevel;
    private final String homeId;
    private final String postId;
    public final boolean retryable;
    public final boolean showErrorFooter;
    public final boolean mustShowErrorToast;
    public final Throwable throwable;
    public final int type;

    public PostErrorEvent(int i, String s, String s1, boolean flag, boolean flag1, boolean flag2, int j, Throwable throwable1)
    {
        type = i;
        homeId = s;
        postId = s1;
        showErrorFooter = flag;
        mustShowErrorToast = flag1;
        retryable = flag2;
        errorLevel = j;
        throwable = throwable1;
    }

    public final Exception getException()
    {
        // Only Exception subclasses are returned; an Error or a null throwable gives null.
        if (throwable != null && (throwable instanceof Exception))
        {
            return (Exception)throwable;
        } else
        {
            return null;
        }
    }

    public final boolean matches(String s, String s1)
    {
        // True only when both ids equal the given ones, compared with equals on this event's own
        // fields.
        return homeId.equals(s) && postId.equals(s1);
    }

    public final String toString()
    {
        return (new StringBuilder("PostErrorEvent [type=")).append(type).append(" ,showErrorFooter=").append(showErrorFooter).append(" ,mustShowErrorToast=").append(mustShowErrorToast).append(" ,throwable=").append(throwable).append(" ]").toString();
    }
}
