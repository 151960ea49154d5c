/*
 * Encodes and decodes the argument struct field by field, tagging each value with its descriptor's
 * type and id. The writer emits only non-null fields, so an unset field is simply absent from the
 * output. The reader takes field headers until it meets type 0 and routes each one by its id. An
 * unknown id, or a known id whose type does not match, is skipped with TProtocolUtil.skip, so
 * extra or changed fields from the other side do not stop the read.
 */
package unnamed;

import java.util.HashSet;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

final class AcceptProximityMatchesArgsStandardScheme extends StandardScheme {

	@Override
	public final void a(final TProtocol oprot, final TBase base) {
		final AcceptProximityMatchesArgs struct = (AcceptProximityMatchesArgs) base;
		AcceptProximityMatchesArgs.validate();

		final TStruct structDesc = AcceptProximityMatchesArgs.STRUCT_DESC;
		oprot.a();
		// A null sessionId produces no header at all, which the reader sees as the field staying
		// unset.
		if (struct.sessionId != null) {
			oprot.writeFieldBegin(AcceptProximityMatchesArgs.SESSION_ID_FIELD_DESC);
			oprot.writeString(struct.sessionId);
		}
		if (struct.ids != null) {
			oprot.writeFieldBegin(AcceptProximityMatchesArgs.IDS_FIELD_DESC);
			// The set header gives the element type and count ahead of the strings, which then
			// follow in the set's iteration order.
			oprot.writeSetBegin(new TSet((byte) 11, struct.ids.size()));
			for (final String id : struct.ids) {
				oprot.writeString(id);
			}
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final TProtocol iprot, final TBase base) {
		final AcceptProximityMatchesArgs struct = (AcceptProximityMatchesArgs) base;
		iprot.f();
		while (true) {
			final TField schemeField = iprot.h();
			// b is the field type (0 ends the struct), c the field id
			if (schemeField.b == 0) {
				break;
			}
			// A repeated id overwrites whatever an earlier copy of that field stored.
			switch (schemeField.c) {
				case 2: // SESSION_ID
					if (schemeField.b == 11) {
						struct.sessionId = iprot.r();
					} else {
						TProtocolUtil.skip(iprot, schemeField.b);
					}
					break;
				case 3: // IDS
					if (schemeField.b == 14) {
						// b is the element count
						final TSet idSet = iprot.k();
						// Capacity is twice the announced count. For example, 5 ids give room for
						// 10, so the default load factor never forces a resize. Duplicate strings
						// collapse, so the set can end up smaller than the count, and a negative
						// capacity makes HashSet throw IllegalArgumentException.
						struct.ids = new HashSet<String>(2 * idSet.b);
						for (int index = 0; index < idSet.b; ++index) {
							final String element;
							element = iprot.r();
							struct.ids.add(element);
						}
					} else {
						TProtocolUtil.skip(iprot, schemeField.b);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.b);
			}
		}
		iprot.g();

		AcceptProximityMatchesArgs.validate();
	}

}
