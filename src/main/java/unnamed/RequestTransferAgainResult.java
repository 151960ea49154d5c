/*
 * Carries the outcome of the request-again call: read keeps a PayException from field 1 and skips
 * everything else, and write hands that field to TransferWire.writeStruct before writing the stop
 * marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** The reply of requestTransferAgain: empty on success, the pay error (field 1) otherwise. */
public class RequestTransferAgainResult implements TBase {

    static final TStruct STRUCT_DESC = new TStruct("requestTransferAgain_result");

    public PayException exception;

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            // Only field 1 with b equal to 12 is read as a PayException; when it is absent,
            // exception keeps its earlier value.
            if (field.c == 1 && field.b == 12) {
                exception = new PayException();
                exception.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeStruct(oprot, "e", 1, exception);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
