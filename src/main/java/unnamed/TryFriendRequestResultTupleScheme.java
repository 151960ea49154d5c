/*
 * Tuple encoding of TryFriendRequestResult: a 1-bit set telling whether success is present,
 * followed by the nested ServiceException only when it is.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class TryFriendRequestResultTupleScheme extends TupleScheme {

  @Override
  public final void write(TProtocol prot, TBase struct) {
    TryFriendRequestResult ts = (TryFriendRequestResult) struct;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (ts.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.writeBitSet(optionals, 1);
    if (ts.isSetSuccess()) {
      ts.success.write(oprot);
    }
  }

  @Override
  public final void read(TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
    TryFriendRequestResult ts = (TryFriendRequestResult) struct;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      // The nested ServiceException reads from the same protocol object that just read the bit
      // set.
      ts.success = new ServiceException();
      ts.success.read(iprot);
    }
  }
}
