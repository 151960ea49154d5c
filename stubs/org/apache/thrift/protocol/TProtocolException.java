/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

import unnamed.RequestException;

/**
 * Malformed or unexpected data on the wire. The byte argument only keeps the constructors apart.
 * It is a RequestException, the failure of one request, which is what callers that don't tell the
 * kinds apart catch.
 */
public class TProtocolException extends RequestException {
    public static final int UNKNOWN = 0;
    public static final int INVALID_DATA = 1;
    public static final int NEGATIVE_SIZE = 2;
    public static final int SIZE_LIMIT = 3;
    public static final int BAD_VERSION = 4;
    public static final int NOT_IMPLEMENTED = 5;
    public static final int DEPTH_LIMIT = 6;

    private static final long serialVersionUID = 1L;

    protected int type = UNKNOWN;

    private String message;

    public TProtocolException() {
        super();
    }

    public TProtocolException(String message) {
        super();
        this.message = message;
    }

    public TProtocolException(String message, byte unused) {
        this(message);
    }

    public TProtocolException(int type, String message) {
        this(message);
        this.type = type;
    }

    public TProtocolException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public int getType() {
        return type;
    }
}
