/*
 * Writes and reads UpdateProfileAttributeArgs in a positional form: a three-bit presence set,
 * followed by only the present fields in the fixed order reqSeq, attr, value.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UpdateProfileAttributeArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase tbase)
  {
    UpdateProfileAttributeArgs struct = (UpdateProfileAttributeArgs)tbase;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    // reqSeq counts only when its flag is set, so a value assigned without setReqSeqIsSet is left
    // out here.
    if (struct.isSetReqSeq()) {
      optionals.set(0);
    }
    if (struct.isSetAttr()) {
      optionals.set(1);
    }
    if (struct.isSetValue()) {
      optionals.set(2);
    }
    // Example: reqSeq flagged, attr null and value set give bits {0, 2}, then reqSeq and value are
    // written with nothing for attr; read must consume the fields in this same order.
    oprot.writeBitSet(optionals, 3);
    if (struct.isSetReqSeq()) {
      oprot.writeI32(struct.reqSeq);
    }
    if (struct.isSetAttr()) {
      oprot.writeI32(struct.attr.getValue());
    }
    if (struct.isSetValue())
      oprot.writeString(struct.value);
  }

  @Override
  public final void read(TProtocol prot, TBase tbase)
  {
    UpdateProfileAttributeArgs struct = (UpdateProfileAttributeArgs)tbase;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      struct.reqSeq = iprot.o();
      struct.setReqSeqIsSet();
    }
    if (incoming.get(1)) {
      struct.attr = ProfileAttribute.findByValue(iprot.o());
    }
    if (incoming.get(2))
      struct.value = iprot.r();
  }

  private UpdateProfileAttributeArgsTupleScheme() {  } 

  UpdateProfileAttributeArgsTupleScheme(byte ignored) {
    this();
  }
}
