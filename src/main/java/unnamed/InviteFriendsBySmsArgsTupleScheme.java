/*
 * Encodes InviteFriendsBySmsArgs for tuple protocols as a one-bit presence set. When bit 0 is set,
 * it is followed by the list size as an i32 and then each string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;

final class InviteFriendsBySmsArgsTupleScheme extends TupleScheme {
	private InviteFriendsBySmsArgsTupleScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsArgsTupleScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public void read(final TProtocol prot, final TBase struct_) {
		InviteFriendsBySmsArgs struct = (InviteFriendsBySmsArgs) struct_;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			// No element type is on the wire, so the TList is rebuilt with STRING and the count
			// read here. Both sides must keep this layout.
			TList list = new TList(TType.STRING,
					iprot.readI32());
			struct.phoneNumberList = new ArrayList<String>(list.size);
			for (int i = 0; i < list.size; ++i) {
				String elem;
				elem = iprot.readString();
				struct.phoneNumberList.add(elem);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void write(final TProtocol prot, final TBase struct_) {
		InviteFriendsBySmsArgs struct = (InviteFriendsBySmsArgs) struct_;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetPhoneNumberList()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetPhoneNumberList()) {
			// Example: a two-element list writes bit 0, the count 2, then two strings. An empty
			// list writes bit 0 and 0, so the reader gets an empty list, not null.
			oprot.writeI32(struct.phoneNumberList.size());
			for (String phoneNumber : struct.phoneNumberList) {
				oprot.writeString(phoneNumber);
			}
		}
	}
}
