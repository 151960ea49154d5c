/*
 * Writes IssueRequestTokenForAutoLoginArgs as its non-null strings in id order 2, 3, 4, and reads
 * fields back in a loop until b is 0, storing each one under its matching case. The reader accepts
 * the fields in any order, and an id seen twice keeps the last value read.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class IssueRequestTokenForAutoLoginArgsStandardScheme extends
		StandardScheme {
	private IssueRequestTokenForAutoLoginArgsStandardScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) tBase;
		IssueRequestTokenForAutoLoginArgs.validate();
		TStruct tStruct = IssueRequestTokenForAutoLoginArgs.STRUCT_DESC;
		// Each field is written only when it is non-null, so the reader leaves absent ones null.
		tProtocol.a();
		if (issueRequestTokenForAutoLoginArgs.channelId != null) {
			tProtocol
					.a(IssueRequestTokenForAutoLoginArgs.CHANNEL_ID_FIELD_DESC);
			tProtocol.a(issueRequestTokenForAutoLoginArgs.channelId);
		}
		if (issueRequestTokenForAutoLoginArgs.otpId != null) {
			tProtocol.a(IssueRequestTokenForAutoLoginArgs.OTP_ID_FIELD_DESC);
			tProtocol.a(issueRequestTokenForAutoLoginArgs.otpId);
		}
		if (issueRequestTokenForAutoLoginArgs.redirectUrl != null) {
			tProtocol
					.a(IssueRequestTokenForAutoLoginArgs.REDIRECT_URL_FIELD_DESC);
			tProtocol.a(issueRequestTokenForAutoLoginArgs.redirectUrl);
		}
		tProtocol.c();
		tProtocol.b();
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) {
		IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) tBase;
		tProtocol.f();
		do {
			TField tField = tProtocol.h();
			// This is the only exit from the loop; every case ends in continue.
			if (tField.b == 0)
				break;
			switch (tField.c) {
			case 2: {
				// 11 is TType.STRING, the code the field descriptors carry; a known id with any
				// other code goes to TProtocolUtil.a, as an unknown id does.
				if (tField.b == 11) {
					issueRequestTokenForAutoLoginArgs.channelId = tProtocol
							.r();
					continue;
				}
				TProtocolUtil.a(tProtocol, tField.b);
				continue;
			}
			case 3: {
				if (tField.b == 11) {
					issueRequestTokenForAutoLoginArgs.otpId = tProtocol.r();
					continue;
				}
				TProtocolUtil.a(tProtocol, tField.b);
				continue;
			}
			case 4: {
				if (tField.b == 11) {
					issueRequestTokenForAutoLoginArgs.redirectUrl = tProtocol
							.r();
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
		// Called after the loop so that it sees all fields; it holds no checks for this struct.
		IssueRequestTokenForAutoLoginArgs.validate();
	}

	IssueRequestTokenForAutoLoginArgsStandardScheme(byte ignored) {
		this();
	}
}
