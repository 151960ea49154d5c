/*
 * Encodes ChangeVerificationMethodArgs as a 2-bit presence set, then sessionId and method's int
 * value when present, in that order and with no headers. read takes the same width and order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class ChangeVerificationMethodArgsTupleScheme extends TupleScheme
{
  private ChangeVerificationMethodArgsTupleScheme() {}

  ChangeVerificationMethodArgsTupleScheme(byte unused) {
    this();
  }

  @Override
  public final void write(TProtocol prot, TBase struct)
  {
    ChangeVerificationMethodArgs struct1 = (ChangeVerificationMethodArgs)struct;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct1.isSetSessionId()) {
      optionals.set(0);
    }
    if (struct1.isSetMethod()) {
      optionals.set(1);
    }
    // Bit 0 is sessionId and bit 1 is method; for example, with only method set, bits {1} are
    // written and then the single int follows.
    oprot.writeBitSet(optionals, 2);
    if (struct1.isSetSessionId()) {
      oprot.a(struct1.sessionId);
    }
    if (struct1.isSetMethod())
      oprot.a(struct1.method.getValue());
  }

  @Override
  public final void read(TProtocol prot, TBase struct)
  {
    ChangeVerificationMethodArgs struct2 = (ChangeVerificationMethodArgs)struct;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // The width 2 must match the writer; a clear bit leaves that field null on a new instance.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct2.sessionId = iprot.r();
    }
    // The int is mapped back to a constant through findByValue, the inverse of getValue in write.
    if (incoming.get(1))
      struct2.method = VerificationMethod.findByValue(iprot.o());
  }
}
