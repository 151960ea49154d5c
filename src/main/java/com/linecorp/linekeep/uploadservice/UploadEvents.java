package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;

/**
 * Reports the outcome of queued uploads to the Keep screens.
 */
final class UploadEvents
{
    private UploadEvents()
    {
    }

    /**
     * The command of the service's queue was given up (retry limit reached, for example): the
     * listeners hear it as a cancelled upload, with the reason.
     */
    static void notifyFailure(KeepNetworkService service, SyncEventType type, KeepContentDTO content, Exception reason)
    {
        KeepContentBO.notifyUploadCancelled(type, content, reason);
    }
}
