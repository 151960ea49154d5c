/*
 * A growable stack of longs that works like the int version. The 4-slot array doubles when full,
 * hasElements reports whether top is past -1, and toString prints every slot with the top one
 * marked.
 */
package unnamed;

public final class LongStack
{

    private int top;
    private long values[];

    public LongStack()
    {
        top = -1;
        values = new long[4];
    }

    public final long pop()
    {
        // Check hasElements first: popping when top is -1 reads index -1 and throws.
        return values[top--];
    }

    public final void push(long value)
    {
        // Full when top equals length-1; the old values are copied into an array twice as large
        // before storing.
        if(values.length == 1 + top)
        {
            long tmpVector[] = new long[2 * values.length];
            System.arraycopy(values, 0, tmpVector, 0, values.length);
            values = tmpVector;
        }
        values[++top] = value;
    }

    public final boolean hasElements()
    {
        return top != -1;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("<ShortStack vector:[");
        for(int i = 0; i < values.length; i++)
        {
            if(i != 0)
                stringbuilder.append(" ");
            if(i == top)
                stringbuilder.append(">>");
            stringbuilder.append(values[i]);
            if(i == top)
                stringbuilder.append("<<");
        }

        stringbuilder.append("]>");
        return stringbuilder.toString();
    }
}
