package unnamed;

/**
 * Decides whether a run of text reads right to left.
 */
public interface MediaFilter
{
    boolean isRtl(CharSequence text, int start, int count);
}
