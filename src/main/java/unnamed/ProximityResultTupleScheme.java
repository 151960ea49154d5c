package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.g;
import org.apache.thrift.protocol.k;

/**
 * Tuple encoding for GenerateUserTicketResult: a presence bitset comes first, then each set field
 * in bit order. There are no per-field headers.
 */
final class ProximityResultTupleScheme extends TupleScheme {

	private ProximityResultTupleScheme() {
	}

	@Override
	public final void write(f protocol, TBase struct) {
		GenerateUserTicketResult generateUserTicketResult = (GenerateUserTicketResult) struct;
		k tupleProtocol = (k) protocol;
		// Bit 0 stands for success and bit 1 for error. Read tests the same two bits in the same
		// order, so both sides must change together.
		BitSet bitSet = new BitSet();
		if (generateUserTicketResult.isSetSuccess()) bitSet.set(0);
		if (generateUserTicketResult.isSetError()) bitSet.set(1);
		tupleProtocol.a(bitSet, 2);
		if (generateUserTicketResult.isSetSuccess()) generateUserTicketResult.success.write(tupleProtocol);
		if (generateUserTicketResult.isSetError()) generateUserTicketResult.error.write(tupleProtocol);
	}

	@Override
	public final void read(f protocol, TBase struct) throws g {
		GenerateUserTicketResult generateUserTicketResult = (GenerateUserTicketResult) struct;
		k tupleProtocol = (k) protocol;
		BitSet bitSet = tupleProtocol.b(2);
		if (bitSet.get(0)) {
			generateUserTicketResult.success = new UserTicket();
			generateUserTicketResult.success.read(tupleProtocol);
		}
		if (bitSet.get(1)) {
			generateUserTicketResult.error = new ServiceException();
			generateUserTicketResult.error.read(tupleProtocol);
		}
	}

	ProximityResultTupleScheme(byte b) {
		this();
	}
}
