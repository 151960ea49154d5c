package com.linecorp.linepay.util;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.R;

import unnamed.PayException;

/**
 * Text shown to the user for an error of a pay request. The server puts a displayable message
 * into a PayException; anything else gets the general error text.
 */
public final class ErrorMessageUtil
{
    private ErrorMessageUtil()
    {
    }

    public static String getErrorMessage(Context context, Throwable error)
    {
        if (error instanceof PayException) {
            String message = error.getMessage();
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        }
        return context.getString(R.string.pay_generalerror_common_message);
    }

    public static String getMessage(Context context, Throwable error)
    {
        return getErrorMessage(context, error);
    }
}
