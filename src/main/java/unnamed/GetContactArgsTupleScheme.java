/*
 * Writes GetContactArgs as a one-bit presence set followed by the id when it is set, and reads it
 * back in the same order; both methods cast the protocol to TTupleProtocol, so any other protocol
 * type throws ClassCastException.
 */
package unnamed;

import java.util.BitSet;

final class GetContactArgsTupleScheme extends TupleScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
    GetContactArgs struct = (GetContactArgs) tBase;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetId()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetId()) {
      oprot.a(struct.id);
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
    GetContactArgs struct = (GetContactArgs) tBase;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.id = iprot.r();
    }
  }
}
