package com.linecorp.linekeep.uploadservice;

/**
 * One queued command being worked on by the upload queue.
 */
abstract class UploadTask
{
    /** Runs the command; the result tells the queue what to do with it. */
    public abstract UploadResult execute();

    /** The client id of the content the command is for. */
    public abstract String getClientId();

    /** Stops the work and frees what it holds (the queue is stopping or the content was cancelled). */
    protected abstract void onCleanup();
}
