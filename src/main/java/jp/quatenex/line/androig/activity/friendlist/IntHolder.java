/*
 * Holds an int fixed at construction; subclasses add behavior around it.
 */
package jp.quatenex.line.androig.activity.friendlist;

public class IntHolder
{
    private int value;

    protected IntHolder(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return this.value;
    }
}
