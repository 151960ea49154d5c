/*
 * Encodes CancelGroupInvitationResult as a 1-bit presence set followed, when the bit is on, by the
 * nested ServiceException written by its own write method. read mirrors this, using the same width
 * of 1.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class CancelGroupInvitationResultTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase struct)
  {
    CancelGroupInvitationResult struct1 = (CancelGroupInvitationResult)struct;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct1.isSetError()) {
      optionals.set(0);
    }
    // Width 1 must equal the readBitSet(1) in read; bit 0 set means an error follows.
    oprot.writeBitSet(optionals, 1);
    if (struct1.isSetError())
      struct1.error.write(oprot);
  }

  @Override
  public final void read(TProtocol prot, TBase struct) throws TProtocolException
  {
    CancelGroupInvitationResult struct2 = (CancelGroupInvitationResult)struct;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      // Created only when the bit is on; otherwise error stays as it was, null on a new instance.
      struct2.error = new ServiceException();
      struct2.error.read(iprot);
    }
  }

  private CancelGroupInvitationResultTupleScheme() {}

  CancelGroupInvitationResultTupleScheme(byte unused) {
    this();
  }
}
