/*
 * A growable stack of ints. The array starts with 4 slots and doubles when full, and top indexes
 * the last pushed value.
 */
package unnamed;

public final class IntStack
{

    private int top;
    private int vector[];

    public IntStack()
    {
        top = -1;
        vector = new int[4];
    }

    /**
     * The caller must check that the stack holds a value: at top -1 this reads index -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop()
    {
        return vector[top--];
    }

    public final void push(int value)
    {
        // The array is full when top reaches length-1, so pushing a fifth value copies 4 slots
        // into a new array of 8.
        if(vector.length == 1 + top)
        {
            int vector1[] = new int[2 * vector.length];
            System.arraycopy(vector, 0, vector1, 0, vector.length);
            vector = vector1;
        }
        vector[++top] = value;
    }
    
    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("<ShortStack vector:[");
        for(int i = 0; i < vector.length; i++)
        {
            if(i != 0)
                stringbuilder.append(" ");
            // The whole array is printed, including unused slots. After pushing 5 and 7, the
            // output marks 7 as >>7<< and shows the two spare zeros.
            if(i == top)
                stringbuilder.append(">>");
            stringbuilder.append(vector[i]);
            if(i == top)
                stringbuilder.append("<<");
        }

        stringbuilder.append("]>");
        return stringbuilder.toString();
    }
}
