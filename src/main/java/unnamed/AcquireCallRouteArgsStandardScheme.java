/*
 * Encodes and decodes the acquireCallRoute arguments with tagged fields. to is written only when
 * non-null, and reading loops over field headers until type 0. The reader accepts id 2 only with
 * the type in TO_FIELD_DESC and skips any other id or type, so unexpected fields do not stop the
 * read.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AcquireCallRouteArgsStandardScheme extends StandardScheme {

	@Override
	public final void a(final TProtocol oprot, final TBase base) {
		final AcquireCallRouteArgs struct = (AcquireCallRouteArgs) base;
		AcquireCallRouteArgs.validate();

		final TStruct structDesc = AcquireCallRouteArgs.STRUCT_DESC;
		oprot.a();
		if (struct.to != null) {
			oprot.writeFieldBegin(AcquireCallRouteArgs.TO_FIELD_DESC);
			oprot.writeString(struct.to);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final TProtocol iprot, final TBase base) {
		final AcquireCallRouteArgs struct = (AcquireCallRouteArgs) base;
		iprot.f();
		while (true) {
			final TField schemeField = iprot.h();
			// b is the field type (0 ends the struct), c the field id
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
				case 2: // TO
					if (schemeField.b == 11) {
						// A repeated id 2 overwrites the earlier value.
						struct.to = iprot.r();
					} else {
						TProtocolUtil.skip(iprot, schemeField.b);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.b);
			}
		}
		iprot.g();

		AcquireCallRouteArgs.validate();
	}

}
