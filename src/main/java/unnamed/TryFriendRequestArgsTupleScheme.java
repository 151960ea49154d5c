/*
 * Encodes TryFriendRequestArgs compactly: first a 3-bit set marking which fields are non-null,
 * then only those values in id order, with no field headers. read must use the same width and
 * order as write, or the values shift.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class TryFriendRequestArgsTupleScheme extends TupleScheme {

  @Override
  public final void write(TProtocol prot, TBase struct) {
    TryFriendRequestArgs ts = (TryFriendRequestArgs) struct;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (ts.isSetMid()) {
      optionals.set(0);
    }
    if (ts.isSetMethod()) {
      optionals.set(1);
    }
    if (ts.isSetFriendRequestParams()) {
      optionals.set(2);
    }
    // Example: with mid and friendRequestParams set, bits 0 and 2 are raised, two strings follow,
    // and both sides skip the method slot.
    oprot.writeBitSet(optionals, 3);
    if (ts.isSetMid()) {
      oprot.writeString(ts.mid);
    }
    if (ts.isSetMethod()) {
      oprot.writeI32(ts.method.getValue());
    }
    if (ts.isSetFriendRequestParams()) {
      oprot.writeString(ts.friendRequestParams);
    }
  }

  @Override
  public final void read(TProtocol prot, TBase struct) {
    TryFriendRequestArgs ts = (TryFriendRequestArgs) struct;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      ts.mid = iprot.r();
    }
    if (incoming.get(1)) {
      ts.method =
          FriendRequestType.findByValue(iprot.o());
    }
    if (incoming.get(2)) {
      ts.friendRequestParams = iprot.r();
    }
  }
}
