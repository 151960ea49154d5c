package com.linecorp.linekeep.enums;

/**
 * The service a content was kept through; code is stored and sent to the server.
 */
public enum ServiceType
{
    UNDEFINED(0),
    KEEP(1);

    public final int code;

    ServiceType(int code)
    {
        this.code = code;
    }

    /** An unknown code gives UNDEFINED. */
    public static ServiceType fromCode(int code)
    {
        for (ServiceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNDEFINED;
    }
}
