/*
 * Field-by-field Thrift form for RequestEmailConfirmationArgs. read loops over headers until one
 * whose b is 0. Id 2 with b 12 gets a new EmailInfo that reads itself, and anything else goes to
 * TProtocolUtil.a. read calls validate after all fields are consumed, and write calls it before
 * anything is emitted.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestEmailConfirmationArgsStandardScheme extends StandardScheme {
	@Override
	public final void read(TProtocol iprot, TBase struct)
      throws TProtocolException  {
		
		RequestEmailConfirmationArgs requestTask = (RequestEmailConfirmationArgs)struct;
		iprot.f();
		for (;;){
			TField schemeField = iprot.h();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c){
				case 2: 
					if (schemeField.b == 12){
						// A new EmailInfo replaces any earlier one on the target rather than being
						// merged into it.
						requestTask.emailConfirmation = new EmailInfo();
						requestTask.emailConfirmation.read(iprot);
					}else{
						TProtocolUtil.a(iprot, schemeField.b);
					}
					break;
				default: 
					TProtocolUtil.a(iprot, schemeField.b);
			}
		}
		iprot.g();
		requestTask.validate();
	}
	
	@Override
	public final void write(TProtocol oprot, TBase struct){
		RequestEmailConfirmationArgs requestTask = (RequestEmailConfirmationArgs)struct;
		requestTask.validate();
		TStruct structDesc = RequestEmailConfirmationArgs.STRUCT_DESC;
		oprot.a();
		if (requestTask.emailConfirmation != null){
			oprot.a(RequestEmailConfirmationArgs.EMAIL_CONFIRMATION_FIELD_DESC);
			requestTask.emailConfirmation.write(oprot);
		}
		oprot.c();
		oprot.b();
	}

	private RequestEmailConfirmationArgsStandardScheme() {}

	RequestEmailConfirmationArgsStandardScheme(byte b) {
		this();
	}
}
