/*
 * Tuple encoding of UnblockContactArgs: a 2-bit set for reqSeq and id, then only the present
 * values in that order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UnblockContactArgsTupleScheme extends TupleScheme {

  @Override
  public final void write(TProtocol prot, TBase struct) {
    UnblockContactArgs uc = (UnblockContactArgs) struct;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    // Unlike the standard scheme, this sends reqSeq only when its bit is set; a value that was
    // assigned but never marked is left out, and the reader does not mark it set.
    if (uc.isSetReqSeq()) {
      optionals.set(0);
    }
    if (uc.isSetId()) {
      optionals.set(1);
    }
    oprot.writeBitSet(optionals, 2);
    if (uc.isSetReqSeq()) {
      oprot.writeI32(uc.reqSeq);
    }
    if (uc.isSetId()) {
      oprot.writeString(uc.id);
    }
  }

  @Override
  public final void read(TProtocol prot, TBase struct) {
    UnblockContactArgs uc = (UnblockContactArgs) struct;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      uc.reqSeq = iprot.o();
      // Raising the bit lets compareTo and a later tuple write see the decoded value.
      uc.setReqSeqIsSet();
    }
    if (incoming.get(1)) {
      uc.id = iprot.r();
    }
  }
}
