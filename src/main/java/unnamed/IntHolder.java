/*
 * Holds one int fixed at construction, read through getValue.
 */
package unnamed;

public final class IntHolder
{
    private final int value;

    public IntHolder(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }
}
