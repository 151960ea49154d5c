package com.linecorp.linekeep.model;

/**
 * Upload state of a content row in the tag detail list.
 */
public enum KeepContentStatus
{
    IN_PROGRESS,
    SUCCEEDED,
    FAILED
}
