/*
 * Tuple encoding of the getBuddyOnAir arguments: one presence bit, then the string only when that
 * bit is set.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetBuddyOnAirArgsTupleScheme
extends TupleScheme {
	@Override
	public final void write(TProtocol facade, TBase tBase) {
		GetBuddyOnAirArgs getBuddyOnAirArgs = (GetBuddyOnAirArgs) tBase;
		// A protocol that is not a TTupleProtocol fails this cast with ClassCastException.
		TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
		BitSet bs = new BitSet();
		if (getBuddyOnAirArgs.isSetBuddyMid()) {
			bs.set(0);
		}
		// The set is written with a width of 1 bit, and read must request the same width to stay
		// in step.
		tupleProtocol.writeBitSet(bs, 1);
		if (getBuddyOnAirArgs.isSetBuddyMid())
			tupleProtocol.writeString(getBuddyOnAirArgs.buddyMid);
	}

	@Override
	public final void read(TProtocol facade, TBase tBase) {
		GetBuddyOnAirArgs getBuddyOnAirArgs = (GetBuddyOnAirArgs) tBase;
		TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
		if (tupleProtocol.readBitSet(1).get(0))
			getBuddyOnAirArgs.buddyMid = tupleProtocol.readString();
	}

	private GetBuddyOnAirArgsTupleScheme() {
	}

	GetBuddyOnAirArgsTupleScheme(byte ignored) {
		this();
	}
}
