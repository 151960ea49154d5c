/*
 * Holds a numeric PIN as an int array together with its entry stage, renders it as text and
 * compares it against another array.
 */
package com.linecorp.linepay.activity.password;

public final class PinCode
    implements Cloneable
{
    /**
     * Null until setDigits runs, which asString, matchesDigits and copy all require.
     */
    private int digits[];
    public PasswordInputState state = PasswordInputState.NOT_SET;

    @Override
    protected final Object clone()
        throws CloneNotSupportedException
    {
        return copy();
    }

    protected final PinCode copy()
        throws CloneNotSupportedException
    {
        PinCode pincode = (PinCode)super.clone();
        // Cloned so that changing the copy's digits leaves the original untouched.
        pincode.digits = (int[])digits.clone();
        pincode.state = state;
        return pincode;
    }

    public final String asString()
    {
        // Each element is appended as decimal text, so {1,2,3} gives "123"; 7 is only the starting
        // capacity.
        StringBuffer stringbuffer = new StringBuffer(7);
        for(int i = 0; i < digits.length; i++)
            stringbuffer.append(digits[i]);

        return stringbuffer.toString();
    }

    /** The PIN as text, as the requests send it; the same as asString. */
    public final String getPassword()
    {
        return asString();
    }

    public final boolean matchesDigits(int ai[])
    {
        boolean flag = false;
        // Arrays of different lengths never match, e.g. {1,2} against {1,2,3} gives false.
        if(digits.length == ai.length)
        {
            for(int i = 0; i < ai.length; i++)
            {
                if(digits[i] != ai[i])
                    return flag;
            }

            flag = true;
        }
        return flag;
    }

    public final void setDigits(int ai[])
    {
        digits = (int[])ai.clone();
    }
}
