/*
 * Encodes and decodes the result struct with tagged fields. e is written only when non-null, and
 * reading loops over field headers until type 0. Reading accepts id 1 only with the type in
 * E_FIELD_DESC and skips everything else with TProtocolUtil.skip.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AcceptProximityMatchesResultStandardScheme extends StandardScheme {

	@Override
	public final void a(final TProtocol oprot, final TBase base) {
		final AcceptProximityMatchesResult struct = (AcceptProximityMatchesResult) base;
		AcceptProximityMatchesResult.validate();

		final TStruct structDesc = AcceptProximityMatchesResult.STRUCT_DESC;
		oprot.a();
		// A result without an exception writes no fields at all.
		if (struct.e != null) {
			oprot.writeFieldBegin(AcceptProximityMatchesResult.E_FIELD_DESC);
			struct.e.b(oprot);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final TProtocol iprot, final TBase base) throws org.apache.thrift.protocol.TProtocolException {
		final AcceptProximityMatchesResult struct = (AcceptProximityMatchesResult) base;
		iprot.f();
		while (true) {
			final TField schemeField = iprot.h();
			// b is the field type (0 ends the struct), c the field id
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
				case 1: // E
					if (schemeField.b == 12) {
						// A fresh ServiceException is handed the protocol each time, so a repeated
						// field replaces the earlier one rather than merging with it.
						struct.e = new ServiceException();
						struct.e.a(iprot);
					} else {
						TProtocolUtil.skip(iprot, schemeField.b);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.b);
			}
		}
		iprot.g();

		AcceptProximityMatchesResult.validate();
	}

}
