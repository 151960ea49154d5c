package com.linecorp.linekeep.uploadservice;

/**
 * Reported for a queued command that failed too often and was parked.
 */
public final class RetryLimitExceeded extends Exception
{
    public RetryLimitExceeded()
    {
        super("upload retry limit exceeded");
    }
}
