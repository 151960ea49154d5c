/*
 * Encodes the args for the tuple protocol as a one-bit presence set, followed by buddyMid only
 * when that bit is set.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetBuddyProfilePopupArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
      GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit 0 marks buddyMid, and the width 1 passed here must match iprot.b(1) in read.
      BitSet optionals = new BitSet();
      if (struct.isSetBuddyMid())
        optionals.set(0);

      oprot.a(optionals, 1);
      if (struct.isSetBuddyMid())
        oprot.a(struct.buddyMid);
    }

  @Override
  public final void read(TProtocol prot, TBase base)
  {
    GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.b(1);
    // When the bit is clear, nothing more is read and buddyMid keeps whatever value it already
    // had.
    if (incoming.get(0))
      struct.buddyMid = iprot.r();
  }
}
