/*
 * Writes and reads a GenerateUserTicketResult in tuple form: a two-bit presence set, then the
 * UserTicket success and the ServiceException error, each as a nested struct only when present.
 * Bit 0 is success and bit 1 is error, and both methods follow that order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class ProximityResultTupleScheme extends TupleScheme {

	private ProximityResultTupleScheme() {
	}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GenerateUserTicketResult generateUserTicketResult = (GenerateUserTicketResult) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = new BitSet();
		if (generateUserTicketResult.isSetSuccess()) bitSet.set(0);
		if (generateUserTicketResult.isSetError()) bitSet.set(1);
		// The 2 passed here must match the 2 given to b in read, so that both sides use the same
		// bit set width.
		tupleProtocol.a(bitSet, 2);
		if (generateUserTicketResult.isSetSuccess()) generateUserTicketResult.success.write(tupleProtocol);
		if (generateUserTicketResult.isSetError()) generateUserTicketResult.error.write(tupleProtocol);
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) throws TProtocolException {
		GenerateUserTicketResult generateUserTicketResult = (GenerateUserTicketResult) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = tupleProtocol.b(2);
		// Each present field gets a new object that reads itself from the same protocol; a clear
		// bit leaves the target's field untouched.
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
