/*
 * Standard field-tagged codec for SendContentReceiptResult. read loops over field headers, keeps
 * field 1 when it is a struct, skips all else, and stops at the stop marker. write emits field 1
 * only for a non-null response, then the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SendContentReceiptResultStandardScheme extends StandardScheme {
    SendContentReceiptResultStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase struct2) throws TProtocolException {
        SendContentReceiptResult struct = (SendContentReceiptResult) struct2;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                // On the stop marker (type 0), the struct is closed and validated before
                // returning.
                iprot.readStructEnd();
                SendContentReceiptResult.validate();
                return;
            } else if (schemeField.id != (short) 1 || schemeField.type != (byte) 12) {
                TProtocolUtil.skip(iprot, schemeField.type);
            } else {
                // A repeated field 1 overwrites the exception read before it.
                struct.response = new ServiceException();
                struct.response.read(iprot);
            }
        }
    }

    @Override
    public final void write(TProtocol oprot, TBase struct2) {
        SendContentReceiptResult struct = (SendContentReceiptResult) struct2;
        SendContentReceiptResult.validate();
        TStruct structDesc = SendContentReceiptResult.STRUCT_DESC;
        oprot.a();
        // With no response, no field is written, and a reader keeps response null.
        if (struct.response != null) {
            oprot.writeFieldBegin(SendContentReceiptResult.RESPONSE_FIELD_DESC);
            struct.response.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
