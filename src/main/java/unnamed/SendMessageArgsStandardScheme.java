/*
 * Standard field-tagged codec for SendChatRemovedArgs, which has four fields. write always emits
 * messageId and type, but emits chatId and userId only when they are non-null. read takes ids 1 to
 * 4 (i32, string, string, byte), skips mismatched or unknown fields, and stops at the stop marker.
 * Because messageId and type are primitives, read records their presence through setter calls
 * instead of null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SendMessageArgsStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase struct2) {
        SendChatRemovedArgs struct = (SendChatRemovedArgs) struct2;
        SendChatRemovedArgs.validate();
        TStruct structDesc = SendChatRemovedArgs.STRUCT_DESC;
        oprot.a();
        // messageId and type are primitives with no null state, so they are written
        // unconditionally, even if they were never set.
        oprot.writeFieldBegin(SendChatRemovedArgs.MESSAGE_ID_FIELD_DESC);
        oprot.writeI32(struct.messageId);
        // The string fields are written only when non-null, so an absent chatId or userId leaves
        // no trace on the wire.
        if (struct.chatId != null) {
            oprot.writeFieldBegin(SendChatRemovedArgs.CHAT_ID_FIELD_DESC);
            oprot.writeString(struct.chatId);
        }
        if (struct.userId != null) {
            oprot.writeFieldBegin(SendChatRemovedArgs.USER_ID_FIELD_DESC);
            oprot.writeString(struct.userId);
        }
        oprot.writeFieldBegin(SendChatRemovedArgs.TYPE_FIELD_DESC);
        oprot.writeByte(struct.type);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct2) {
        SendChatRemovedArgs struct = (SendChatRemovedArgs) struct2;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 1:
                    // Type 8 is a 32-bit integer. A field 1 of another type is skipped, and
                    // messageId keeps its prior value.
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    struct.messageId = iprot.readI32();
                    // A primitive cannot show absence through null, so receipt is recorded
                    // separately for isSetMessageId.
                    struct.setMessageIdIsSet();
                    break;
                case (short) 2:
                    // Fields 2 and 3 must be strings (type 11); otherwise they are skipped.
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    struct.chatId = iprot.readString();
                    break;
                case (short) 3:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    struct.userId = iprot.readString();
                    break;
                case (short) 4:
                    // Type 3 is a single byte.
                    if (schemeField.type != (byte) 3) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    struct.type = iprot.readByte();
                    // Presence of the byte is recorded for isSetType, as for messageId.
                    struct.setTypeIsSet();
                    break;
                default:
                    // Unknown ids are consumed and ignored, so a message with extra fields still
                    // decodes.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
        }
        iprot.readStructEnd();
        SendChatRemovedArgs.validate();
    }
}
