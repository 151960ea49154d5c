/*
 * Tuple-protocol encoder for UpdatePasswordLockOptionalResult. write sends a one-bit presence set
 * and then the exception struct only when that bit is on, and read follows the same order, so both
 * sides must use a bit count of one.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class StructEntryTupleScheme extends TupleScheme {
	private StructEntryTupleScheme() {
	}

	StructEntryTupleScheme(byte ignored) {
		this();
	}

	public final void write(TProtocol prot, TBase struct) {
		UpdatePasswordLockOptionalResult struct2 = (UpdatePasswordLockOptionalResult) struct;
		TTupleProtocol oprot2 = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetException()) {
			optionals.set(0);
		}

		oprot2.writeBitSet(optionals, 1);
		if (struct2.isSetException()) {
			struct2.exception.write(oprot2);
		}

	}

	public final void read(TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		UpdatePasswordLockOptionalResult struct2 = (UpdatePasswordLockOptionalResult) struct;
		TTupleProtocol iprot2 = (TTupleProtocol) prot;
		// When the bit is clear, exception is left as it was and is not reset to null; when it is
		// set, a fresh PayException replaces any earlier one.
		if (iprot2.readBitSet(1).get(0)) {
			struct2.exception = new PayException();
			struct2.exception.read(iprot2);
		}

	}
}
