/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

import unnamed.TException;

/** Malformed or unexpected data on the wire. The byte argument only keeps the constructors apart. */
public class TProtocolException extends TException {
    public static final int UNKNOWN = 0;
    public static final int INVALID_DATA = 1;
    public static final int NEGATIVE_SIZE = 2;
    public static final int SIZE_LIMIT = 3;
    public static final int BAD_VERSION = 4;
    public static final int NOT_IMPLEMENTED = 5;
    public static final int DEPTH_LIMIT = 6;

    private static final long serialVersionUID = 1L;

    protected int type = UNKNOWN;

    public TProtocolException() {
        super();
    }

    public TProtocolException(String message) {
        super(message);
    }

    public TProtocolException(String message, byte unused) {
        super(message);
    }

    public TProtocolException(int type, String message) {
        super(message);
        this.type = type;
    }

    public TProtocolException(Throwable cause) {
        super(cause);
    }

    public int getType() {
        return type;
    }
}
