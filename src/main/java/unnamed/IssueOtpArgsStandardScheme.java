/*
 * Writes and reads IssueOtpArgs field by field: write emits channelId only when it is non-null,
 * and read loops over incoming fields, keeping channelId and passing every other field to
 * TProtocolUtil.a.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class IssueOtpArgsStandardScheme extends StandardScheme {
	private IssueOtpArgsStandardScheme() {
	}

	@Override
	public final void write(TProtocol tProtocol, TBase tBase) {
		IssueOtpArgs issueOtpArgs = (IssueOtpArgs) tBase;
		IssueOtpArgs.validate();
		TStruct tStruct = IssueOtpArgs.STRUCT_DESC;
		tProtocol.a();
		// A null channelId is left out rather than written, and the reader then leaves it unset.
		if (issueOtpArgs.channelId != null) {
			tProtocol.a(IssueOtpArgs.CHANNEL_ID_FIELD_DESC);
			tProtocol.a(issueOtpArgs.channelId);
		}
		tProtocol.c();
		tProtocol.b();
	}

	@Override
	public final void read(TProtocol tProtocol, TBase tBase) {
		IssueOtpArgs issueOtpArgs = (IssueOtpArgs) tBase;
		tProtocol.f();
		do {
			TField tField = tProtocol.h();
			// This is the only exit from the loop, taken when b is 0; every other path ends in
			// continue.
			if (tField.b == 0)
				break;
			switch (tField.c) {
			case 2: {
				// 11 is the value of TType.STRING, the code in CHANNEL_ID_FIELD_DESC; an id-2
				// field with any other code takes the same path as an unknown id.
				if (tField.b == 11) {
					issueOtpArgs.channelId = tProtocol.r();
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
		IssueOtpArgs.validate();
	}

	IssueOtpArgsStandardScheme(byte ignored) {
		this();
	}
}
