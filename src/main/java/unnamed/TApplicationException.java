package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A failure reported by the Thrift layer itself rather than by the service: an unknown method, a
 * bad sequence id, or a result with neither value nor exception (MISSING_RESULT, 5). It travels as
 * a struct with message (1) and type (2). It is a RequestException, the failure of one request,
 * which is what callers that don't tell the kinds apart declare.
 */
public class TApplicationException extends RequestException {

    private static final long serialVersionUID = 1L;

    public static final int UNKNOWN = 0;
    public static final int UNKNOWN_METHOD = 1;
    public static final int INVALID_MESSAGE_TYPE = 2;
    public static final int WRONG_METHOD_NAME = 3;
    public static final int BAD_SEQUENCE_ID = 4;
    public static final int MISSING_RESULT = 5;
    public static final int INTERNAL_ERROR = 6;
    public static final int PROTOCOL_ERROR = 7;

    private static final TStruct STRUCT_DESC = new TStruct("TApplicationException");
    private static final TField MESSAGE_FIELD = new TField("message", TType.STRING, (short) 1);
    private static final TField TYPE_FIELD = new TField("type", TType.I32, (short) 2);

    protected int type = UNKNOWN;

    private String message;

    public TApplicationException() {
        super();
    }

    public TApplicationException(int type) {
        super();
        this.type = type;
    }

    public TApplicationException(int type, String message) {
        super();
        this.type = type;
        this.message = message;
    }

    public TApplicationException(String message) {
        super();
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    /** Reads a TApplicationException struct from the protocol. */
    public static TApplicationException read(TProtocol iprot) throws TProtocolException {
        String message = null;
        int type = UNKNOWN;
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == TType.STOP) {
                break;
            }
            if (field.c == 1 && field.b == TType.STRING) {
                message = iprot.readString();
            } else if (field.c == 2 && field.b == TType.I32) {
                type = iprot.readI32();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return new TApplicationException(type, message);
    }

    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (getMessage() != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD);
            oprot.writeString(getMessage());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TYPE_FIELD);
        oprot.writeI32(type);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
