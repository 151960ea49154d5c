/*
 * Turns server error code strings into PayException objects and sorts exceptions into groups that
 * callers test: ended session, invalid transaction, password error and too-weak password. Each
 * test returns false for null and for any throwable that is not a PayException.
 */
package com.linecorp.linepay.util;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorCode;
import unnamed.PayException;

public final class PayErrorHelper {

	public static PayException createError(String errorcode, String message,
			Map<String, String> params) {
		int iError = 0;
		// A null or non-numeric code gives UNKNOWN_ERROR with null params, unlike the other paths.
		try {
			iError = Integer.valueOf(errorcode);
		} catch (Exception e) {
			return new PayException(ErrorCode.UNKNOWN_ERROR, message, null);
		}

		PayException error = null;
		// Code "0" leaves error null, so the caller gets null instead of an exception.
		if (iError != 0) {
			if (params == null) {
				// A missing map is replaced with an empty one, so every exception built below
				// carries a map.
				params = new HashMap<String, String>();
			}

			ErrorCode errcode = ErrorCode.findByValue(iError);
			if (errcode != null) {
				error = new PayException(errcode, message, params);
			} else {
				// Unknown codes from 1000 to 1999, such as 1500, become GENERAL_USER_ERROR;
				// others, such as 2500 or -3, become UNKNOWN_ERROR.
				if (1000 <= iError && iError < 2000) {
					error = new PayException(ErrorCode.GENERAL_USER_ERROR, message, params);
				} else {
					error = new PayException(ErrorCode.UNKNOWN_ERROR, message, params);
				}
			}
		}

		return error;
	}

	public static boolean isSessionEnded(Throwable e) {
		if (e != null && e instanceof PayException) {
			// Both codes also count as an invalid transaction in isInvalidTransaction.
			return ((PayException) e).errorCode == ErrorCode.OPERATION_FINISHED
					|| ((PayException) e).errorCode == ErrorCode.REQUEST_TOKEN_EXPIRED;
		} else {
			return false;
		}
	}

	public static boolean isInvalidTransaction(Throwable t) {
		if (t != null && t instanceof PayException) {
			PayException e = (PayException) t;
			return e.errorCode == ErrorCode.ACCOUNT_NOT_EXISTS
					|| e.errorCode == ErrorCode.ACCOUNT_INVALID_STATUS
					|| e.errorCode == ErrorCode.MERCHANT_NOT_EXISTS
					|| e.errorCode == ErrorCode.MERCHANT_INVALID_STATUS
					|| e.errorCode == ErrorCode.TRANSACTION_FINISHED
					|| e.errorCode == ErrorCode.PAYMENT_REQUEST_NOT_FOUND
					|| e.errorCode == ErrorCode.TRANSACTION_ALREADY_PROCESSED
					|| e.errorCode == ErrorCode.PAYMENT_NOT_AVAILABLE
					|| e.errorCode == ErrorCode.INVALID_PAYMENT_AMOUNT
					|| e.errorCode == ErrorCode.INSUFFICIENT_PAYMENT_AMOUNT
					|| e.errorCode == ErrorCode.REQUEST_TOKEN_EXPIRED
					|| e.errorCode == ErrorCode.OPERATION_FINISHED;
		} else {
			return false;
		}
	}

	public static boolean isPasswordError(Throwable t) {
		return t != null
				&& t instanceof PayException
				&& (((PayException) t).errorCode == ErrorCode.WRONG_PASSWORD
						|| ((PayException) t).errorCode == ErrorCode.TEMPORARY_PASSWORD_ERROR || ((PayException) t).errorCode == ErrorCode.MISSING_PARAMETERS);
	}

	public static boolean isTooWeakPassword(Throwable t) {
		return t != null && t instanceof PayException
				&& (((PayException) t).errorCode == ErrorCode.TOO_WEAK_PASSWORD);
	}
}
