/*
 * Writes and reads a ResultItem3, whose one field is the spotItems list with id 1. Each element is
 * passed to SpotItem's own write or read, and the list is framed by its element type and count.
 */
package unnamed;

import java.util.ArrayList;

final class SpotLookupResultStandardScheme extends StandardScheme {
	private SpotLookupResultStandardScheme() {
	}

	SpotLookupResultStandardScheme(byte marker) {
		this();
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		ResultItem3 listing = (ResultItem3) struct;
		ResultItem3.validate();
		org.apache.thrift.protocol.TStruct structDesc = ResultItem3.STRUCT_DESC;
		oprot.a();
		// A null list is omitted, while an empty list is still written with a count of 0.
		if (listing.spotItems != null) {
			oprot.a(ResultItem3.SPOT_ITEMS_FIELD_DESC);
			// list header: element type 12 (struct) and element count
			oprot.a(new org.apache.thrift.protocol.TList((byte) 12, listing.spotItems.size()));
			for (SpotItem item : listing.spotItems) {
				item.write(oprot);
			}
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
			throws org.apache.thrift.protocol.TProtocolException {
		ResultItem3 listing = (ResultItem3) struct;

		iprot.f();
		while (true) {
			org.apache.thrift.protocol.TField schemeField = iprot.h();
			// field type 0 marks the end of the struct
			if (schemeField.b == 0) {
				break;
			}
			// Only id 1 with type 15 is stored; other types and ids are passed to TProtocolUtil.a.
			switch (schemeField.c) {
			case 1:
				// field type 15 is a list
				if (schemeField.b == 15) {
					org.apache.thrift.protocol.TList listHeader = iprot.j();
					// A new ArrayList sized to the header count replaces any list the object held;
					// a count of 0 gives an empty list, not null.
					listing.spotItems = new ArrayList(listHeader.b);
					for (int i = 0; i < listHeader.b; i++) {
						SpotItem item = new SpotItem();
						item.read(iprot);
						listing.spotItems.add(item);
					}
				} else {
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
			}
		}
		iprot.g();

		ResultItem3.validate();
	}
}
