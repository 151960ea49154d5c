/*
 * Reads and writes ThreeFieldArgs in the field-tagged format, using the descriptors held by
 * ThreeFieldArgs. Reading loops over incoming fields until field.b is 0. It fills each known id
 * whose code matches and passes everything else to TProtocolUtil.a.
 */
package unnamed;

final class ThreeFieldStandardScheme2
	extends StandardScheme {

	private ThreeFieldStandardScheme2() {
	}

	// The byte only sets this constructor apart from the private one.
	ThreeFieldStandardScheme2(byte unused) {
		this();
	}

	// Reads the struct field by field, skipping unknown fields.
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
		ThreeFieldArgs args = (ThreeFieldArgs) struct;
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
				case 1:
					if (field.b == 11) {
						args.first = iprot.r();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;
				case 2:
					if (field.b == 8) {
						args.second = iprot.o();
						// second comes from a primitive read, so its presence is recorded by the
						// set flag rather than by null.
						args.setSecondIsSet();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;
				case 3:
					if (field.b == 11) {
						args.third = iprot.r();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
			}
		}
		iprot.g();
		ThreeFieldArgs.validate();
	}

	// Writes the fields; the second one is always written.
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		ThreeFieldArgs args = (ThreeFieldArgs) struct;
		ThreeFieldArgs.validate();
		org.apache.thrift.protocol.TStruct structDesc = ThreeFieldArgs.STRUCT_DESC;
		oprot.a();
		// first and third are left out when null, and the reader above then never assigns them, so
		// a receiving object keeps its own values for those fields.
		if (args.first != null) {
			oprot.a(ThreeFieldArgs.FIRST_FIELD_DESC);
			oprot.a(args.first);
		}
		oprot.a(ThreeFieldArgs.SECOND_FIELD_DESC);
		oprot.a(args.second);
		if (args.third != null) {
			oprot.a(ThreeFieldArgs.THIRD_FIELD_DESC);
			oprot.a(args.third);
		}
		oprot.c();
		oprot.b();
	}
}
