/*
 * Tuple codec for SendChatRemovedArgs: a four-bit presence set, then each present value in fixed
 * order. Unlike the standard writer, messageId and type are sent here only when marked set.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SendMessageArgsTupleScheme extends TupleScheme {
    SendMessageArgsTupleScheme() {
    }

    @Override
    public final void write(TProtocol prot, TBase struct2) {
        SendChatRemovedArgs struct = (SendChatRemovedArgs) struct2;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetMessageId()) {
            optionals.set(0);
        }
        if (struct.isSetChatId()) {
            optionals.set(1);
        }
        if (struct.isSetUserId()) {
            optionals.set(2);
        }
        if (struct.isSetType()) {
            optionals.set(3);
        }
        // The bits run in the order messageId, chatId, userId, type. For example, with messageId
        // and userId set, bits 0 and 2 are on, and an i32 and then a string follow.
        oprot.writeBitSet(optionals, 4);
        if (struct.isSetMessageId()) {
            oprot.writeI32(struct.messageId);
        }
        if (struct.isSetChatId()) {
            oprot.writeString(struct.chatId);
        }
        if (struct.isSetUserId()) {
            oprot.writeString(struct.userId);
        }
        if (struct.isSetType()) {
            oprot.writeByte(struct.type);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct2) {
        SendChatRemovedArgs struct = (SendChatRemovedArgs) struct2;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Exactly four bits must be read, and the values must be read in the writer's order; any
        // mismatch shifts every later value.
        BitSet incoming = iprot.readBitSet(4);
        if (incoming.get(0)) {
            struct.messageId = iprot.readI32();
            // Marks messageId as received, since the primitive alone cannot show presence.
            struct.setMessageIdIsSet();
        }
        if (incoming.get(1)) {
            struct.chatId = iprot.readString();
        }
        if (incoming.get(2)) {
            struct.userId = iprot.readString();
        }
        if (incoming.get(3)) {
            struct.type = iprot.readByte();
            struct.setTypeIsSet();
        }
    }
}
