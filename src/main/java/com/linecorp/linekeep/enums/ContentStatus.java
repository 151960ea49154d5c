package com.linecorp.linekeep.enums;

/**
 * State of a kept content or item on its way to the server. code is stored in the database;
 * toString gives the code too, so a status can be compared with the stored column directly.
 */
public enum ContentStatus
{
    UNDEFINED(0),
    UPLOAD_PENDING(1),
    UPLOAD_IN_PROGRESS_BOX(2),
    UPLOAD_IN_PROGRESS_SERVER(3),
    UPLOAD_FAILED(4),
    SUCCEEDED(5),
    FAILED(6),
    DELETED(7),
    /** Stored on the server and unchanged since. */
    NORMAL(8),
    /** Stored on the server and changed there since. */
    UPDATE(9),
    /** Being prepared on the device (e.g. transcoded) before upload. */
    UPLOAD_PRE_PROCESSING(10),
    /** Its file is being sent to the object storage. */
    UPLOAD_IN_PROGRESS_OBS(11);

    public final int code;
    /** Same as code. */
    public final int value;

    ContentStatus(int code)
    {
        this.code = code;
        this.value = code;
    }

    /** An unknown code gives UNDEFINED. */
    public static ContentStatus fromCode(int code)
    {
        for (ContentStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNDEFINED;
    }

    @Override
    public String toString()
    {
        return Integer.toString(code);
    }
}
