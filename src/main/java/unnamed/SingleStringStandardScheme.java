/*
 * Reads and writes the locale string of GetSuggestSettingsArgs as headed fields for the standard
 * scheme. Reading loops until a STOP header, stores the string for id 2 when its wire type is
 * STRING, and skips anything else. Writing emits the locale under LOCALE_FIELD_DESC only when it
 * is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

final class SingleStringStandardScheme extends StandardScheme {
	private SingleStringStandardScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	SingleStringStandardScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot,
			final TBase struct_) {
		GetSuggestSettingsArgs struct = (GetSuggestSettingsArgs) struct_;
		iprot.f();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			if (schemeField.type == TType.STOP) {
				break;
			}
			switch (schemeField.id) {
			// Only id 2 is recognized. Any other id, or id 2 with a non-string type, is skipped
			// and locale keeps its prior value.
			case 2:
				if (schemeField.type == TType.STRING) {
					struct.locale = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
		iprot.g();
		GetSuggestSettingsArgs.validate();
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot,
			final TBase struct_) {
		GetSuggestSettingsArgs struct = (GetSuggestSettingsArgs) struct_;
		GetSuggestSettingsArgs.validate();
		TStruct structDesc = GetSuggestSettingsArgs.STRUCT_DESC;
		oprot.a();
		if (struct.locale != null) {
			oprot.writeFieldBegin(GetSuggestSettingsArgs.LOCALE_FIELD_DESC);
			oprot.writeString(struct.locale);
		}
		oprot.c();
		oprot.b();
	}
}
