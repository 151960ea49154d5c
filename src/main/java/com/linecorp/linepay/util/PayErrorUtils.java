package com.linecorp.linepay.util;

import java.util.Map;

import unnamed.ErrorCode;
import unnamed.PayException;

/**
 * Turns an error answer of the pay web API (return code, message, details) into a PayException.
 */
public final class PayErrorUtils
{
    private PayErrorUtils()
    {
    }

    /** A code that is not a number or not a known error code counts as GENERAL_USER_ERROR. */
    public static PayException createError(String returnCode, String message, Map<String, String> details)
    {
        ErrorCode code = null;
        try {
            code = ErrorCode.findByValue(Integer.parseInt(returnCode.trim()));
        } catch (RuntimeException e) {
            // not a number
        }
        if (code == null) {
            code = ErrorCode.GENERAL_USER_ERROR;
        }
        return new PayException(code, message, details);
    }
}
