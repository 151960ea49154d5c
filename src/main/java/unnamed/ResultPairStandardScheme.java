/*
 * Writes and reads LookupByPhoneNumberResult, whose success holds a ResultItem3 and whose
 * exception holds a ServiceException, with a header for each present field. validate runs before
 * writing and after reading. Writing emits success then exception between oprot.a() and the
 * closing oprot.c(), oprot.b(), and reading maps id 0 to success and id 1 to exception until a
 * header whose b is 0.
 */
package unnamed;

final class ResultPairStandardScheme extends StandardScheme {

	private ResultPairStandardScheme() {
		super();
	}

	ResultPairStandardScheme(final byte ignored) {
		this();
	}

	@Override
	public final void a(final org.apache.thrift.protocol.TProtocol oprot, final TBase struct) {
		final LookupByPhoneNumberResult lookupbyphonenumberresult = (LookupByPhoneNumberResult) struct;
		lookupbyphonenumberresult.validate();
		final org.apache.thrift.protocol.TStruct structDesc = LookupByPhoneNumberResult.STRUCT_DESC;
		oprot.a();
		if (lookupbyphonenumberresult.success != null) {
			oprot.a(LookupByPhoneNumberResult.SUCCESS_FIELD_DESC);
			lookupbyphonenumberresult.success.b(oprot);
		}
		if (lookupbyphonenumberresult.exception != null) {
			oprot.a(LookupByPhoneNumberResult.EXCEPTION_FIELD_DESC);
			lookupbyphonenumberresult.exception.b(oprot);
		}
		oprot.c();
		oprot.b();
	}

	@Override
	public final void b(final org.apache.thrift.protocol.TProtocol iprot, final TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		final LookupByPhoneNumberResult lookupbyphonenumberresult = (LookupByPhoneNumberResult) struct;
		iprot.f();
		do {
			final org.apache.thrift.protocol.TField field = iprot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
				case 0:
					// The type byte must match for the id to be decoded. A mismatch or an unknown
					// id goes to TProtocolUtil.a with field.b, and the field keeps its value.
					if (field.b == 12) {
						lookupbyphonenumberresult.success = new ResultItem3();
						lookupbyphonenumberresult.success.a(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
					}
					break;

				case 1:
					if (field.b == 12) {
						// Each occurrence builds a new ServiceException, so a repeated id replaces
						// the earlier value.
						lookupbyphonenumberresult.exception = new ServiceException();
						lookupbyphonenumberresult.exception.a(iprot);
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
		lookupbyphonenumberresult.validate();
	}

}
