/*
 * Writes and reads LookupNearbyArgs with a descriptor for each present field, calling validate on
 * both sides. Writing emits the set fields in ascending id order (location 2, category 3, query 4,
 * countryAreaCode 5) between oprot.a() and the closing oprot.c(), oprot.b(). Reading loops over
 * incoming field headers until one whose b is 0, dispatching on the id in c.
 */
package unnamed;

final class LookupNearbyArgsStandardScheme extends StandardScheme {

	private LookupNearbyArgsStandardScheme() {
	}

	LookupNearbyArgsStandardScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol oprot, final TBase struct) {
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) struct;
		lookupnearbyargs.validate();
		final org.apache.thrift.protocol.TStruct structDesc = LookupNearbyArgs.STRUCT_DESC;
		oprot.a();
		if (lookupnearbyargs.location != null) {
			oprot.a(LookupNearbyArgs.LOCATION_FIELD_DESC);
			lookupnearbyargs.location.b(oprot);
		}
		if (lookupnearbyargs.category != null) {
			oprot.a(LookupNearbyArgs.CATEGORY_FIELD_DESC);
			// The category goes out as the enum's getValue(), which the reader turns back into an
			// enum with SpotCategory.findByValue.
			oprot.a(lookupnearbyargs.category.getValue());
		}
		if (lookupnearbyargs.query != null) {
			oprot.a(LookupNearbyArgs.QUERY_FIELD_DESC);
			oprot.a(lookupnearbyargs.query);
		}
		if (lookupnearbyargs.countryAreaCode != null) {
			oprot.a(LookupNearbyArgs.COUNTRY_AREA_CODE_FIELD_DESC);
			oprot.a(lookupnearbyargs.countryAreaCode);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol iprot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupNearbyArgs lookupnearbyargs = (LookupNearbyArgs) struct;
		iprot.f();
		do {
			final org.apache.thrift.protocol.TField field = iprot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
				case 2:
					// The type byte must equal the one in LOCATION_FIELD_DESC. On a mismatch, or
					// for an unknown id in default, the field goes to TProtocolUtil.a with field.b
					// and nothing is assigned, so the struct field keeps its earlier value.
					if (field.b == 12) {
						// A fresh Location2 is created each time, so a repeated id 2 replaces the
						// earlier location rather than merging with it.
						lookupnearbyargs.location = new Location2();
						lookupnearbyargs.location.a(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				case 3:
					if (field.b == 8) {
						lookupnearbyargs.category = SpotCategory.findByValue(iprot.o());
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				case 4:
					if (field.b == 11) {
						lookupnearbyargs.query = iprot.r();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				case 5:
					if (field.b == 11) {
						lookupnearbyargs.countryAreaCode = iprot.r();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				default:
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					break;
			}
		} while (true);
		iprot.g();
		// Runs only after the closing iprot.g(), once every field has been read.
		lookupnearbyargs.validate();
	}
}
