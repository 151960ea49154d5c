package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.k;

/**
 * Headerless layout: a 1-bit presence set, then the string only when bit 0 is set. Read and write
 * must use the same width of 1.
 */
final class GetBuddyProfilePopupArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(f prot, TBase base) {
      GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
      k oprot = (k)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetBuddyMid())
        optionals.set(0);

      oprot.a(optionals, 1);
      if (struct.isSetBuddyMid())
        oprot.a(struct.buddyMid);
    }

  @Override
  public final void read(f prot, TBase base)
  {
    GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
    k iprot = (k)prot;
    // No validate call here, unlike the standard reader.
    BitSet incoming = iprot.b(1);
    if (incoming.get(0))
      struct.buddyMid = iprot.r();
  }
}
