package com.linecorp.linekeep.opensrc.com.tonicartos.superslim;

/**
 * Section layout of the bundled sectioned-list code: a linear section, one row per line.
 */
public final class k
{
    /** Id of the linear section layout. */
    public static final int a = 1;

    private k()
    {
    }
}
