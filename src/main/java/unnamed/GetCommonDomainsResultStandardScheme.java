/*
 * Reads and writes a GetCommonDomainsResult as tagged fields. The read loop takes field headers
 * until type 0, and the write emits only non-null fields, each under the descriptor from the
 * result class.
 */
package unnamed;

final class GetCommonDomainsResultStandardScheme extends StandardScheme {
	private GetCommonDomainsResultStandardScheme() {
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		GetCommonDomainsResult struct2 = (GetCommonDomainsResult) struct;
		iprot.f();

		while (true) {
			org.apache.thrift.protocol.TField schemeField;
			schemeField = iprot.readFieldBegin();
			// Type 0 ends the field list, and validate runs only once all fields are in.
			if (schemeField.type == 0) {
				iprot.g();
				struct2.validate();
				return;
			}

			// A known id is kept only when its type is 12, matching its descriptor. A wrong type
			// or an unknown id is skipped, and a repeated id overwrites the earlier value.
			switch (schemeField.id) {
			case 0:
				if (schemeField.type == 12) {
					struct2.success = new CommonDomains();
					struct2.success.read(iprot);
					continue;
				}
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				break;
			case 1:
				if (schemeField.type == 12) {
					struct2.error = new ApiException2();
					struct2.error.read(iprot);
					continue;
				}
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
		}
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		GetCommonDomainsResult struct2 = (GetCommonDomainsResult) struct;
		// Validation comes before any output, so if it throws, nothing has reached the protocol.
		struct2.validate();
		org.apache.thrift.protocol.TStruct structDesc = GetCommonDomainsResult.STRUCT_DESC;
		oprot.a();
		// A null field is omitted, so a reader leaves it null.
		if (struct2.success != null) {
			oprot.writeFieldBegin(GetCommonDomainsResult.SUCCESS_FIELD_DESC);
			struct2.success.write(oprot);
		}

		if (struct2.error != null) {
			oprot.writeFieldBegin(GetCommonDomainsResult.ERROR_FIELD_DESC);
			struct2.error.write(oprot);
		}

		oprot.c();
		oprot.b();
	}

	/**
	 * The byte argument is ignored; this package-visible constructor lets the factory create
	 * schemes while the no-argument one stays private.
	 */
	GetCommonDomainsResultStandardScheme(byte b) {
		this();
	}
}
