/*
 * Writes and reads AddSnsIdResult field by field. write passes each non-null field's TField
 * constant to oprot.a, then either the success string to oprot.a or the error to its own write,
 * between a leading oprot.a() and trailing c() and b() calls. read loops over the TField values
 * iprot.h() returns until one has b equal to 0, choosing a case by c. validate runs before writing
 * and after reading.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class AddSnsIdResultStandardScheme extends StandardScheme {
	private AddSnsIdResultStandardScheme() {}

	AddSnsIdResultStandardScheme(byte marker) {
		this();
	}

	@Override
	public final void write(TProtocol oprot, TBase base) {
	      AddSnsIdResult struct = (AddSnsIdResult) base;
	      AddSnsIdResult.validate();
	      org.apache.thrift.protocol.TStruct structDesc = AddSnsIdResult.STRUCT_DESC;
	      oprot.a();
	      if (struct.success != null) {
		      oprot.a(AddSnsIdResult.SUCCESS_FIELD_DESC);
		      oprot.a(struct.success);
		      }
		      if (struct.error != null) {
			      oprot.a(AddSnsIdResult.ERROR_FIELD_DESC);
			      struct.error.write(oprot);
			      }
			      oprot.c();
			      oprot.b();
			        }

	@Override
	public final void read(TProtocol iprot, TBase base) throws TProtocolException {
		   AddSnsIdResult struct = (AddSnsIdResult) base;
		   TField schemeField;
		      iprot.f();
		      while (true)
		      {
				   schemeField = iprot.h();
				   if (schemeField.b == 0) { 
				   break;
				   }
				   switch (schemeField.c) {
				   case 0: // SUCCESS
				   if (schemeField.b == 11) {
					   struct.success = iprot.r();
				   } else {
					   TProtocolUtil.a(iprot, schemeField.b);
				   }
				   break;
				   case 1: // E
				   if (schemeField.b == 12) {
					   // A new ServiceException is made for each e read, so a second e in the
					   // input replaces the first rather than merging into it.
					   struct.error = new ServiceException();
					   struct.error.read(iprot);
				   } else {
					   TProtocolUtil.a(iprot, schemeField.b);
				   }
				   break;
				   default:
				   TProtocolUtil.a(iprot, schemeField.b);
				   }
				   }
				   iprot.g();
				    AddSnsIdResult.validate();
				        }

}
