/*
 * Writes and reads the phones argument as a one-bit presence mask, then, when set, a count and
 * that many strings.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;

final class FindContactsByPhoneArgsTupleScheme extends TupleScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		FindContactsByPhoneArgs args = (FindContactsByPhoneArgs)struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		
		if (args.isSetPhones()) {
			optionals.set(0);
		}
		
		oprot.a(optionals, 1);
		
		if (args.isSetPhones()) {
			// Only the size is sent here, with no set header; the reader rebuilds a TSet from o()
			// with the element value 11 fixed on its side.
			oprot.a(args.phones.size());
			Iterator i = args.phones.iterator();
			for (; i.hasNext(); ) {
				String phone = (String) i.next();
				oprot.a(phone);
			}
		}
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		FindContactsByPhoneArgs args = (FindContactsByPhoneArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		BitSet incoming = iprot.b(1);
		
		if (incoming.get(0)) {
			// The count must come right after the mask, matching the writer's order; as in the
			// standard reader, duplicates in the stream shrink the set.
			org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet((byte)11, iprot.o());
			args.phones = new HashSet(2 * set.b);
			for (int i = 0; i < set.b; i++) {
				String phone = iprot.r();
				args.phones.add(phone);
			}
		}
	}	
}
