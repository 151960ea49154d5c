package com.linecorp.linekeep.uploadservice;

/**
 * The server work of an upload task, run through AbstractUploadTask.runCall.
 */
interface TaskCallable
{
    Object call() throws Exception;
}
