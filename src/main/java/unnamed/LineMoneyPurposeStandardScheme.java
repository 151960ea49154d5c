/*
 * Encodes a LineMoneyPurpose as tagged fields, each with an id and a type byte, and decodes it
 * back. Writing emits only non-null fields, so a null field stays null on the reading side.
 * Reading loops over incoming fields until one whose b is 0 and passes any unknown or mistyped
 * field to TProtocolUtil.a.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class LineMoneyPurposeStandardScheme extends StandardScheme {
	@Override
	public final void a(TProtocol protocol,
			TBase base) {
		LineMoneyPurpose purpose = (LineMoneyPurpose) base;
		LineMoneyPurpose.validate();
		TStruct structDesc = LineMoneyPurpose.STRUCT_DESC;
		protocol.a();
		// A null field writes nothing at all, not even its header.
		if (purpose.purposeCode != null) {
			protocol.a(LineMoneyPurpose.PURPOSE_CODE_FIELD_DESC);
			protocol.a(purpose.purposeCode);
		}
		if (purpose.purposeDescription != null) {
			protocol.a(LineMoneyPurpose.PURPOSE_DESCRIPTION_FIELD_DESC);
			protocol.a(purpose.purposeDescription);
		}
		protocol.c();
		protocol.b();
	}

	@Override
	public final void b(TProtocol protocol,
			TBase base) {
		LineMoneyPurpose purpose = (LineMoneyPurpose) base;
		protocol.f();
		
		while (true) {
			TField field = protocol.h();
			if (field.b == 0)
				break;
			// Cases 1 and 2 match the ids in the two field descriptors; a repeated id overwrites
			// the earlier value.
			switch (field.c) {
			case 1:
				// A known id whose b is not 11 goes to TProtocolUtil.a and leaves the field
				// unchanged.
				if (field.b == 11) {
					purpose.purposeCode = protocol.r();
				} else
					TProtocolUtil.a(protocol, field.b);
				break;
			case 2:
				if (field.b == 11) {
					purpose.purposeDescription = protocol.r();
				} else
					TProtocolUtil.a(protocol, field.b);
				break;
			default:
				TProtocolUtil.a(protocol, field.b);
			}

		}
		protocol.g();

		LineMoneyPurpose.validate();
	}

}
