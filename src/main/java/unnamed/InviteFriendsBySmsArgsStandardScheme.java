/*
 * Reads and writes InviteFriendsBySmsArgs as headed fields for the standard scheme. The read loop
 * stops at a STOP header, builds the phone-number list for id 2 when the wire type is LIST, and
 * skips any other id or type. The write side emits the list header with STRING element type and
 * the list's size, then each string.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

final class InviteFriendsBySmsArgsStandardScheme extends StandardScheme {
	private InviteFriendsBySmsArgsStandardScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsArgsStandardScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot, final TBase struct_) {
		InviteFriendsBySmsArgs struct = (InviteFriendsBySmsArgs) struct_;
		iprot.f();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			if (schemeField.type == TType.STOP) {
				break;
			}
			switch (schemeField.id) {
			case 2:
				if (schemeField.type == TType.LIST) {
					TList list = iprot.readListBegin();
					// Sized from the wire count. A negative count makes the ArrayList constructor
					// throw IllegalArgumentException.
					struct.phoneNumberList = new ArrayList<String>(
							list.size);
					for (int i = 0; i < list.size; ++i) {
						String elem;
						elem = iprot.readString();
						struct.phoneNumberList.add(elem);
					}
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		iprot.g();
		InviteFriendsBySmsArgs.validate();
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot, final TBase struct_) {
		InviteFriendsBySmsArgs struct = (InviteFriendsBySmsArgs) struct_;
		InviteFriendsBySmsArgs.validate();

		TStruct structDesc = InviteFriendsBySmsArgs.STRUCT_DESC;
		oprot.a();
		// A null list is omitted. An empty list still gets a header with size 0.
		if (struct.phoneNumberList != null) {
			oprot.writeFieldBegin(InviteFriendsBySmsArgs.PHONE_NUMBER_LIST_FIELD_DESC);
			oprot.writeListBegin(new TList(TType.STRING, struct.phoneNumberList.size()));
			for (String phoneNumber : struct.phoneNumberList) {
				oprot.writeString(phoneNumber);
			}
		}
		oprot.c();
		oprot.b();
	}
}
