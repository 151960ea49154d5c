/*
 * Compact tuple encoding of the result struct. A one-bit set flags whether the exception is
 * present, and the nested struct follows only when that bit is on.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UpdatePasswordLockResultTupleScheme extends TupleScheme {
	private UpdatePasswordLockResultTupleScheme() {
	}

	UpdatePasswordLockResultTupleScheme(byte ignored) {
		this();
	}

	public final void write(TProtocol prot, TBase struct) {
		UpdatePasswordLockResult struct2 = (UpdatePasswordLockResult) struct;
		TTupleProtocol oprot2 = (TTupleProtocol) prot;
		BitSet optionals2 = new BitSet();
		if (struct2.isSetException()) {
			optionals2.set(0);
		}

		// Writer and reader must both use a bit count of 1, or the nested struct is read from the
		// wrong place in the stream.
		oprot2.writeBitSet(optionals2, 1);
		if (struct2.isSetException()) {
			struct2.exception.write(oprot2);
		}

	}

	public final void read(TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		UpdatePasswordLockResult struct2 = (UpdatePasswordLockResult) struct;
		TTupleProtocol iprot2 = (TTupleProtocol) prot;
		BitSet incoming2 = iprot2.readBitSet(1);
		// A clear bit leaves exception untouched; a set bit allocates a fresh PayException and
		// fills it from the stream.
		if (incoming2.get(0)) {
			struct2.exception = new PayException();
			struct2.exception.read(iprot2);
		}

	}
}
