/*
 * Encodes IssueOtpArgs as a one-bit presence set followed by channelId when that bit is on, and
 * decodes in the same order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class IssueOtpArgsTupleScheme extends TupleScheme {
	private IssueOtpArgsTupleScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueOtpArgs issueOtpArgs = (IssueOtpArgs) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		BitSet bitSet = new BitSet();
		if (issueOtpArgs.isSetChannelId()) {
			bitSet.set(0);
		}
		// The width 1 must equal the width that read passes to b, or the bits and the string after
		// them fall out of step.
		tTupleProtocol.a(bitSet, 1);
		if (issueOtpArgs.isSetChannelId()) {
			tTupleProtocol.a(issueOtpArgs.channelId);
		}
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) {
		IssueOtpArgs issueOtpArgs = (IssueOtpArgs) tBase;
		TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
		BitSet bitSet = tTupleProtocol.b(1);
		if (bitSet.get(0)) {
			issueOtpArgs.channelId = tTupleProtocol.r();
		}
	}

	IssueOtpArgsTupleScheme(byte ignored) {
		this();
	}
}
