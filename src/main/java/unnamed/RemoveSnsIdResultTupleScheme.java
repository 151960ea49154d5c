/*
 * Reads and writes a RemoveSnsIdResult in tuple form. A two-bit presence set comes first, bit 0
 * for success and bit 1 for the exception, followed by only the present values in that order. No
 * ids or types are sent, so both sides must use exactly this layout.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class RemoveSnsIdResultTupleScheme extends TupleScheme {

  private RemoveSnsIdResultTupleScheme() {}

  // the argument is unused
  RemoveSnsIdResultTupleScheme(byte unused) {
    this();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    RemoveSnsIdResult struct = (RemoveSnsIdResult) base;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    if (struct.isSetE()) {
      optionals.set(1);
    }
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
    if (struct.isSetE()) {
      struct.exception.b(oprot);
    }
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    RemoveSnsIdResult struct = (RemoveSnsIdResult) base;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    // With both bits set the reader takes a string and then a nested ServiceException; with
    // neither bit set it reads nothing more.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
    }
    if (incoming.get(1)) {
      struct.exception = new ServiceException();
      struct.exception.a(iprot);
    }
  }
}
