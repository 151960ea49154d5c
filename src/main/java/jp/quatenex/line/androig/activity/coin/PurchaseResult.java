/*
 * Immutable, serializable value that only its two factories can build. A success carries
 * resultData with error code 0 and no message. A failure carries an error code and a message with
 * no resultData, and both kinds keep the callbackId. isSuccess tells which fields mean something.
 */
package jp.quatenex.line.androig.activity.coin;

import java.io.Serializable;

/**
 * Outcome of an item purchase, handed back to the channel page that asked for it (by
 * callbackId) in the result intent under "result".
 */
public final class PurchaseResult implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private final boolean success;
    private final String resultData;
    private final int errorCode;
    private final String message;
    private final String callbackId;

    /**
     * Private, so the only field combinations are the two built by success and failure.
     */
    private PurchaseResult(boolean success, String resultData, int errorCode, String message, String callbackId) {
        this.success = success;
        this.resultData = resultData;
        this.errorCode = errorCode;
        this.message = message;
        this.callbackId = callbackId;
    }

    public static PurchaseResult success(String resultData, String callbackId) {
        // Every success has error code 0, so a caller should check isSuccess instead of reading
        // the code alone.
        return new PurchaseResult(true, resultData, 0, null, callbackId);
    }

    public static PurchaseResult failure(int errorCode, String message, String callbackId) {
        return new PurchaseResult(false, null, errorCode, message, callbackId);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResultData() {
        return resultData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
