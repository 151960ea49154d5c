/*
 * Reads and writes a GetSuggestSettingsResult field by field with headers, for protocols that
 * report the standard scheme. Reading loops over field headers until a STOP. It fills success for
 * id 0 and e for id 1 when the wire type is STRUCT, and skips everything else. Both directions
 * call validate on the struct.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

final class GetSuggestSettingsResultStandardScheme extends StandardScheme {
	private GetSuggestSettingsResultStandardScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	GetSuggestSettingsResultStandardScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot, final TBase struct_)
			throws TProtocolException {
		GetSuggestSettingsResult struct = (GetSuggestSettingsResult) struct_;
		iprot.f();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// Unknown ids and mismatched types are skipped rather than rejected, so extra fields
			// from a peer do not fail the read. A repeated id replaces the earlier value.
			if (schemeField.type == TType.STOP) {
				break;
			}
			switch (schemeField.id) {
			case 0:
				if (schemeField.type == TType.STRUCT) {
					struct.success = new SuggestSettings();
					struct.success.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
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
		struct.validate();
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot, final TBase struct_) {
		GetSuggestSettingsResult struct = (GetSuggestSettingsResult) struct_;
		struct.validate();

		TStruct structDesc = GetSuggestSettingsResult.STRUCT_DESC;
		oprot.a();
		// Null fields are left out entirely, so the reader leaves them null.
		if (struct.success != null) {
			oprot.writeFieldBegin(GetSuggestSettingsResult.SUCCESS_FIELD_DESC);
			struct.success.write(oprot);
		}
		if (struct.exception != null) {
			oprot.writeFieldBegin(GetSuggestSettingsResult.EXCEPTION_FIELD_DESC);
			struct.exception.write(oprot);
		}
		oprot.c();
		oprot.b();
	}
}
