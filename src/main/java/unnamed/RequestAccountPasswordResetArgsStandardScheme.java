/*
 * Field-by-field Thrift form for RequestAccountPasswordResetArgs. read loops over incoming field
 * headers until one whose b is 0 and dispatches on the header's c, whose cases match the ids 4, 2
 * and 5. A known id with an unexpected b, or an unknown id, goes to TProtocolUtil.a instead of
 * being stored. write emits only the non-null fields, identifier first, then provider, then
 * locale.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestAccountPasswordResetArgsStandardScheme extends StandardScheme {
	@Override
	public final void read(TProtocol iprot, TBase struct)
      {
		
		RequestAccountPasswordResetArgs requestTask = (RequestAccountPasswordResetArgs)struct;
		iprot.f();
		for (;;){
			TField schemeField = iprot.h();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c){
				case 4: 
					if (schemeField.b == 8){
						// The enum is rebuilt from the number read through
						// CredentialInfo.findByValue, and whatever that returns is stored as is.
						requestTask.provider = CredentialInfo.findByValue(iprot.o());
					}else{
						TProtocolUtil.a(iprot, schemeField.b);
					}
					break;
				case 2: 
					if (schemeField.b == 11){
						requestTask.identifier = iprot.r();
					}else{
						TProtocolUtil.a(iprot, schemeField.b);
					}
					break;
				case 5: 
					if (schemeField.b == 11){
						requestTask.locale = iprot.r();
					}else{
						TProtocolUtil.a(iprot, schemeField.b);
					}
					break;
				default: 
					TProtocolUtil.a(iprot, schemeField.b);
			}
		}
		iprot.g();
		// validate runs only after every field has been consumed.
		requestTask.validate();
	}
	
	@Override
	public final void write(TProtocol oprot, TBase struct){
		RequestAccountPasswordResetArgs requestTask = (RequestAccountPasswordResetArgs)struct;
		requestTask.validate();
		TStruct structDesc = RequestAccountPasswordResetArgs.STRUCT_DESC;
		oprot.a();
		// Write order differs from declaration order; the reader above dispatches on the id, so
		// order does not affect it.
		if (requestTask.identifier != null){
			oprot.a(RequestAccountPasswordResetArgs.IDENTIFIER_FIELD_DESC);
			oprot.a(requestTask.identifier);
		}
		if (requestTask.provider != null){
			oprot.a(RequestAccountPasswordResetArgs.PROVIDER_FIELD_DESC);
			// provider goes out as its getValue number, the same number findByValue turns back
			// into the enum on read.
			oprot.a(requestTask.provider.getValue());
		}
		if (requestTask.locale != null){
			oprot.a(RequestAccountPasswordResetArgs.LOCALE_FIELD_DESC);
			oprot.a(requestTask.locale);
		}
		oprot.c();
		oprot.b();
	}

	private RequestAccountPasswordResetArgsStandardScheme() {}

	RequestAccountPasswordResetArgsStandardScheme(byte b) {
		this();
	}
}
