/*
 * Compact tuple encoding of the argument struct. A one-bit set flags whether entry is set, and the
 * bool follows only when that bit is on.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UpdatePasswordLockArgsTupleScheme extends TupleScheme {
	private UpdatePasswordLockArgsTupleScheme() {
	}

	UpdatePasswordLockArgsTupleScheme(byte ignored) {
		this();
	}

	public final void write(TProtocol prot, TBase struct) {
		UpdatePasswordLockArgs struct2 = (UpdatePasswordLockArgs) struct;
		TTupleProtocol oprot2 = (TTupleProtocol) prot;
		BitSet optionals2 = new BitSet();
		if (struct2.isSetEntry()) {
			optionals2.set(0);
		}

		// Writer and reader must both use a bit count of 1, or the fields that follow are read out
		// of step.
		oprot2.writeBitSet(optionals2, 1);
		if (struct2.isSetEntry()) {
			oprot2.writeBool(struct2.entry);
		}

	}

	public final void read(TProtocol prot, TBase struct) {
		UpdatePasswordLockArgs struct2 = (UpdatePasswordLockArgs) struct;
		TTupleProtocol iprot2 = (TTupleProtocol) prot;
		BitSet incoming2 = iprot2.readBitSet(1);
		// When the bit is clear, entry and its set flag keep whatever values they already had.
		if (incoming2.get(0)) {
			struct2.entry = iprot2.readBool();
			struct2.setEntryIsSet();
		}

	}
}
