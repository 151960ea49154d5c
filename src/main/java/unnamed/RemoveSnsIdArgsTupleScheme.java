/*
 * Reads and writes a RemoveSnsIdArgs in tuple form. A one-bit presence set comes first, then the
 * snsIdType integer only when that bit is on. No field ids or types are sent, so writer and reader
 * must agree on the bit order and the set's width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class RemoveSnsIdArgsTupleScheme extends TupleScheme {
  private RemoveSnsIdArgsTupleScheme() {}

  // the argument is unused
  RemoveSnsIdArgsTupleScheme(byte unused) {
    this();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    RemoveSnsIdArgs struct = (RemoveSnsIdArgs) base;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSnsIdType()) {
      optionals.set(0);
    }
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSnsIdType()) {
      oprot.writeI32(struct.snsIdType.getValue());
    }
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    RemoveSnsIdArgs struct = (RemoveSnsIdArgs) base;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
    }
  }
}
