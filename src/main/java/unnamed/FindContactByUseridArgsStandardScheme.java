/*
 * Writes and reads FindContactByUseridArgs field by field, working directly on its public userid
 * field.
 */
package unnamed;

final class FindContactByUseridArgsStandardScheme extends StandardScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		FindContactByUseridArgs args = (FindContactByUseridArgs)struct;
		FindContactByUseridArgs.validate();
		
		org.apache.thrift.protocol.TStruct STRUCT_DESC =FindContactByUseridArgs.STRUCT_DESC;
		oprot.a();
		
		// A null userid is left out entirely, so a reader of this output keeps whatever userid its
		// target already had.
		if (args.userid != null) {
			oprot.a(FindContactByUseridArgs.USERID_FIELD_DESC);
			oprot.a(args.userid);
		}
		oprot.c();
		oprot.b();
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
		FindContactByUseridArgs args = (FindContactByUseridArgs)struct;
		
		iprot.f();
		
		// Loops until h() returns a field whose b is 0. The 2 and 11 tested below match
		// USERID_FIELD_DESC, and anything else goes to TProtocolUtil.a and leaves userid
		// unchanged.
		while (true) {
			org.apache.thrift.protocol.TField field = iprot.h();
			
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
			case 2: 
				if (field.b == 11) {
					args.userid = iprot.r();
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
		FindContactByUseridArgs.validate();
	}
	
}
