/*
 * Writes and reads an InviteIntoRoomArgs in Thrift's tuple form: a three-bit presence set for
 * reqSeq, roomId and contactIds, then only the present values in that order, with no field ids or
 * types. Reader and writer must agree on bit order and width, because nothing on the wire labels
 * the values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Tuple encoding of InviteIntoRoomArgs: a bit set of the fields present, then their values in field order.
 */
final class InviteIntoRoomArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        InviteIntoRoomArgs struct = (InviteIntoRoomArgs) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 stands for reqSeq, bit 1 for roomId and bit 2 for contactIds; with only roomId
        // set, the bits are {1} and only the string follows.
        BitSet optionals = new BitSet();
        if (struct.isSetReqSeq()) {
            optionals.set(0);
        }
        if (struct.isSetRoomId()) {
            optionals.set(1);
        }
        if (struct.isSetContactIds()) {
            optionals.set(2);
        }
        oprot.writeBitSet(optionals, 3);
        if (optionals.get(0)) {
            oprot.writeI32(struct.reqSeq);
        }
        if (optionals.get(1)) {
            oprot.writeString(struct.roomId);
        }
        if (optionals.get(2)) {
            // The list goes out as its count followed by the strings, with no element-type header.
            oprot.writeI32(struct.contactIds.size());
            for (String _elem1 : struct.contactIds) {
                oprot.writeString(_elem1);
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        InviteIntoRoomArgs struct = (InviteIntoRoomArgs) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Three bits, matching the width written; the values are then taken in the same order.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0)) {
            struct.reqSeq = iprot.readI32();
            // reqSeq is read as a number, not a reference that could stay null, so after assigning
            // it the reader marks it present with a separate call; roomId and contactIds are only
            // assigned.
            struct.setReqSeqIsSet();
        }
        if (incoming.get(1)) {
            struct.roomId = iprot.readString();
        }
        if (incoming.get(2)) {
            // The element type is fixed as string (11), since the tuple form sends only the count.
            TList _h2 = new TList((byte) 11, iprot.readI32());
            struct.contactIds = new ArrayList<String>(_h2.b);
            for (int _i3 = 0; _i3 < _h2.b; ++_i3) {
                String _e4;
                _e4 = iprot.readString();
                struct.contactIds.add(_e4);
            }
        }
    }
}
