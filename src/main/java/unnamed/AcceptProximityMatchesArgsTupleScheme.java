/*
 * Encodes the argument struct without field headers: a two-bit presence mask comes first, then the
 * present values in fixed order. The reader depends on the same mask width, bit layout and order
 * as the writer, with bit 0 for sessionId and bit 1 for ids. Any change to field order must be
 * made on both sides.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class AcceptProximityMatchesArgsTupleScheme extends TupleScheme {

	@Override
	public final void a(final TProtocol prot, final TBase base) {
		final AcceptProximityMatchesArgs struct = (AcceptProximityMatchesArgs) base;
		final TTupleProtocol oprot = (TTupleProtocol) prot;
		// With sessionId "s1" and ids null, only bit 0 is set, so only that string follows the
		// mask.
		final BitSet optionals = new BitSet();
		if (struct.isSetSessionId()) {
			optionals.set(0);
		}
		if (struct.isSetIds()) {
			optionals.set(1);
		}
		oprot.writeBitSet(optionals, 2);
		if (struct.isSetSessionId()) {
			oprot.writeString(struct.sessionId);
		}
		if (struct.isSetIds()) {
			// The element count goes ahead of the strings. The reader takes its count from
			// iprot.o() to know how many strings to read.
			oprot.a(struct.ids.size());
			for (final String id : struct.ids) {
				oprot.writeString(id);
			}
		}
	}

	@Override
	public final void b(final TProtocol prot, final TBase base) {
		final AcceptProximityMatchesArgs struct = (AcceptProximityMatchesArgs) base;
		final TTupleProtocol iprot = (TTupleProtocol) prot;
		// The width 2 must equal the width passed to writeBitSet, or the presence bits will not
		// line up.
		final BitSet incoming = iprot.b(2);
		if (incoming.get(0)) {
			struct.sessionId = iprot.r();
		}
		if (incoming.get(1)) {
			// b is the element count
			final TSet idSet = new TSet((byte) 11,
					iprot.o());
			// Sized the same way as in the standard reader: twice the count, with duplicates
			// collapsing.
			struct.ids = new HashSet<String>(2 * idSet.b);
			for (int index = 0; index < idSet.b; ++index) {
				final String element;
				element = iprot.r();
				struct.ids.add(element);
			}
		}
	}

}
