/*
 * Writes and reads the result as a two-bit presence mask, followed by each present nested value,
 * success before error.
 */
package unnamed;

import java.util.BitSet;

final class FindContactByUseridResultTupleScheme extends TupleScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		FindContactByUseridResult args = (FindContactByUseridResult)struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		
		if (args.isSetSuccess()) {
			optionals.set(0);
		}
		if (args.isSetError()) {
			optionals.set(1);
		}
		
		// Bit 0 marks success and bit 1 marks error, and width 2 must match iprot.b(2). With only
		// error set, the mask is {1} and only the ServiceException follows.
		oprot.a(optionals, 2);
		
		if (args.isSetSuccess()) {
			args.success.b(oprot);
		}
		if (args.isSetError()) {
			args.error.b(oprot);
		}
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		FindContactByUseridResult args = (FindContactByUseridResult)struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet incoming = iprot.b(2);
		
		// Bits are tested in the writer's order, so each nested value is read from the place where
		// it was written.
		if (incoming.get(0)) {
			args.success = new Contact3();
			args.success.a(iprot);
		}
		if (incoming.get(1)) {
			args.error = new ServiceException();
			args.error.a(iprot);
		}
	}	
}
