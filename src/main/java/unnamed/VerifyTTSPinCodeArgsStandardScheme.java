/*
 * Encodes VerifyTTSPinCodeArgs as tagged fields and decodes them back. write emits a header and a
 * string for each non-null field in id order. read loops over incoming headers until one whose b
 * is 0, storing c values 1 to 3 (the descriptor ids) when b is 11 and skipping any other header.
 * Unknown or mismatched fields are therefore ignored rather than failing the read.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyTTSPinCodeArgsStandardScheme extends StandardScheme
{

	@Override
	public final void write(TProtocol prot, TBase base)
	{
		VerifyTTSPinCodeArgs struct = (VerifyTTSPinCodeArgs) base;
		VerifyTTSPinCodeArgs.validate();
		TStruct structDesc = VerifyTTSPinCodeArgs.STRUCT_DESC;
		prot.a();
		if (null != struct.issueSeq)
		{
			prot.writeFieldBegin(VerifyTTSPinCodeArgs.ISSUE_SEQ_FIELD_DESC);
			prot.writeString(struct.issueSeq);
		}
		if (null != struct.pinCode)
		{
			prot.writeFieldBegin(VerifyTTSPinCodeArgs.PIN_CODE_FIELD_DESC);
			prot.writeString(struct.pinCode);
		}
		if (null != struct.authToken)
		{
			prot.writeFieldBegin(VerifyTTSPinCodeArgs.AUTH_TOKEN_FIELD_DESC);
			prot.writeString(struct.authToken);
		}
		prot.c();
		prot.b();
	}

	@Override
	public final void read(TProtocol prot, TBase base)
	{
		VerifyTTSPinCodeArgs struct = (VerifyTTSPinCodeArgs) base;
		prot.f();
		for (;;)
		{
			TField field = prot.h();
			// A b value of 0 ends the loop. Fields never seen keep their prior values, because
			// nothing is reset before the loop.
			if (field.b == 0) {
				break;
			}
			switch (field.c)
			{
			case 1: 
				if (field.b == 11)
				{
					struct.issueSeq = prot.r();
				}
				else
				{
					TProtocolUtil.skip(prot, field.b);
				}
				break;
			case 2: 
				if (field.b == 11)
				{
					struct.pinCode = prot.r();
				}
				else
				{
					TProtocolUtil.skip(prot, field.b);
				}
				break;
			case 3: 
				if (field.b == 11)
				{
					struct.authToken = prot.r();
				}
				else
				{
					TProtocolUtil.skip(prot, field.b);
				}
				break;
			// Any other c value is skipped through TProtocolUtil so that the next header is read
			// from the right position.
			default: 
				TProtocolUtil.skip(prot, field.b);
			}
		}
		prot.g();
		VerifyTTSPinCodeArgs.validate();
	}

	private VerifyTTSPinCodeArgsStandardScheme() {}

	VerifyTTSPinCodeArgsStandardScheme(byte b)
	{
		this();
	}
}
