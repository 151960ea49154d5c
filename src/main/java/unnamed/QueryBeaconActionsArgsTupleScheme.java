/*
 * Encodes QueryBeaconActionsArgs for the tuple protocol as a four-bit presence mask, followed by
 * the bare values of the set fields, with no ids or type bytes. Because nothing on the wire names
 * the fields, read() depends on the bit positions and field order matching write().
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class QueryBeaconActionsArgsTupleScheme extends TupleScheme {

	private QueryBeaconActionsArgsTupleScheme() {
	}

	@Override
	public final void read(TProtocol prot, TBase struct) {
		QueryBeaconActionsArgs struct2 = (QueryBeaconActionsArgs)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		// Bit i stands for field id i+1: bit 0 is hwid, bit 1 secureMessage, bit 2 applicationType
		// and bit 3 applicationVersion.
		BitSet incoming = iprot.readBitSet(4);
		if (incoming.get(0)) {
			struct2.hwid = iprot.readBinary();
		}

		if (incoming.get(1)) {
			struct2.secureMessage = iprot.readBinary();
		}

		if (incoming.get(2)) {
			struct2.applicationType = ApplicationType.findByValue(iprot.readI32());
		}

		if (incoming.get(3)) {
			struct2.applicationVersion = iprot.readString();
		}
	}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		QueryBeaconActionsArgs struct2 = (QueryBeaconActionsArgs)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetHwid()) {
			optionals.set(0);
		}

		if (struct2.isSetSecureMessage()) {
			optionals.set(1);
		}

		if (struct2.isSetApplicationType()) {
			optionals.set(2);
		}

		if (struct2.isSetApplicationVersion()) {
			optionals.set(3);
		}

		// With only hwid and applicationVersion set, bits 0 and 3 are on. The output is then the
		// mask, the hwid bytes and the version string, in that order.
		oprot.writeBitSet(optionals, 4);
		if (struct2.isSetHwid()) {
			oprot.writeBinary(struct2.hwid);
		}

		if (struct2.isSetSecureMessage()) {
			oprot.writeBinary(struct2.secureMessage);
		}

		if (struct2.isSetApplicationType()) {
			oprot.writeI32(struct2.applicationType.getValue());
		}

		if (struct2.isSetApplicationVersion()) {
			oprot.writeString(struct2.applicationVersion);
		}

	}

	// Used by the scheme factory.
	QueryBeaconActionsArgsTupleScheme(byte x0) {
		this();
	}
}
