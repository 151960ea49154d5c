/*
 * IOException for a failed OBS response that keeps the HTTP status and the response headers, so
 * handlers can read both and derive a numeric error code.
 */
package jp.quatenex.line.androig.obs.net;

import java.io.IOException;
import java.util.Map;

import unnamed.DateUtils2;
import unnamed.MapUtils;

/**
 * Response Exceptionを詰める
 *
 */
public final class ObsResponseException extends IOException
{
    private static final long serialVersionUID = 1L;
    private final int responseCode;
    private final Map<String, String> headers;

    public ObsResponseException(String detailMessage, int responseCode, Map<String, String> headers)
    {
        super(detailMessage);
        this.responseCode = responseCode;
        this.headers = headers;
    }

    public final int getResponseCode()
    {
        return responseCode;
    }

    public final Map<String, String> getHeaders()
    {
        return headers;
    }

    /**
     * Reads the errorCode response header and parses it as an integer, with 0 as the fallback, so
     * "1234" gives 1234 and "abc" gives 0.
     */
    public final int getErrorCode() {
        String errorCodeStr = MapUtils.getOrDefault(headers, "errorCode", "");
        int errorCode = DateUtils2.parseIntOrDefault(errorCodeStr, 0/* default */);
        return errorCode;
    }
}
