/*
 * Writes LookupNearbyResult as a 2-bit presence bitset followed by the set values only, and reads
 * them back in that order, with no field headers or validate calls.
 */
package unnamed;

import java.util.BitSet;

final class LookupNearbyResultTupleScheme extends TupleScheme {

	private LookupNearbyResultTupleScheme() {
	}

	LookupNearbyResultTupleScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) {
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Bit 0 is success and bit 1 is error. With only error set, the bitset is {1} and the
		// error struct is the only value that follows.
		final BitSet bitset = new BitSet();
		if (lookupnearbyresult.isSetSuccess()) {
			bitset.set(0);
		}
		if (lookupnearbyresult.isSetError()) {
			bitset.set(1);
		}
		tupleProtocol.a(bitset, 2);
		if (lookupnearbyresult.isSetSuccess()) {
			lookupnearbyresult.success.b(tupleProtocol);
		}
		if (lookupnearbyresult.isSetError()) {
			lookupnearbyresult.error.b(tupleProtocol);
		}
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Reads the same width of 2 and checks the bits in the writer's order; each set bit gets a
		// fresh struct that reads itself from the tuple protocol.
		final BitSet bitset = tupleProtocol.b(2);
		if (bitset.get(0)) {
			lookupnearbyresult.success = new LookupResult();
			lookupnearbyresult.success.a(tupleProtocol);
		}
		if (bitset.get(1)) {
			lookupnearbyresult.error = new ServiceException();
			lookupnearbyresult.error.a(tupleProtocol);
		}
	}

}
