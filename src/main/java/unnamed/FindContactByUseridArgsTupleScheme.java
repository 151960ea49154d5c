/*
 * Writes and reads the userid arguments as a one-bit presence mask, followed by the value only
 * when it is set.
 */
package unnamed;

import java.util.BitSet;

final class FindContactByUseridArgsTupleScheme extends TupleScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		FindContactByUseridArgs args = (FindContactByUseridArgs)struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		
		if (args.isSetUserid()) {
			optionals.set(0);
		}
		
		// Width 1 must match iprot.b(1) in the reader. For userid "abc", bit 0 is set and "abc"
		// follows; for null, only the empty mask is written.
		oprot.a(optionals, 1);
		
		if (args.isSetUserid()) {
			oprot.a(args.userid);
		}
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		FindContactByUseridArgs args = (FindContactByUseridArgs)struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet incoming = iprot.b(1);
		
		// A clear bit leaves args.userid as it was rather than setting it to null.
		if (incoming.get(0)) {
			args.userid = iprot.r();
		}
	}	
}
