package unnamed;

/**
 * A stack of shorts on a growing array; CompactWireProtocol keeps the last field id of each open
 * struct on it.
 */
public final class ShortStack
{

    private short[] vector;
    private int top;

    public ShortStack(int initialCapacity)
    {
        // top is the index of the last element, so -1 means empty.
        vector = new short[initialCapacity];
        top = -1;
    }

    public final short pop()
    {
        if (top < 0)
        {
            throw new IllegalStateException("ShortStack is empty");
        }
        return vector[top--];
    }

    public final void push(short value)
    {
        if (vector.length == top + 1)
        {
            short[] grown = new short[vector.length * 2];
            System.arraycopy(vector, 0, grown, 0, vector.length);
            vector = grown;
        }
        vector[++top] = value;
    }

    public final boolean hasElements()
    {
        return top >= 0;
    }
}
