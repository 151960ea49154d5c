/*
 * Standard field-tagged codec for SendEchoPushArgs. read loops over field headers, takes field 2
 * when it is a string, skips any other field, and ends at the stop marker. write emits field 2
 * only when text is non-null, then the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SendEchoPushArgsStandardScheme extends StandardScheme {
    SendEchoPushArgsStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase struct2) {
        SendEchoPushArgs struct = (SendEchoPushArgs) struct2;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Any type other than 0 is a real field; type 0 is the stop marker handled in the else
            // branch.
            if (schemeField.type != (byte) 0) {
                switch (schemeField.id) {
                    case (short) 2:
                        // Field 2 with a non-string type is skipped, and text keeps its prior
                        // value.
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // A repeated field 2 replaces the text read earlier.
                        struct.text = iprot.readString();
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
            } else {
                iprot.readStructEnd();
                SendEchoPushArgs.validate();
                return;
            }
        }
    }

    @Override
    public final void write(TProtocol oprot, TBase struct2) {
        SendEchoPushArgs struct = (SendEchoPushArgs) struct2;
        SendEchoPushArgs.validate();
        TStruct structDesc = SendEchoPushArgs.STRUCT_DESC;
        oprot.a();
        // Null text writes nothing, so the reader's text stays null.
        if (struct.text != null) {
            oprot.writeFieldBegin(SendEchoPushArgs.TEXT_FIELD_DESC);
            oprot.writeString(struct.text);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
