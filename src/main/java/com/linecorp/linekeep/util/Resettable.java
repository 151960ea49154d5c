package com.linecorp.linekeep.util;

/**
 * A keep component holding cached state that can be dropped, such as when the user changes.
 */
public interface Resettable
{
    /** Drops the cached state; settings the user chose are kept. */
    void resetState();

    /** Whether the component takes part in resets at the moment. */
    boolean isEnabled();
}
