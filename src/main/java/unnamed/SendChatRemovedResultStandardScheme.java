/*
 * Encodes and decodes SendChatRemovedResult with Thrift's field-tagged standard protocol. read
 * walks field headers until the stop marker, decodes field 1 as a nested ServiceException and
 * skips every other field. write emits field 1 only when response is non-null, then the stop
 * marker and struct end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SendChatRemovedResultStandardScheme extends StandardScheme {
    SendChatRemovedResultStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase struct2) throws TProtocolException {
        SendChatRemovedResult struct = (SendChatRemovedResult) struct2;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct.
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 1:
                    // A field 1 of any type other than struct is consumed and ignored rather than
                    // failing, and response keeps its prior value.
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // If field 1 appears twice, the later exception replaces the earlier one.
                    struct.response = new ServiceException();
                    struct.response.read(iprot);
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
        }
        iprot.readStructEnd();
        SendChatRemovedResult.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct2) {
        SendChatRemovedResult struct = (SendChatRemovedResult) struct2;
        SendChatRemovedResult.validate();
        TStruct structDesc = SendChatRemovedResult.STRUCT_DESC;
        oprot.a();
        // A null response writes no field at all, so a reader leaves its own response null.
        if (struct.response != null) {
            oprot.writeFieldBegin(SendChatRemovedResult.RESPONSE_FIELD_DESC);
            struct.response.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
