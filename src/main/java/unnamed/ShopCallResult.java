/*
 * Reads the reply of a shop call, filling a caller-supplied struct in place on success or building
 * a ServiceException for a thrown error. Any other field is skipped, and write emits whichever of
 * the two is held.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The reply of a shop call: the struct returned (field 0), read into the instance given, or the
 * ServiceException thrown (field 1).
 */
final class ShopCallResult<T extends TBase> implements TBase {
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final TField SERVICE_EXCEPTION_FIELD_DESC = new TField("serviceException", (byte) 12, (short) 1);

    private final T target;
    T success;
    ServiceException serviceException;

    ShopCallResult(T target) {
        this.target = target;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 0 && field.type == 12) {
                // The target is filled in place, so success and the object passed to the
                // constructor are the same instance; if the field appears twice, the second read
                // writes into it again.
                target.read(iprot);
                success = target;
            } else if (field.id == 1 && field.type == 12) {
                serviceException = new ServiceException();
                serviceException.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(new TStruct("result"));
        // success wins when both are set, so at most one field is written; with neither, an empty
        // struct is written.
        if (success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            success.write(oprot);
            oprot.writeFieldEnd();
        } else if (serviceException != null) {
            oprot.writeFieldBegin(SERVICE_EXCEPTION_FIELD_DESC);
            serviceException.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
