package com.linecorp.linekeep.util;

/**
 * A function from one value to a result (a touch event to "handled", a row to its label).
 * Implementations override one of the two names; the other forwards to it.
 */
public interface TouchResultCallback<A, R>
{
    default R apply(A value)
    {
        return convert(value);
    }

    default R convert(A value)
    {
        return apply(value);
    }
}
