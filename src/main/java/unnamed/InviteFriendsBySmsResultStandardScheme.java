/*
 * Reads and writes InviteFriendsBySmsResult as headed fields. Reading loops until a STOP header,
 * builds a ServiceException for id 1 when the type is STRUCT, and skips everything else. Writing
 * emits the exception only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

final class InviteFriendsBySmsResultStandardScheme
		extends StandardScheme {
	private InviteFriendsBySmsResultStandardScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsResultStandardScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot, final TBase struct_)
			throws TProtocolException {
		InviteFriendsBySmsResult struct = (InviteFriendsBySmsResult) struct_;
		iprot.f();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			if (schemeField.type == TType.STOP) {
				break;
			}
			// Skipping unknown ids and mismatched types lets the read continue past fields this
			// struct does not declare. A repeated id 1 replaces the earlier exception.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == TType.STRUCT) {
					struct.exception = new ServiceException();
					struct.exception.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		iprot.g();
		InviteFriendsBySmsResult.validate();
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot, final TBase struct_) {
		InviteFriendsBySmsResult struct = (InviteFriendsBySmsResult) struct_;
		InviteFriendsBySmsResult.validate();

		TStruct structDesc = InviteFriendsBySmsResult.STRUCT_DESC;
		oprot.a();
		// With no exception set, no field is written at all.
		if (struct.exception != null) {
			oprot.writeFieldBegin(InviteFriendsBySmsResult.EXCEPTION_FIELD_DESC);
			struct.exception.write(oprot);
		}
		oprot.c();
		oprot.b();
	}
}
