/*
 * Writes and reads the agreement-status arguments in tuple form: a one-bit presence mask, then, if
 * the bit is set, a string count and the strings, with no field ids or types. Reader and writer
 * must agree on the bit position and on sending the count before the elements.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;

final class ChangeAgreementStatusArgsTupleScheme extends TupleScheme {

	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
		
		ChangeAgreementStatusArgs struct = (ChangeAgreementStatusArgs) tBase;
		
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		
		
		BitSet optionals = new BitSet();
		if (struct.isSetAgreements())
			optionals.set(0);

		// Bit 0 stands for agreements, so a set field writes mask 1 and an unset one writes mask
		// 0.
		oprot.writeBitSet(optionals, 1);
		
		if (struct.isSetAgreements()) {
			
			oprot.writeI32(struct.agreements.size());
			for (String _iter11 : struct.agreements)
				oprot.writeString(_iter11);
		}
	}

	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
		
		ChangeAgreementStatusArgs struct = (ChangeAgreementStatusArgs) tBase;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		
		BitSet incoming = iprot.readBitSet(1);
		
		// When the bit is clear, agreements is left as it was rather than reset to null.
		if (incoming.get(0)) {
			
			// A negative count makes the HashSet constructor throw IllegalArgumentException; a
			// zero count yields an empty set, which still counts as set.
			org.apache.thrift.protocol.TSet list = new org.apache.thrift.protocol.TSet((byte) 11, iprot.readI32());
			struct.agreements = new HashSet<String>(2 * list.size);
					
					for (int _i = 0; _i < list.size; _i++) {
						
						String elem = iprot.readString();
						struct.agreements.add(elem);
					}

		}
	}
	
	
	
	private ChangeAgreementStatusArgsTupleScheme() {
	}

	ChangeAgreementStatusArgsTupleScheme(byte ignored) {
		this();
	}
	
}
