/*
 * Writes and reads FindContactByUseridResult field by field, passing each nested value to its own
 * b or a.
 */
package unnamed;

final class FindContactByUseridResultStandardScheme extends StandardScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		FindContactByUseridResult args = (FindContactByUseridResult)struct;
		args.validate();
		
		org.apache.thrift.protocol.TStruct STRUCT_DESC = FindContactByUseridResult.STRUCT_DESC;
		oprot.a();
		
		// Each non-null field is written, success first, so the output may hold both fields, one
		// or neither.
		if (args.success != null) {
			oprot.a(FindContactByUseridResult.SUCCESS_FIELD_DESC);
			args.success.b(oprot);
		}
		if (args.error != null) {
			oprot.a(FindContactByUseridResult.E_FIELD_DESC);
			args.error.b(oprot);
		}
		
		oprot.c();
		oprot.b();
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		FindContactByUseridResult args = (FindContactByUseridResult)struct;
		
		iprot.f();
		
		while (true) {
			org.apache.thrift.protocol.TField field = iprot.h();
			if (field.b == 0) {
				break;
			}
			
			switch (field.c) {
			case 0: 
				if (field.b == 12) {
					// A new Contact3 is created before its a(iprot) fills it, so a second id 0 in
					// the stream replaces the first.
					args.success = new Contact3();
					args.success.a(iprot);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
				}
				break;
			case 1: 
				if (field.b == 12) {
					args.error = new ServiceException();
					args.error.a(iprot);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
				break;
			}
		}
		
		iprot.g();
		// Validation runs only after the whole struct, up to g(), has been read.
		args.validate();
	}	
}
