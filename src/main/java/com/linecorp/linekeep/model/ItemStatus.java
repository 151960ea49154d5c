package com.linecorp.linekeep.model;

import com.linecorp.linekeep.enums.ContentStatus;

/**
 * Upload state of a row in the Keep list: still going, done, or failed.
 */
public enum ItemStatus
{
    IN_PROGRESS,
    SUCCEEDED,
    FAILED;

    /** The row state for a stored content status. */
    public static ItemStatus fromContentStatus(ContentStatus status)
    {
        if (status == null) {
            return IN_PROGRESS;
        }
        switch (status) {
            case SUCCEEDED:
                return SUCCEEDED;
            case FAILED:
            case UPLOAD_FAILED:
                return FAILED;
            default:
                return IN_PROGRESS;
        }
    }
}
