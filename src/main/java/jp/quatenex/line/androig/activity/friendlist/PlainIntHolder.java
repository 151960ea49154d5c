/*
 * IntHolder variant that adds nothing to the stored value.
 */
package jp.quatenex.line.androig.activity.friendlist;

public final class PlainIntHolder extends IntHolder
{
    protected PlainIntHolder(int value)
    {
        super(value);
    }
}
