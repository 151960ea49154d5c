/*
 * Writes and reads LookupNearbyResult with a header for each present field, calling validate
 * before writing and after reading. Writing emits success (id 0) then error (id 1) between
 * oprot.a() and the closing oprot.c(), oprot.b(). Reading dispatches on the id in field.c until a
 * header whose b is 0.
 */
package unnamed;

final class LookupNearbyResultStandardScheme extends StandardScheme {

	private LookupNearbyResultStandardScheme() {
	}

	LookupNearbyResultStandardScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol oprot, final TBase struct) {
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) struct;
		lookupnearbyresult.validate();
		final org.apache.thrift.protocol.TStruct structDesc = LookupNearbyResult.STRUCT_DESC;
		oprot.a();
		if (lookupnearbyresult.success != null) {
			oprot.a(LookupNearbyResult.SUCCESS_FIELD_DESC);
			lookupnearbyresult.success.b(oprot);
		}
		if (lookupnearbyresult.error != null) {
			oprot.a(LookupNearbyResult.E_FIELD_DESC);
			lookupnearbyresult.error.b(oprot);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol iprot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupNearbyResult lookupnearbyresult = (LookupNearbyResult) struct;
		iprot.f();
		do {
			final org.apache.thrift.protocol.TField field = iprot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
				case 0:
					// Only a type byte equal to the one in the matching descriptor is decoded. Any
					// other byte, or an unknown id, goes to TProtocolUtil.a with field.b and
					// leaves the field unchanged.
					if (field.b == 12) {
						lookupnearbyresult.success = new LookupResult();
						lookupnearbyresult.success.a(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				case 1:
					if (field.b == 12) {
						// A new ServiceException is made for each occurrence, so a repeated id 1
						// replaces the earlier one.
						lookupnearbyresult.error = new ServiceException();
						lookupnearbyresult.error.a(iprot);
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
		lookupnearbyresult.validate();
	}

}
