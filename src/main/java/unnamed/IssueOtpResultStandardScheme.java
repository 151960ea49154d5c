/*
 * Writes IssueOtpResult as a sequence of its non-null fields, with each nested struct writing
 * itself, and reads the fields back in a loop until b is 0. The reader maps ids 0 and 1 to success
 * and exception only when the type code is 12, and it builds a new nested object before reading
 * into it.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class IssueOtpResultStandardScheme extends StandardScheme {
	private IssueOtpResultStandardScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueOtpResult issueOtpResult = (IssueOtpResult) tBase;
		// validate runs first, so any exception from it stops the write before anything reaches
		// the protocol.
		issueOtpResult.validate();
		TStruct tStruct = IssueOtpResult.STRUCT_DESC;
		tProtocol.a();
		if (issueOtpResult.success != null) {
			tProtocol.a(IssueOtpResult.SUCCESS_FIELD_DESC);
			issueOtpResult.success.write(tProtocol);
		}
		if (issueOtpResult.exception != null) {
			tProtocol.a(IssueOtpResult.E_FIELD_DESC);
			issueOtpResult.exception.write(tProtocol);
		}
		tProtocol.c();
		tProtocol.b();
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) throws TProtocolException {
		IssueOtpResult issueOtpResult = (IssueOtpResult) tBase;
		tProtocol.f();
		do {
			TField tField = tProtocol.h();
			if (tField.b == 0)
				break;
			switch (tField.c) {
			case 0: {
				if (tField.b == 12) {
					// A new OtpInfo2 is created for each success field met, so a repeated field
					// keeps only the last value read.
					issueOtpResult.success = new OtpInfo2();
					issueOtpResult.success.read(tProtocol);
					continue;
				}
				TProtocolUtil.a(tProtocol, tField.b);
				continue;
			}
			case 1: {
				if (tField.b == 12) {
					issueOtpResult.exception = new ApiException2();
					issueOtpResult.exception.read(tProtocol);
					continue;
				}
				TProtocolUtil.a(tProtocol, tField.b);
				continue;
			}
			default: {
				TProtocolUtil.a(tProtocol, tField.b);
				continue;
			}
			}
		} while (true);
		tProtocol.g();
		// Runs after the whole struct is consumed, so the check sees the final success value.
		issueOtpResult.validate();
	}

	IssueOtpResultStandardScheme(byte ignored) {
		this();
	}
}
