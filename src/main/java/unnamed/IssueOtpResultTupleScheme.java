/*
 * Encodes IssueOtpResult as a two-bit presence set, bit 0 for success and bit 1 for exception,
 * followed by each present struct in bit order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class IssueOtpResultTupleScheme extends TupleScheme {
	private IssueOtpResultTupleScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueOtpResult issueOtpResult = (IssueOtpResult) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		BitSet bitSet = new BitSet();
		if (issueOtpResult.isSetSuccess()) {
			bitSet.set(0);
		}
		if (issueOtpResult.isSetE()) {
			bitSet.set(1);
		}
		// Example: with only exception set the bits are {1}; the set goes out with width 2
		// followed only by the exception struct, and read skips success because bit 0 is off.
		tTupleProtocol.a(bitSet, 2);
		if (issueOtpResult.isSetSuccess()) {
			issueOtpResult.success.write(tTupleProtocol);
		}
		if (issueOtpResult.isSetE()) {
			issueOtpResult.exception.write(tTupleProtocol);
		}
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) throws TProtocolException {
		IssueOtpResult issueOtpResult = (IssueOtpResult) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		BitSet bitSet = tTupleProtocol.b(2);
		// Nested structs are read through the same tuple protocol they were written with, and in
		// the same order.
		if (bitSet.get(0)) {
			issueOtpResult.success = new OtpInfo2();
			issueOtpResult.success.read(tTupleProtocol);
		}
		if (bitSet.get(1)) {
			issueOtpResult.exception = new ApiException2();
			issueOtpResult.exception.read(tTupleProtocol);
		}
	}

	IssueOtpResultTupleScheme(byte ignored) {
		this();
	}
}
