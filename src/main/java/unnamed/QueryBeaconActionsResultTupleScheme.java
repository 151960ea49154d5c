/*
 * Tuple-protocol codec for QueryBeaconActionsResult: a two-bit mask, with bit 0 for success and
 * bit 1 for the exception, followed by each present nested struct, which serializes itself on the
 * same protocol. read() must follow the same bit order as write().
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class QueryBeaconActionsResultTupleScheme extends TupleScheme {

	private QueryBeaconActionsResultTupleScheme() {
	}

	@Override
	public final void read(TProtocol prot, TBase struct) throws TProtocolException {
		QueryBeaconActionsResult struct2 = (QueryBeaconActionsResult)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			struct2.success = new BeaconActions();
			struct2.success.read(iprot);
		}

		if (incoming.get(1)) {
			struct2.exception = new ServiceException();
			struct2.exception.read(iprot);
		}
	}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		QueryBeaconActionsResult struct2 = (QueryBeaconActionsResult)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetSuccess()) {
			optionals.set(0);
		}

		if (struct2.isSetException()) {
			optionals.set(1);
		}

		// With only the exception set, the mask holds bit 1 alone, and just the ServiceException
		// follows it.
		oprot.writeBitSet(optionals, 2);
		if (struct2.isSetSuccess()) {
			struct2.success.write(oprot);
		}

		if (struct2.isSetException()) {
			struct2.exception.write(oprot);
		}

	}

	// Used by the scheme factory.
	QueryBeaconActionsResultTupleScheme(byte x0) {
		this();
	}
}
