/*
 * Reads and writes GetRichMenuContentsResult in the field-tagged format. Id 0 carries the
 * BuddyRichMenuContents success value and id 1 the ServiceException, each with code 12. Each
 * struct-valued field is created fresh and then fills itself from the protocol through its own a.
 */
package unnamed;

final class TwoFieldStandardScheme
	extends StandardScheme {

	private TwoFieldStandardScheme() {
	}

	// The byte only sets this constructor apart from the private one.
	TwoFieldStandardScheme(byte unused) {
		this();
	}

	// Reads the struct field by field, skipping unknown fields.
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
		throws org.apache.thrift.protocol.TProtocolException {
		GetRichMenuContentsResult result = (GetRichMenuContentsResult) struct;
		iprot.f();
		org.apache.thrift.protocol.TField field;
		while (
			true
			) {
			field = iprot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
				case 0:
					if (field.b == 12) {
						// A new object is made for each occurrence, so a repeated id 0 replaces
						// the earlier value rather than merging into it.
						result.success = new BuddyRichMenuContents();
						result.success.a(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;
				case 1:
					if (field.b == 12) {
						result.exception = new ServiceException();
						result.exception.a(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
			}
		}
		iprot.g();
		result.validate();
	}

	// Writes the fields that are set.
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		GetRichMenuContentsResult result = (GetRichMenuContentsResult) struct;
		result.validate();
		org.apache.thrift.protocol.TStruct structDesc = GetRichMenuContentsResult.STRUCT_DESC;
		oprot.a();
		// Null fields are omitted; when both are set, both are written and the reader above keeps
		// both.
		if (result.success != null) {
			oprot.a(GetRichMenuContentsResult.SUCCESS_FIELD_DESC);
			result.success.b(oprot);
		}
		if (result.exception != null) {
			oprot.a(GetRichMenuContentsResult.E_FIELD_DESC);
			result.exception.b(oprot);
		}
		oprot.c();
		oprot.b();
	}
}
