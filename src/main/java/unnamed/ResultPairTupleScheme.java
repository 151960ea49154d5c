/*
 * Writes LookupByPhoneNumberResult as a 2-bit presence bitset followed by the set values, and
 * reads them back in the same order, without headers or validate calls.
 */
package unnamed;

import java.util.BitSet;

final class ResultPairTupleScheme extends TupleScheme {

	private ResultPairTupleScheme() {
	}

	ResultPairTupleScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) {
		final LookupByPhoneNumberResult lookupbyphonenumberresult = (LookupByPhoneNumberResult) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Bit 0 marks success and bit 1 marks exception. With both set the bitset is {0, 1}, and
		// the ResultItem3 is written before the ServiceException.
		final BitSet bitset = new BitSet();
		if (lookupbyphonenumberresult.isSetSuccess()) {
			bitset.set(0);
		}
		if (lookupbyphonenumberresult.isSetException()) {
			bitset.set(1);
		}
		tupleProtocol.a(bitset, 2);
		if (lookupbyphonenumberresult.isSetSuccess()) {
			lookupbyphonenumberresult.success.b(tupleProtocol);
		}
		if (lookupbyphonenumberresult.isSetException()) {
			lookupbyphonenumberresult.exception.b(tupleProtocol);
		}
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol prot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupByPhoneNumberResult lookupbyphonenumberresult = (LookupByPhoneNumberResult) struct;
		final org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The width of 2 and the bit order must match the writer, or values land in the wrong
		// fields.
		final BitSet bitset = tupleProtocol.b(2);
		if (bitset.get(0)) {
			lookupbyphonenumberresult.success = new ResultItem3();
			lookupbyphonenumberresult.success.a(tupleProtocol);
		}
		if (bitset.get(1)) {
			lookupbyphonenumberresult.exception = new ServiceException();
			lookupbyphonenumberresult.exception.a(tupleProtocol);
		}
	}

}
