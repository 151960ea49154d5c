package com.linecorp.linekeep.bo;

/**
 * Told when the local contents were reloaded from the server. Does nothing by default.
 */
public interface KeepSyncListener
{
    default void onContentsReloaded()
    {
    }
}
