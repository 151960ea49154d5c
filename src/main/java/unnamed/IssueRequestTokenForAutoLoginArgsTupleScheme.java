/*
 * Encodes the three strings as a three-bit presence set, with bit 0 for channelId, bit 1 for otpId
 * and bit 2 for redirectUrl, followed by each present string in bit order, and decodes in the same
 * sequence.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class IssueRequestTokenForAutoLoginArgsTupleScheme extends
		TupleScheme {
	private IssueRequestTokenForAutoLoginArgsTupleScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		BitSet bitSet = new BitSet();
		if (issueRequestTokenForAutoLoginArgs.isSetChannelId()) {
			bitSet.set(0);
		}
		if (issueRequestTokenForAutoLoginArgs.isSetOtpId()) {
			bitSet.set(1);
		}
		if (issueRequestTokenForAutoLoginArgs.isSetRedirectUrl()) {
			bitSet.set(2);
		}
		// Example: with channelId and redirectUrl set and otpId null the bits are {0, 2}; after
		// the set only channelId and then redirectUrl are passed on, and read takes them in that
		// order because bit 1 is off.
		tTupleProtocol.a(bitSet, 3);
		if (issueRequestTokenForAutoLoginArgs.isSetChannelId()) {
			tTupleProtocol.a(issueRequestTokenForAutoLoginArgs.channelId);
		}
		if (issueRequestTokenForAutoLoginArgs.isSetOtpId()) {
			tTupleProtocol.a(issueRequestTokenForAutoLoginArgs.otpId);
		}
		if (issueRequestTokenForAutoLoginArgs.isSetRedirectUrl()) {
			tTupleProtocol.a(issueRequestTokenForAutoLoginArgs.redirectUrl);
		}
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) {
		IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		// The width 3 must match the writer, or the bits and the strings after them are read out
		// of step.
		BitSet bitSet = tTupleProtocol.b(3);
		if (bitSet.get(0)) {
			issueRequestTokenForAutoLoginArgs.channelId = tTupleProtocol.r();
		}
		if (bitSet.get(1)) {
			issueRequestTokenForAutoLoginArgs.otpId = tTupleProtocol.r();
		}
		if (bitSet.get(2)) {
			issueRequestTokenForAutoLoginArgs.redirectUrl = tTupleProtocol
					.r();
		}
	}

	IssueRequestTokenForAutoLoginArgsTupleScheme(byte ignored) {
		this();
	}
}
