/*
 * Tuple-form encoding of the getNewlyReleasedBuddyIds arguments: a one-bit presence mask, then the
 * country string only if that bit is set. Reading consumes the same sequence, so writer and reader
 * must keep this order. Both sides need a TTupleProtocol, or the cast fails with
 * ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetNewlyReleasedBuddyIdsArgsTupleScheme extends TupleScheme {

  private GetNewlyReleasedBuddyIdsArgsTupleScheme() {}

  GetNewlyReleasedBuddyIdsArgsTupleScheme(final byte marker) {
    this();
  }
	
	@Override
  public final void write(final TProtocol prot,
      final TBase base) {
    final GetNewlyReleasedBuddyIdsArgs struct = (GetNewlyReleasedBuddyIdsArgs) base;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    
    if (struct.isSetCountry()) {
      optionals.set(0);
    }
    
    oprot.writeBitSet(optionals, 1);
    
    if (struct.isSetCountry()) {
      oprot.writeString(struct.country);
    }
  }

  @Override
  public final void read(final TProtocol prot,
      final TBase base) {
    final GetNewlyReleasedBuddyIdsArgs struct = (GetNewlyReleasedBuddyIdsArgs) base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // When bit 0 is clear, country keeps whatever value the object already held.
    BitSet incoming = iprot.readBitSet(1);
    
    if (incoming.get(0)) {
      struct.country = iprot.readString();
    }
  }
}
