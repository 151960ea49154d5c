/*
 * Field-by-field Thrift form for RequestAccountPasswordResetResult. read walks field headers until
 * one whose b is 0. When c is 1 and b is 12, it builds a new ServiceException and lets it read
 * itself; every other header goes to TProtocolUtil.a. write emits the e field only when error is
 * non-null, between the calls that open and close the struct.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestAccountPasswordResetResultStandardScheme extends StandardScheme {
	@Override
	public final void read(TProtocol iprot, TBase struct)
      throws TProtocolException  {
		
		RequestAccountPasswordResetResult requestTask = (RequestAccountPasswordResetResult)struct;
		iprot.f();
		for (;;){
			TField schemeField = iprot.h();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c){
				case 1: 
					if (schemeField.b == 12){
						// A new instance is created on each read, so any earlier error object on
						// the target is replaced, not merged into.
						requestTask.error = new ServiceException();
						requestTask.error.read(iprot);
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
		RequestAccountPasswordResetResult requestTask = (RequestAccountPasswordResetResult)struct;
		requestTask.validate();
		TStruct structDesc = RequestAccountPasswordResetResult.STRUCT_DESC;
		oprot.a();
		if (requestTask.error != null){
			oprot.a(RequestAccountPasswordResetResult.ERROR_FIELD_DESC);
			requestTask.error.write(oprot);
		}
		oprot.c();
		oprot.b();
	}

	private RequestAccountPasswordResetResultStandardScheme() {}

	RequestAccountPasswordResetResultStandardScheme(byte b) {
		this();
	}
}
