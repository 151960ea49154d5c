package jp.quatenex.line.androig.obs;

import java.io.FileNotFoundException;
import java.io.IOException;

import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.line.androig.obs.net.ObsResponseException;
import jp.quatenex.line.androig.obs.net.UnauthorizedObsException;
import jp.quatenex.line.androig.obs.net.UnsupportedException;

/**
 * Why an OBS transfer failed. Sent as an ordinal in broadcasts, so UNKNOWN stays first: a missing
 * extra maps to it.
 */
public enum FailureReason {
    UNKNOWN,
    CANCELED,
    UNAUTHORIZED,
    SERVER_ERROR,
    NOT_FOUND,
    UNSUPPORTED,
    NETWORK_ERROR;

    /** The reason for a failure, from the exception the transfer ended with (null: UNKNOWN). */
    public static FailureReason fromException(Exception e) {
        if (e instanceof AbortException) {
            return CANCELED;
        }
        if (e instanceof UnauthorizedObsException) {
            return UNAUTHORIZED;
        }
        if (e instanceof ObsResponseException) {
            return SERVER_ERROR;
        }
        if (e instanceof FileNotFoundException) {
            return NOT_FOUND;
        }
        if (e instanceof UnsupportedException) {
            return UNSUPPORTED;
        }
        if (e instanceof IOException) {
            return NETWORK_ERROR;
        }
        return UNKNOWN;
    }
}
