/*
 * Writes and reads the args struct in tuple form: a one-bit presence set, followed by sessionId
 * when it is present, with no field tags.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetAcceptedProximityMatchesArgsTupleScheme extends TupleScheme {

	private GetAcceptedProximityMatchesArgsTupleScheme() {}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesArgs matchesArgs = (GetAcceptedProximityMatchesArgs) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = new BitSet();
		// Bit 0 marks sessionId as present. read tests the same bit, so the bit position and the
		// field order must stay in step with it.
		if (matchesArgs.isSetSessionId()) bitSet.set(0);
		tupleProtocol.a(bitSet, 1);
		if (matchesArgs.isSetSessionId()) tupleProtocol.a(matchesArgs.sessionId);
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesArgs matchesArgs = (GetAcceptedProximityMatchesArgs) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		// When bit 0 is clear, sessionId keeps whatever value the target already held and is not
		// reset to null.
		if (tupleProtocol.b(1).get(0)) matchesArgs.sessionId = tupleProtocol.r();
	}

	GetAcceptedProximityMatchesArgsTupleScheme(byte b) {
		this();
	}
}
