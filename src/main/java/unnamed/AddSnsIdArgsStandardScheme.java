/*
 * Writes and reads AddSnsIdArgs field by field. write passes each non-null field's TField constant
 * and then its value to oprot.a, between a leading oprot.a() and trailing c() and b() calls. read
 * loops over the TField values iprot.h() returns until one has b equal to 0, choosing a case by c.
 * validate runs before writing and after reading.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class AddSnsIdArgsStandardScheme extends StandardScheme {
	private AddSnsIdArgsStandardScheme() {}

	AddSnsIdArgsStandardScheme(byte marker) {
		this();
	}

	@Override
	public final void write(TProtocol oprot, TBase base) {
	      AddSnsIdArgs struct = (AddSnsIdArgs) base;
	      AddSnsIdArgs.validate();
	      org.apache.thrift.protocol.TStruct structDesc = AddSnsIdArgs.STRUCT_DESC;
	      oprot.a();
	      if (struct.snsIdType != null) {
		      oprot.a(AddSnsIdArgs.SNS_ID_TYPE_FIELD_DESC);
		      oprot.a(struct.snsIdType.getValue());
		      }
		      if (struct.snsAccessToken != null) {
			      oprot.a(AddSnsIdArgs.SNS_ACCESS_TOKEN_FIELD_DESC);
			      oprot.a(struct.snsAccessToken);
			      }
			      oprot.c();
			      oprot.b();
			        }

	@Override
	public final void read(TProtocol iprot, TBase base) {
		 AddSnsIdArgs struct = (AddSnsIdArgs) base;
		 TField schemeField;
	      iprot.f();
	      while (true)
	      {
			   schemeField = iprot.h();
			   if (schemeField.b == 0) { 
			   break;
			   }
			   // A known id with an unexpected b, or an unknown id, goes to TProtocolUtil.a and
			   // leaves the struct as it was; a repeated id overwrites the earlier value.
			   switch (schemeField.c) {
			   case 2: // SNS_ID_TYPE
			   if (schemeField.b == 8) {
				   struct.snsIdType = SnsIdType.findByValue(iprot.o());
			   } else {
				   TProtocolUtil.a(iprot, schemeField.b);
			   }
			   break;
			   case 3: // SNS_ACCESS_TOKEN
			   if (schemeField.b == 11) {
				   struct.snsAccessToken = iprot.r();
			   } else {
				   TProtocolUtil.a(iprot, schemeField.b);
			   }
			   break;
			   default:
			   TProtocolUtil.a(iprot, schemeField.b);
			   }
			   }
			   iprot.g();
			    AddSnsIdArgs.validate();
			        }

}
