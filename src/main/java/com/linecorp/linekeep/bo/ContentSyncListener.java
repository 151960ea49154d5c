package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;

/**
 * Told how the upload of a kept content goes: started, progress in bytes, failed.
 */
public interface ContentSyncListener
{
    void onContentStarted(SyncEventType type, KeepContentDTO target);

    void onContentProgress(SyncEventType type, KeepContentDTO target, long intermediate, long total);

    void onContentFailed(SyncEventType type, KeepContentDTO target, Exception error);
}
