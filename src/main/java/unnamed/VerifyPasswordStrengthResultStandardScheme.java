/*
 * Reads and writes VerifyPasswordStrengthResult as tagged fields. read loops over headers until
 * one whose b is 0. It fills error when c is 1 and b is 12, the code E_FIELD_DESC also carries,
 * and skips every other header. write emits the error field only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyPasswordStrengthResultStandardScheme
		extends StandardScheme
{

	@Override
	public final void read(TProtocol prot, TBase base)
			throws org.apache.thrift.protocol.TProtocolException
	{
		VerifyPasswordStrengthResult struct = (VerifyPasswordStrengthResult) base;
		prot.f();
		for (;;)
		{
			TField field = prot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c){
				case 1:
					// A header with c of 1 but a different b value is skipped rather than misread,
					// so error stays as it was.
					if (field.b == 12)
					{
						struct.error = new PayException();
						struct.error.read(prot);
					}
					else
					{
						TProtocolUtil.skip(prot, field.b);
					}
					break;
				default:
					TProtocolUtil.skip(prot, field.b);
			}
		}
		prot.g();
		VerifyPasswordStrengthResult.validate();
	}

	@Override
	public final void write(TProtocol prot, TBase base) {
		VerifyPasswordStrengthResult struct = (VerifyPasswordStrengthResult) base;
		VerifyPasswordStrengthResult.validate();

		TStruct structDesc = VerifyPasswordStrengthResult.STRUCT_DESC;
		prot.a();
		if (struct.error != null)
		{
			prot.writeFieldBegin(VerifyPasswordStrengthResult.E_FIELD_DESC);
			struct.error.write(prot);
		}
		prot.c();
		prot.b();
	}

	private VerifyPasswordStrengthResultStandardScheme() {}

	VerifyPasswordStrengthResultStandardScheme(byte b) {
		this();
	}
}
