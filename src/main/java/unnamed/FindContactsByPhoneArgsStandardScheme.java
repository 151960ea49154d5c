/*
 * Writes and reads FindContactsByPhoneArgs field by field, sending phones as a set header followed
 * by each element.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

final class FindContactsByPhoneArgsStandardScheme extends StandardScheme {
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
		FindContactsByPhoneArgs args = (FindContactsByPhoneArgs) struct;
		FindContactsByPhoneArgs.validate();
		
		org.apache.thrift.protocol.TStruct STRUCT_DESC = FindContactsByPhoneArgs.STRUCT_DESC;
		oprot.a();
		
		if (args.phones != null) {
			oprot.a(FindContactsByPhoneArgs.PHONES_FIELD_DESC);
			// The header count is taken from size() before iterating. The elements then follow in
			// the set's iteration order, which for a HashSet is unspecified.
			oprot.a(new org.apache.thrift.protocol.TSet((byte) 11, args.phones.size()));
			Iterator i = args.phones.iterator();
			for (; i.hasNext(); ) {
				String phone = (String) i.next();
				oprot.a(phone);
			}
		}
		oprot.c();
		oprot.b();
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
		FindContactsByPhoneArgs args = (FindContactsByPhoneArgs) struct;
		
		iprot.f();
		
		while (true) {
			org.apache.thrift.protocol.TField field = iprot.h();
			if (field.b == 0) {
				break;
			}
			
			switch (field.c) {
			case 2:
				if (field.b == 14) {
					org.apache.thrift.protocol.TSet set = iprot.k();
					// Capacity 2 * set.b leaves room for set.b entries; a negative set.b makes the
					// HashSet constructor throw IllegalArgumentException.
					args.phones = new HashSet(2 * set.b);
					for (int i = 0; i < set.b; i++) {
						// Repeated strings collapse: reading "1", "2", "1" leaves a set of two,
						// smaller than the count read.
						String phone = iprot.r();
						args.phones.add(phone);
					}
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
		FindContactsByPhoneArgs.validate();
	}
}
