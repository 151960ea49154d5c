/*
 * Writes LookupNearbyArgs as a 4-bit presence bitset followed by the set values only, and reads
 * them back in the same order, without field headers or validate calls.
 */
package unnamed;

import java.util.BitSet;

final class LookupNearbyArgsTupleScheme extends TupleScheme {

	private LookupNearbyArgsTupleScheme() {
	}

	LookupNearbyArgsTupleScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) {
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The bit order is fixed: 0 countryAreaCode, 1 location, 2 category, 3 query. For example,
		// with only location and query set the bits are 1 and 3, and the values follow as location
		// then query.
		final BitSet bitset = new BitSet();
		if (lookupnearbyargs.isSetCountryAreaCode()) {
			bitset.set(0);
		}
		if (lookupnearbyargs.isSetLocation()) {
			bitset.set(1);
		}
		if (lookupnearbyargs.isSetCategory()) {
			bitset.set(2);
		}
		if (lookupnearbyargs.isSetQuery()) {
			bitset.set(3);
		}
		// The bitset, with width 4, precedes every value, and the reader asks for the same width.
		tupleProtocol.a(bitset, 4);
		if (lookupnearbyargs.isSetCountryAreaCode()) {
			tupleProtocol.a(lookupnearbyargs.countryAreaCode);
		}
		if (lookupnearbyargs.isSetLocation()) {
			lookupnearbyargs.location.b(tupleProtocol);
		}
		if (lookupnearbyargs.isSetCategory()) {
			tupleProtocol.a(lookupnearbyargs.category.getValue());
		}
		if (lookupnearbyargs.isSetQuery()) {
			tupleProtocol.a(lookupnearbyargs.query);
		}
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The reader must use the same width and test the bits in the same order that a writes
		// values, or later values land in the wrong fields.
		final BitSet bitset = tupleProtocol.b(4);
		if (bitset.get(0)) {
			lookupnearbyargs.countryAreaCode = tupleProtocol.r();
		}
		if (bitset.get(1)) {
			lookupnearbyargs.location = new Location2();
			lookupnearbyargs.location.a(tupleProtocol);
		}
		if (bitset.get(2)) {
			lookupnearbyargs.category = SpotCategory.findByValue(tupleProtocol.o());
		}
		if (bitset.get(3)) {
			lookupnearbyargs.query = tupleProtocol.r();
		}
	}

}
