package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of one request on a connection: HTTP status, the result code it maps to, the
 * response headers (lower-case names) and body, or the error that ended it, and an attachment the
 * stream carries for its listener.
 */
public class HttpResult {

    private int statusCode;
    private ResultCode resultCode;
    private Map<String, String> headers = new HashMap<String, String>();
    private ByteSource body;
    private Throwable error;
    private Object attachment;

    public HttpResult() {
    }

    public HttpResult(Throwable error) {
        this.error = error;
        this.resultCode = ResultCode.FAILED;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The HTTP status; same as getStatusCode. */
    public int getResponseCode() {
        return statusCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<String, String>();
    }

    public ByteSource getBody() {
        return body;
    }

    public void setBody(ByteSource body) {
        this.body = body;
    }

    public void setContent(ByteSource content) {
        this.body = content;
    }

    /** The content-length header, or the body's length when there is none; -1 when neither is known. */
    public long getContentLength() {
        String length = headers.get("content-length");
        if (length != null) {
            try {
                return Long.parseLong(length.trim());
            } catch (NumberFormatException e) {
                // falls back to the body
            }
        }
        return body != null ? body.getLength() : -1L;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    /** No error, and a 2xx status or an OK/SUCCESS/NO_CONTENT result. */
    public boolean isSuccessful() {
        if (error != null) {
            return false;
        }
        if (resultCode == ResultCode.OK || resultCode == ResultCode.SUCCESS || resultCode == ResultCode.NO_CONTENT) {
            return true;
        }
        return statusCode >= 200 && statusCode < 300;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }
}
