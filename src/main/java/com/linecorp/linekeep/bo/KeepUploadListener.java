package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;

/**
 * Upload progress of a content. Every method does nothing by default; onUploadProgress forwards to
 * onUploadInProgress.
 */
public interface KeepUploadListener
{
    default void onUploadProgress(SyncEventType eventType, KeepContentDTO content, long sent, long total)
    {
        onUploadInProgress(eventType, content, sent, total);
    }

    default void onUploadInProgress(SyncEventType eventType, KeepContentDTO content, long sent, long total)
    {
    }

    default void onUploadCancelled(SyncEventType eventType, KeepContentDTO content, Exception reason)
    {
    }
}
