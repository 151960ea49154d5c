package com.linecorp.linekeep.uploadservice;

/**
 * Reported to upload listeners when the upload queue stopped before a content was sent.
 */
public final class QueueStoppedException extends Exception
{
    public QueueStoppedException()
    {
        super("upload queue stopped");
    }

    public QueueStoppedException(String message)
    {
        super(message);
    }
}
