/*
 * Collapses the twelve ContentStatus values into the five states a row's sync icon can show.
 */
package com.linecorp.linekeep.model;

import com.linecorp.linekeep.enums.ContentStatus;

/**
 * Upload state of one list row, as its sync icon shows it.
 */
public enum ItemStatus
{
    PENDING,
    PRE_PROCESSING,
    UPLOADING,
    SUCCEEDED,
    FAILED;

    public static ItemStatus fromContentStatus(ContentStatus status)
    {
        // A null status shows as pending, like any status not listed below.
        if (status == null) {
            return PENDING;
        }
        switch (status) {
            case SUCCEEDED:
            case DELETED:
                return SUCCEEDED;
            case FAILED:
            case UPLOAD_FAILED:
                return FAILED;
            case UPLOAD_IN_PROGRESS_BOX:
                return PRE_PROCESSING;
            case UPLOAD_IN_PROGRESS_SERVER:
                return UPLOADING;
            // NORMAL, UPDATE, UPLOAD_PRE_PROCESSING, UPLOAD_IN_PROGRESS_OBS, UPLOAD_PENDING and
            // UNDEFINED all end here.
            default:
                return PENDING;
        }
    }
}
