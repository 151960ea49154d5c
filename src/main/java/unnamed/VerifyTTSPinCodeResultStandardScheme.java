/*
 * Encodes VerifyTTSPinCodeResult as tagged fields and decodes it. write runs validate, then emits
 * success and error only when they are non-null, in id order. read loops over headers until b is
 * 0, builds a VerifyTTSPinCodeSuccess for c of 0 or a PayException for c of 1 when b is 12, skips
 * everything else, and runs validate at the end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyTTSPinCodeResultStandardScheme extends StandardScheme
{
	@Override
	public final void write(TProtocol prot, TBase base)
	{
		VerifyTTSPinCodeResult struct = (VerifyTTSPinCodeResult) base;
		struct.validate();
		TStruct structDesc = VerifyTTSPinCodeResult.STRUCT_DESC;
		prot.a();
		if (null != struct.success)
		{
			prot.writeFieldBegin(VerifyTTSPinCodeResult.SUCCESS_FIELD_DESC);
			struct.success.write(prot);
		}
		if (null != struct.error)
		{
			prot.writeFieldBegin(VerifyTTSPinCodeResult.E_FIELD_DESC);
			struct.error.write(prot);
		}
		prot.c();
		prot.b();
	}

	@Override
	public final void read(TProtocol prot, TBase base)
		throws org.apache.thrift.protocol.TProtocolException
	{
		VerifyTTSPinCodeResult struct = (VerifyTTSPinCodeResult) base;
		prot.f();
		for (;;)
		{
			TField field = prot.h();
			if (field.b == 0) {
				break;
			}
			switch (field.c)
			{
			case 0: 
				// A header with c of 0 but another b value is skipped, leaving success unchanged.
				if (field.b == 12)
				{
					struct.success = new VerifyTTSPinCodeSuccess();
					struct.success.read(prot);
				}
				else
				{
					TProtocolUtil.skip(prot, field.b);
				}
				break;
			case 1: 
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
		struct.validate();
	}

	private VerifyTTSPinCodeResultStandardScheme() {}

	VerifyTTSPinCodeResultStandardScheme(byte b)
	{
		this();
	}
}
