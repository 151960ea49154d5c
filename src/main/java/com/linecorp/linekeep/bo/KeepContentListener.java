package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;

/**
 * Told by KeepContentBO about contents it stores, changes and fails on. Every method does nothing
 * by default.
 */
public interface KeepContentListener
{
    /** A content was stored locally and queued for upload. */
    default void onContentCreated(SyncEventType eventType, KeepContentDTO content)
    {
    }

    default void onContentChanged(KeepContentDTO content)
    {
    }

    default void onContentError(SyncEventType eventType, KeepContentDTO content, Exception error)
    {
        onContentError(content != null ? content.getClientId() : null, error);
    }

    default void onContentError(String clientId, Exception error)
    {
    }

    /** A failed content was queued again. */
    default void onContentRetried(KeepContentDTO content)
    {
    }
}
