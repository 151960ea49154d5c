package com.linecorp.linekeep.util;

/**
 * A Keep service object held by the ServiceLocator: it can free what it holds, and tells
 * whether it may be kept for reuse.
 */
public interface KeepComponent
{
    void release();

    boolean isCacheable();
}
