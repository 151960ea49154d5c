/*
 * Encodes GetCommonDomainsArgs for the tuple protocol as a one-bit presence mask, followed by
 * lastSynced only when that bit is on.
 */
package unnamed;

import java.util.BitSet;

final class GetCommonDomainsArgsTupleScheme extends TupleScheme {
	private GetCommonDomainsArgsTupleScheme() {
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		GetCommonDomainsArgs struct2 = (GetCommonDomainsArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The width of 1 must match the writer; a clear bit leaves both lastSynced and its set bit
		// untouched.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct2.lastSynced = iprot.readI64();
			struct2.setLastSyncedIsSet();
		}

	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		GetCommonDomainsArgs struct2 = (GetCommonDomainsArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetLastSynced()) {
			optionals.set(0);
		}

		// Example: an instance never given a value writes an empty mask and no long, and the
		// reader keeps its own defaults.
		oprot.writeBitSet(optionals, 1);
		if (struct2.isSetLastSynced()) {
			oprot.writeI64(struct2.lastSynced);
		}

	}

	GetCommonDomainsArgsTupleScheme(byte b) {
		this();
	}
}
