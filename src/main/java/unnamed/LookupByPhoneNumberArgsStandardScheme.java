/*
 * Writes and reads LookupByPhoneNumberArgs field by field, tagging each value with its descriptor
 * so the reader can match it by id.
 */
package unnamed;

final class LookupByPhoneNumberArgsStandardScheme extends StandardScheme {
	private LookupByPhoneNumberArgsStandardScheme() {
	}

	LookupByPhoneNumberArgsStandardScheme(byte marker) {
		this();
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		LookupByPhoneNumberArgs args = (LookupByPhoneNumberArgs) struct;
		LookupByPhoneNumberArgs.validate();
		org.apache.thrift.protocol.TStruct structDesc = LookupByPhoneNumberArgs.STRUCT_DESC;
		oprot.a();
		// Unset fields are left out, and countryAreaCode is written before phoneNumber.
		if (args.countryAreaCode != null) {
			oprot.a(LookupByPhoneNumberArgs.COUNTRY_AREA_CODE_FIELD_DESC);
			oprot.a(args.countryAreaCode);
		}
		if (args.phoneNumber != null) {
			oprot.a(LookupByPhoneNumberArgs.PHONE_NUMBER_FIELD_DESC);
			oprot.a(args.phoneNumber);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
		LookupByPhoneNumberArgs args = (LookupByPhoneNumberArgs) struct;

		iprot.f();
		// Fields absent from the stream keep whatever value the object already had, and a repeated
		// id overwrites the earlier value.
		for (;;) {
			org.apache.thrift.protocol.TField schemeField = iprot.h();
			// field type 0 marks the end of the struct
			if (schemeField.b == 0) {
				break;
			}
			// Ids 2 and 3 are stored only when their type is 11; a wrong type or any other id is
			// passed to TProtocolUtil.a and not stored.
			switch (schemeField.c) {
			case 2:
				// field type 11 is a string
				if (schemeField.b == 11) {
					args.countryAreaCode = iprot.r();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
				}
				break;
			case 3:
				if (schemeField.b == 11) {
					args.phoneNumber = iprot.r();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
			}
		}
		iprot.g();

		LookupByPhoneNumberArgs.validate();
	}
}
